/*
 * Measures files and directory trees in bytes, then formats the total either in a unit the caller
 * picks or in a unit chosen from the size, with two decimals. It also empties a cache directory by
 * deleting every file under it. Sizes are summed by recursing through listFiles and reading each
 * file's length through a FileInputStream channel; deletion recurses the same way. Two further
 * helpers clip a view to a rounded outline and check that a string is not empty.
 */
package com.zalvinia.core.utils.cacheUtil;

import android.graphics.Outline;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class CacheUtils {

    public static final int SIZE_TYPE_B = 1;
    public static final int SIZE_TYPE_KB = 2;
    public static final int SIZE_TYPE_MB = 3;
    public static final int SIZE_TYPE_GB = 4;

    /**
     * 设置view裁剪成椭圆形
     *
     * @param heightRatio 圆角半径为view高度乘以此值
     */
    public static void CropEclipseView(View view, final float heightRatio) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius is the view's current height times heightRatio, read each time
                // the outline is requested; for a view 100 pixels high, a ratio of 0.5 gives a
                // radius of 50, which fully rounds both short ends.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (int)(view.getHeight()*heightRatio));
            }
        });
        // Without setClipToOutline the outline only shapes the shadow and the content is not
        // clipped.
        view.setClipToOutline(true);
    }

    /**
     * 获取文件或者文件夹的大小，不存在的返回0，规定单位，sizeType的取值：
     * B    --- 1
     * KB   --- 2
     * MB   --- 3
     * GB   --- 4
     */
    public static double getFileOrFolderSize(String filePath, int sizeType) {
        // An unknown sizeType gives 0, and so does a missing path; for 2048 bytes with
        // SIZE_TYPE_KB the result is 2.0.
        return FormatFileSize(getFileOrFolderSize(filePath), sizeType);
    }

    /**
     *获取文件或者文件夹的大小，并且自动判断单位
     * 默认保留两位小数
     */
    public static String getAutoFormatFileOrFolderSize(String filePath) {
        return FormatFileSize(getFileOrFolderSize(filePath));
    }

    /**
     * 计算文件或者文件夹的大小
     */
    private static long getFileOrFolderSize(String filePath) {
        long size = 0;
        File file = new File(filePath);

        try {
            // Any exception while measuring is printed and the method returns 0, because size is
            // assigned only after the helper returns.
            if(file.isDirectory() == true){
                size = getFolderSize(file);
            } else{
                size = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 计算单个文件的大小，不存在返回0
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;

        if (file.exists()){
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            // The channel size is the file length in bytes; a file that does not exist counts as
            // 0.
            size = fis.getChannel().size();
            fis.close();
        }
        return size;
    }

    /**
     * 递归遍历出文件夹内所有文件大小总和
     */
    private static long getFolderSize(File file) throws Exception {
        long size = 0;

        File[] fileList = file.listFiles();

        for (int i = 0; i < fileList.length; i ++){

            if (fileList[i].isDirectory()){

                size = size + getFolderSize(fileList[i]);
            } else {
                size = size + getFileSize(fileList[i]);
            }
        }

        return size;
    }

    /**
     * 将long类型的size格式化
     * 根据文件的长度来判断是多少GB或者KB或者MB，并且强制保留两位小数
     */
    private static String FormatFileSize(long fileSize) {

        // Zero is handled first so that it prints as 0B instead of 0.00B.
        if (fileSize == 0) {
            return "0B";
        }
        String FormatFileSizeString;
        // Each threshold is the next unit in powers of 1024; for example, 1536 bytes is below
        // 1048576, so it becomes 1536/1024 = 1.50KB.
        if (fileSize < 1024){
            FormatFileSizeString = formatDouble((double) fileSize) + "B";
        } else if (fileSize < 1048576 ){
            FormatFileSizeString = formatDouble((double) fileSize/1024) + "KB";
        } else if (fileSize < 1073741824) {
            FormatFileSizeString = formatDouble((double) fileSize/(1024*1024)) + "MB";
        } else {
            FormatFileSizeString = formatDouble((double)fileSize/(1024*1024*1024)) + "GB";
        }
        return FormatFileSizeString;
    }

    /**
     * 根据规定不同的单位将文件的大小返回
     */
    private static double FormatFileSize(long fileSize, int type) {

        double fileSizeResult = 0d;
        switch (type){
            case SIZE_TYPE_B:
                fileSizeResult = (double) fileSize;
                break;
            case SIZE_TYPE_KB:
                fileSizeResult = (double) fileSize/1024;
                break;
            case SIZE_TYPE_MB:
                fileSizeResult = (double) fileSize/(1024*1024);
                break;
            case SIZE_TYPE_GB:
                fileSizeResult = (double)fileSize/(1024*1024*1024);
                break;
            default:
                break;
        }
        return fileSizeResult;
    }

    public static String formatDouble(double doubleVar) {
        // The pattern forces two decimals and at least one integer digit, so 0.5 becomes 0.50;
        // DecimalFormat rounds half-even by default and uses the default locale's decimal
        // separator.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(doubleVar);
    }


    /**
     * 清空指定缓存路径下的所有文件   需要从外部传缓存所在的父路径
     */
    public static void clearFolder(@Nullable String parentFolderPath) {
        if (parentFolderPath == null) {
            return;
        }

        File cacheDirectory = new File(parentFolderPath);
        try{
            if (cacheDirectory.exists()){
                // 递归到底，将所有子文件直接删除
                clearFolderContent(cacheDirectory);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 递归清理缓存里的文件夹
     */
    private static void clearFolderContent(File file){
        // Only files are deleted; subdirectories are visited but left in place, so the folder tree
        // remains with no files in it.
        File[] cacheFileList = file.listFiles();
        int length = cacheFileList.length;
        for (int i = 0; i < length; i ++){
            // 如果是文件夹的话，递归去删除
            if (cacheFileList[i].isDirectory()){
                clearFolderContent(cacheFileList[i]);
            } else {
                // 如果是文件则直接删除
                deleteFile(cacheFileList[i]);
            }
        }
    }

    private static void deleteFile(File file) {
        if (file.isFile()) {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 传入String，判断是否String既不为空又不为null字符串
     */
    public static boolean isStringNotEmptyOrNull(String string){
        // A string made only of spaces counts as not empty.
        return string != null && !string.equals("");
    }
}
