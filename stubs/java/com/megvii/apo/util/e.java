/** Stand-in for the face-capture SDK's log helper com.megvii.apo.util.e: writes to logcat. */
package com.megvii.apo.util;

import android.util.Log;

/**
 * Logging for the SDK's network helper.
 */
public class e {

    private static final String TAG = "MegviiApo";

    private e() {
    }

    public static void a(String msg) {
        Log.d(TAG, msg);
    }

    public static void a(Throwable t) {
        Log.w(TAG, t);
    }
}
