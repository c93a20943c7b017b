/** Stand-in for the youth banner library's ImageLoader: makes each slide's ImageView and fills it. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Subclasses load one image (whatever was passed to Banner.setImages) into a slide's view.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The view of one slide; a plain new ImageView unless overridden.
     */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
