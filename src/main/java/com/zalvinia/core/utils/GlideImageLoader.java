/*
 * Adapts the banner library's ImageLoader to Glide, loading each banner path into the banner's
 * ImageView.
 */
package com.zalvinia.core.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    /**
     * 封装GlideImageLoader，避免后期更换图片加载框架，要修改大量的内容
     * 首页BANNER 实现
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * Keeps the base class's ImageView creation unchanged.
     */
    @Override
    public ImageView createImageView(Context context) {
        return super.createImageView(context);
    }
}
