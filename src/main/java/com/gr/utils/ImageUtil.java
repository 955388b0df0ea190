package com.gr.utils;

import android.graphics.Bitmap;

public class ImageUtil {

    /**
     * The bitmap scaled to width x height; with recycle set the source is recycled afterwards.
     */
    public static Bitmap getScaleBitmap(Bitmap bitmap, int width, int height, boolean recycle) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (recycle && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
