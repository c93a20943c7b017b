package com.zalvinia.core.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts.
 */
public class DateUtils {

    /**
     * Milliseconds to "yyyy-MM-dd".
     */
    public static String stampToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Milliseconds to "yyyy年MM月dd日".
     */
    public static String stampToDateChinese(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Time left from now to end, both in seconds: "expired" when end is not after now, otherwise
     * days, hours or minutes, e.g. "3天", "5小时", "20分钟".
     */
    public static String getDistanceTime(long endSeconds, long nowSeconds) {
        long diff = endSeconds - nowSeconds;
        if (diff <= 0) {
            return "expired";
        }
        long day = diff / (24 * 60 * 60);
        long hour = diff / (60 * 60);
        long min = diff / 60;
        if (day > 0) {
            return day + "天";
        }
        if (hour > 0) {
            return hour + "小时";
        }
        if (min > 0) {
            return min + "分钟";
        }
        return "1分钟";
    }

    /**
     * A count of seconds to "mm:ss", or "HH:mm:ss" from one hour on, e.g. "125" gives "02:05";
     * an empty value gives "00:00".
     */
    public static String SecondToString(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "00:00";
        }
        long total = (long) Double.parseDouble(seconds);
        long hour = total / 3600;
        long minute = total % 3600 / 60;
        long second = total % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
}
