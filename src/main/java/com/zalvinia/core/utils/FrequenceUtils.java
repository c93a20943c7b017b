/*
 * Throttles repeated actions with one process-wide timestamp: isFast returns true for calls within
 * 3000 ms after the last call that returned false.
 */
package com.zalvinia.core.utils;

/**
 * 连续点击控制工具类
 */
public class FrequenceUtils {
    private static long lastClickTime;

    /**
     * 是否快速点击
     */
    public static boolean isFast() {
        final long now = System.currentTimeMillis();
        final long duration = now - lastClickTime;
        final boolean isFast = 0 < duration && duration < 3000;
        if (!isFast) {
            lastClickTime = now;
        }
        return isFast;
    }
}
