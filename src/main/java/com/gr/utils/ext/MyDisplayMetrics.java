package com.gr.utils.ext;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's metrics, read once at start-up.
 */
public class MyDisplayMetrics {

    public static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }
}
