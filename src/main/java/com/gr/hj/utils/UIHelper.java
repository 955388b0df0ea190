/*
 * Static helpers that read the display metrics on each call and keep no state.
 */
package com.gr.hj.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes and dp / px conversions from the display metrics.
 */
public class UIHelper {

    public static int dip2px(float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses the context's own metrics, while the other methods use the system resources.
     */
    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the platform dimension by name and gives 0 when no such id exists.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
