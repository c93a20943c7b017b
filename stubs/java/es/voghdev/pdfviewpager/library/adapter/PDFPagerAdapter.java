/** Stand-in for pdfviewpager's PDFPagerAdapter: pages of a downloaded PDF for a ViewPager. */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

/**
 * Opens fileName in the app's cache dir (where RemotePDFViewPager stores downloads). Each page is
 * rendered to an image with PdfRenderer; when the file cannot be rendered there is one page that
 * names the file.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private static final int RENDER_SCALE = 2;

    private final Context context;

    private final File file;

    private final int pageCount;

    public PDFPagerAdapter(Context context, String fileName) {
        this.context = context;
        this.file = new File(context.getCacheDir(), fileName);
        this.pageCount = readPageCount();
    }

    private int readPageCount() {
        try {
            PdfRenderer renderer = openRenderer();
            try {
                return renderer.getPageCount();
            } finally {
                renderer.close();
            }
        } catch (Exception | LinkageError e) {
            return 0;
        }
    }

    private PdfRenderer openRenderer() throws Exception {
        return new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    @Override
    public int getCount() {
        return pageCount > 0 ? pageCount : 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pageCount > 0 ? renderPage(position) : null;
        if (page == null) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.parseColor("#333333"));
            text.setText(file.getName());
            page = text;
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    /** The page as an image, or null when it cannot be rendered. */
    private View renderPage(int position) {
        try {
            PdfRenderer renderer = openRenderer();
            try {
                PdfRenderer.Page page = renderer.openPage(position);
                try {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * RENDER_SCALE,
                            page.getHeight() * RENDER_SCALE, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(context);
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    image.setImageBitmap(bitmap);
                    return image;
                } finally {
                    page.close();
                }
            } finally {
                renderer.close();
            }
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Each page opens and closes its own renderer, so nothing stays open to release here. */
    public void close() {
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
