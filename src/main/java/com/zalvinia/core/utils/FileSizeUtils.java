/*
 * Formats a byte count with binary units (1024, 1024² and 1024³).
 */
package com.zalvinia.core.utils;

import java.text.DecimalFormat;

/**
 * File size texts.
 */
public class FileSizeUtils {

    /**
     * Bytes to a short text: "0B", "512B", "1.50KB", "12.30MB", "1.02GB".
     */
    public static String FormatFileSize(long size) {
        // "#.00" always keeps two decimals, e.g. 1536 bytes gives 1.5 and then "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        } else {
            return df.format((double) size / 1073741824) + "GB";
        }
    }
}
