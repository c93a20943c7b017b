/*
 * Maps a content or file Uri to a filesystem path, makes sure directories exist, writes a Bitmap
 * as a JPEG under FileConstant.PIC_DIR, unpacks a zip archive into a directory, reads a UTF-8 text
 * file into one string and deletes a directory tree. All methods are static and share no state.
 * unZip relies on isInsideDir to keep every entry under the target directory and calls deleteDir
 * to remove that directory when extraction fails.
 */
package com.zalvinia.core.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.zalvinia.core.constant.FileConstant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件操作工具类
 * <p> 包含通过Uri获取真实的路径、创建目录、Bitmap的保存、Zip文件的解压缩处理、读取文本文件、删除目录
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * 获取真实文件路径
     *
     * @param context 上下文
     * @param uri     uri
     * @return 文件路径，无法解析时为 null
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        // A null Uri yields null without touching the ContentResolver.
        if (null == uri) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            // Content Uris are resolved by asking the provider for the DATA column; only the first
            // row is read, and no rows or a missing column (index -1) leave the result null.
            Cursor cursor = context.getContentResolver().query(
                    uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null,
                    null,
                    null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Returns "" for a null or empty path; otherwise creates any missing directories, ignoring
     * whether mkdirs succeeded, and hands back the same path string.
     */
    public static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    /**
     * 保存方法
     */
    public static File saveBitmap(Bitmap bm, int quality, String fileName) {
        // Writes bm as JPEG at the given quality (0–100) to PIC_DIR/<fileName>.jpg, replacing any
        // file of that name; returns that File, or null when the stream throws IOException.
        File file = new File(FileConstant.PIC_DIR);
        if (!file.exists()) {
            //若不存在，创建目录，可以在应用启动的时候创建
            file.mkdirs();
        }
        File myCaptureFile = new File(file, fileName + "." + "jpg");
        try {
            // The inner finally closes the stream even if compress or flush throws, so the outer
            // catch only has to drop the result.
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            try {
                //通过io流的方式来压缩保存图片
                bm.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            myCaptureFile = null;
        }
        return myCaptureFile;
    }

    /**
     * Extracts each entry of zipFile into zipDir and returns true, or false after any failure; a
     * missing archive is instead reported by a RuntimeException thrown before extraction starts.
     */
    public static boolean unZip(File zipFile, String zipDir) {
        long startTime = System.currentTimeMillis();
        if (!zipFile.exists()) {
            throw new RuntimeException(zipFile.getPath() + "所指文件不存在");
        }
        //文件存在，开始解压
        File zipFileName = zipFile;
        File path = new File(zipDir);
        //判断文件名是存在，不存在的话创建文件
        if (!path.exists()) {
            path.mkdirs();
        }
        Log.i("unZip file", "start");
        InputStream is = null;
        FileOutputStream os = null;
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFileName);
            Enumeration elist = zip.entries();
            ZipEntry ze = null;
            byte[] buf = new byte[1024];
            while (elist.hasMoreElements()) {
                ze = (ZipEntry) elist.nextElement();
                Log.i("解压", ze.getName());
                if (ze.isDirectory()) {
                    String dirstr = zipDir + "/" + ze.getName();
                    File f = new File(dirstr);
                    if (!isInsideDir(path, f)) {
                        throw new IOException("zip entry outside target dir: " + ze.getName());
                    }
                    f.mkdirs();
                    continue;
                }
                File destFile = new File(zipDir + "/" + ze.getName());
                // Entry names are joined onto zipDir as given, so a name such as "../x" is caught
                // by isInsideDir and fails the whole extraction rather than writing outside
                // zipDir.
                if (!isInsideDir(path, destFile)) {
                    throw new IOException("zip entry outside target dir: " + ze.getName());
                }
                // Parents are created here because an archive may list a file before, or without,
                // its directory entry.
                if (!destFile.getParentFile().exists()) {
                    destFile.getParentFile().mkdirs();
                }
                destFile.createNewFile();
                is = zip.getInputStream(ze);
                os = new FileOutputStream(destFile);
                int readLen = 0;
                while ((readLen = is.read(buf)) != -1) {
                    os.write(buf, 0, readLen);
                }
                os.flush();
                // Streams are closed per entry and reset to null so the finally block closes only
                // what an exception left open.
                os.close();
                os = null;
                is.close();
                is = null;
            }
            Log.i("upZip file：", (System.currentTimeMillis() - startTime) + " ms");
            return true;
        } catch (Exception e) {
            // Any failure removes zipDir recursively, including files that were already in it
            // before this call.
            deleteDir(new File(zipDir));
            Log.e(TAG, "unzip error from ZipUtils");
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links: with dir /data/out,
     * /data/out/../evil becomes /data/evil and is rejected. The appended separator keeps a sibling
     * such as /data/out2 from matching the /data/out prefix.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.equals(dirPath) || filePath.startsWith(prefix);
    }

    /**
     * 读取文件内容（编码为UTF-8的文本）
     *
     * @param fileAddress：文件绝对路径
     */
    public static String readerFileToString(String fileAddress) {
        // Returns null when the path is not an existing regular file or reading fails. readLine
        // strips line terminators and lines are appended with nothing between them, so a file
        // holding "a\nb" yields "ab".
        StringBuffer strBuffer = null;
        InputStreamReader reader = null;
        BufferedReader bReader = null;
        try {
            File file = new File(fileAddress);
            if (!file.isFile() || !file.exists()) {
                return null;
            }

            // 编码为UTF-8的文本
            reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            bReader = new BufferedReader(reader);

            strBuffer = new StringBuffer();
            String lineTxt = null;
            while ((lineTxt = bReader.readLine()) != null) {
                strBuffer.append(lineTxt);
            }

            return strBuffer.toString();
        } catch (Exception e) {
            System.out.println("Error reading file content!");
            e.printStackTrace();
            return null;
        } finally {
            if (bReader != null) {
                try {
                    bReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 删除指定目录下文件及目录
    public static boolean deleteDir(File dir) {
        // Deletes depth-first, children before the directory, and also deletes a plain file
        // directly. The first child that cannot be deleted stops the walk with false, leaving the
        // remaining entries; a missing path gets false from delete.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
