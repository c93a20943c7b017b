/*
 * Keeps a single String in one fixed file inside the app cache directory, named by joining
 * CACHE_TEST and TAG_TEST, and writes and reads it with Java object serialization. saveCacheList
 * replaces the file, getCacheList reads it back only when type is 0, and deleteCacheList removes
 * it.
 */
package com.zalvinia.core.utils.cacheUtil;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 当只需要一份缓存的时候都可以用这个。
 */
public class CacheListUtils {

    // 缓存文件名、存在手机存储器环境内的地址
    private static final String CACHE_TEST = "cache_online";
    private static final String TAG_TEST = "test5";

    // 保存缓存
    public static <T> void saveCacheList(Context context, String cacheInfo, int type) {
        File cachePath = context.getCacheDir();

        File file = new File(cachePath, CACHE_TEST + TAG_TEST);

        // 如果此缓存文件已经存在，那么删除
        if (file.exists()) {
            // Any earlier value is removed before writing, so only the newest string is kept.
            file.delete();
        }

        try (FileOutputStream fileOut = new FileOutputStream(file)) {
            ObjectOutputStream out = new ObjectOutputStream(fileOut);
            out.writeObject(cacheInfo);
            out.close();
        } catch (IOException e) {
            // 写入失败时忽略
        }
    }

    // 获得缓存
    public static String getCacheList(Context context, int type){
        String cacheString = null;
        ObjectInputStream in;
        File cachePath = context.getCacheDir();

        // Any type other than 0 skips the read and returns null.
        if (type == 0){
            File file = new File (cachePath, CACHE_TEST + TAG_TEST);

            // 如果缓存文件不存在
            if (!file.exists()) {
                return null;
            }
            // 从输入流中读取对象
            try (FileInputStream fileIn = new FileInputStream(file)) {
                in = new ObjectInputStream(fileIn);
                // The cast expects the file to hold a String, as saveCacheList writes it; a
                // missing file, a read error or an unknown class all give null.
                cacheString =(String) in.readObject();
                in.close();
            } catch (IOException | ClassNotFoundException e) {
                // 读取失败时返回null
            }
        }
        return cacheString;
    }

    // 删除缓存列表
    public static <T> void deleteCacheList(Context context, int type) {
        File cachePath = context.getCacheDir();

        File file = new File(cachePath, CACHE_TEST + TAG_TEST);

        // 如果此缓存文件已经存在，那么删除
        if (file.exists()) {
            file.delete();
        }
    }
}
