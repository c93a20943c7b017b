/*
 * Wraps Glide requests: the load variants show a URL, Bitmap or File in an ImageView, mostly
 * center-cropped with the transformed result cached on disk, differing in placeholder, error image
 * and scaling. The download variants block the caller on submit().get() and return a Bitmap or
 * null, while downloadToFile loads asynchronously, writes the bitmap through saveFile as a JPEG
 * and then runs the caller's callback. No state is shared between calls.
 */
package com.zalvinia.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutionException;

public class GlideUtils {

    private static final String TAG = "GlideUtil";

    /**
     * 加载网络图片，带默认占位图和错误图
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgUrl    图片url
     * @param placeId   占位图片
     * @param errorId   错误图片
     */
    public static void load(final Context context, final ImageView imageView, final String imgUrl, final int placeId, final int errorId) {
        // DiskCacheStrategy.RESOURCE keeps the transformed result on disk, so a repeat load of the
        // same URL and size skips decoding again; placeId shows while loading and errorId when the
        // load fails.
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).placeholder(placeId).error(errorId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * 加载网络图片，带默认占位图
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgUrl    图片url
     * @param placeId   占位图片
     */
    public static void load(final Context context, final ImageView imageView, final String imgUrl, final int placeId) {
        // Same as the five-argument form except that no error image is set.
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).placeholder(placeId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgUrl    图片url
     */
    public static void load(final Context context, final ImageView imageView, final String imgUrl) {
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * 加载Bitmap
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param bitmap    图片bitmap
     */
    public static void load(final Context context, final ImageView imageView, final Bitmap bitmap) {
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        // The Bitmap goes through Glide so it gets the same center crop as URL loads.
        Glide.with(context).load(bitmap).apply(options).into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgUrl    图片 url
     */
    public static void loadFitCenter(final Context context, final ImageView imageView, final String imgUrl) {
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontTransform().fitCenter();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgUrl    图片 url
     */
    public static void loadFitCenterWithTransform(final Context context, final ImageView imageView, final String imgUrl) {
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * 加载头像
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgUrl    图片 url
     */
    public static void loadAvatar(final Context context, final ImageView imageView, final String imgUrl) {
        // Avatars use the same options as the three-argument load, with no placeholder or error
        // image.
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * 加载网络图片（默认占位半透明图）
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgUrl    图片url
     */
    public static void loadWithDefault(final Context context, final ImageView imageView, final String imgUrl) {
        // The placeholder is an ARGB ColorDrawable: alpha 0x70 (112 of 255, about 44%) over black,
        // shown until the image arrives.
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).placeholder(new ColorDrawable(0x70000000)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * 加载网络图片 （错误图片）
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgUrl    图片url
     * @param errorId   错误图片
     */
    public static void loadWithError(final Context context, final ImageView imageView, final String imgUrl, final int errorId) {
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).error(errorId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * 下载图片
     *
     * @param context 上下文
     * @param urlPath 下载地址
     * @return 图片bitmap
     */
    public static Bitmap downloadAsBitmap(final Context context, final String urlPath) {
        Bitmap bitmap;
        // Blocks the calling thread until Glide delivers the bitmap; memory and disk caches are
        // both bypassed, so each call fetches the URL again. Interruption or a failed load returns
        // null.
        RequestOptions options = new RequestOptions().priority(Priority.IMMEDIATE).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        try {
            bitmap = Glide.with(context).asBitmap().load(urlPath).apply(options).submit().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * 下载图片
     *
     * @param context 上下文
     * @param urlPath 下载地址
     * @return 图片bitmap
     */
    public static Bitmap downloadToBitmap(final Context context, final String urlPath) {
        Bitmap bitmap;
        // Unlike downloadAsBitmap, this keeps the decoded resource on disk and may use the memory
        // cache, so repeat calls for the same URL can avoid the network.
        RequestOptions options = new RequestOptions().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        try {
            bitmap = Glide.with(context).asBitmap().load(urlPath).apply(options).submit().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * 从文件加载图片
     *
     * @param context 上下文
     * @param file    图片 file
     * @return 图片bitmap
     */
    public static Bitmap downloadAsBitmap(final Context context, final File file) {
        Bitmap bitmap;
        // Loads a local file synchronously; disk caching is off, but the memory cache is still
        // consulted.
        RequestOptions options = new RequestOptions().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.NONE);
        try {
            bitmap = Glide.with(context).asBitmap().load(file).apply(options).submit().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * 下载图片并异步保存到指定文件，保存成功后执行回调
     *
     * @param context 上下文
     * @param urlPath 下载地址
     * @return 始终为 null
     */
    public static File downloadToFile(final Context context, final String urlPath, final File dstFile, final Runnable onSaveSuccess) {
        // Returns null at once; the bitmap is loaded at its original size (SIZE_ORIGINAL, no
        // downscaling) and saved later in onResourceReady, which Glide calls on the main thread,
        // so the JPEG encoding and file write run there. onSaveSuccess runs only if saveFile
        // returns true; a failed load or save calls nothing.
        Glide.with(context)
                .asBitmap()
                .load(urlPath)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (saveFile(bitmap, dstFile)) {
                            onSaveSuccess.run();
                        }
                    }
                });
        return null;
    }

    /**
     * Creates missing parent directories, writes the bitmap as JPEG at quality 100 and returns
     * true; on any exception it closes the stream, deletes dstFile so no partial file remains, and
     * returns false.
     */
    private static boolean saveFile(Bitmap bitmap, File dstFile) {
        File parent = dstFile.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(dstFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception ignored) {
                }
            }
            dstFile.delete();
        }
        return false;
    }

    /**
     * 加载file
     *
     * @param context   上下文
     * @param imageView 显示的ImageView
     * @param imgFile   图片 file
     */
    public static void loadFileImage(final Context context, final File imgFile, final ImageView imageView) {
        // skipMemoryCache(false) lets the in-memory cache serve the image, alongside the disk
        // cache of the transformed result.
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).centerCrop();
        Glide.with(context).load(imgFile).apply(options).into(imageView);
    }
}
