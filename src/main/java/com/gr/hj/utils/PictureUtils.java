package com.gr.hj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.gr.hj.app_manager.ApplicationHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks pictures before upload and saves bitmaps to the app's picture folder.
 */
public class PictureUtils {
    /** Pictures up to this many bytes are uploaded as they are. */
    private static final long MAX_UPLOAD_BYTES = 200 * 1024;
    /** Longest side of a shrunk picture, in pixels. */
    private static final int MAX_SIDE = 1280;

    /**
     * Returns the picture itself when it is small enough or cannot be decoded; otherwise a JPEG
     * copy, at most MAX_SIDE pixels on its longest side, in the app's cache folder (a new file
     * the caller may delete).
     */
    public static File scal(String path) {
        File original = new File(path);
        if (original.length() <= MAX_UPLOAD_BYTES) {
            return original;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while ((longest + sampleSize - 1) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return original;
        }
        File out = new File(ApplicationHelper.getInstance().getFileCacheDir(), "scal_" + System.currentTimeMillis() + "_" + original.getName() + ".jpg");
        if (!writeJpeg(bitmap, out, 80)) {
            out = original;
        }
        bitmap.recycle();
        return out;
    }

    /**
     * Saves the bitmap as a JPEG named fileName in the app's picture folder; null when it fails.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, fileName);
        return writeJpeg(bitmap, file, 100) ? file : null;
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
