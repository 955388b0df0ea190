package com.gr.utils;

import android.util.Log;

/**
 * Logcat output that can be switched on and off as a whole (off until openAll).
 */
public class LogUtil {

    private static boolean sEnabled;

    public static void openAll() {
        sEnabled = true;
    }

    public static void closeAll() {
        sEnabled = false;
    }

    public static void d(String tag, String msg) {
        if (sEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
