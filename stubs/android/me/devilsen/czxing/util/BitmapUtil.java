// Stands in for czxing's BitmapUtil: loads an image file at a size fit for decoding.
package me.devilsen.czxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

    private static final int MAX_SIDE = 1080;

    /** Returns null when the path is empty or the file is not an image. */
    public static Bitmap getDecodeAbleBitmap(String picturePath) {
        if (picturePath == null || picturePath.isEmpty()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(picturePath, options);
    }
}
