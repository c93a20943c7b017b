/*
 * Collects the values of the public fields of FileConstant that carry @CacheFolder: either all of
 * them, or only those whose calculate or sweep flag is true. Each method reads the annotation by
 * reflection, which works because CacheFolder has runtime retention. It reads each value with
 * get(null), so every tagged field must be static and hold a String.
 */
package com.zalvinia.core.utils.cacheUtil;

import com.zalvinia.core.constant.FileConstant;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CacheFolderHelper {

    public static List<String> getAllCacheFolderPath() {
        List<String> cacheFolderList = new ArrayList<>();
        Field[] fields = FileConstant.class.getFields();

        try {
            for (Field field : fields) {
                if (field.getAnnotation(CacheFolder.class) != null) {
                    // An IllegalAccessException ends the loop, so the returned list holds only the
                    // paths found before the failing field.
                    cacheFolderList.add((String) field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return cacheFolderList;
    }

    public static List<String> getAllCalcCacheFolderPath() {
        List<String> cacheFolderList = new ArrayList<>();
        Field[] fields = FileConstant.class.getFields();

        try {
            for (Field field : fields) {
                CacheFolder annotation = field.getAnnotation(CacheFolder.class);
                // Both flags default to true, so a bare @CacheFolder appears in this list and in
                // the sweep list alike.
                if (annotation != null && annotation.calculate()) {
                    cacheFolderList.add((String) field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return cacheFolderList;
    }

    public static List<String> getAllSweepCacheFolderPath() {
        List<String> cacheFolderList = new ArrayList<>();
        Field[] fields = FileConstant.class.getFields();

        try {
            for (Field field : fields) {
                CacheFolder annotation = field.getAnnotation(CacheFolder.class);
                if (annotation != null && annotation.sweep()) {
                    cacheFolderList.add((String) field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return cacheFolderList;
    }
}
