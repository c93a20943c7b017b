/** Stand-in for GSYVideoPlayer's Debuger. */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Writes the player's messages to the Android log.
 */
public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        Log.i(TAG, log);
    }

    public static void printfWarning(String log) {
        Log.w(TAG, log);
    }

    public static void printfError(String log) {
        Log.e(TAG, log);
    }
}
