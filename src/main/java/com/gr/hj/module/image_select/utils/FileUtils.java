package com.gr.hj.module.image_select.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the image picker.
 */
public class FileUtils {

    /**
     * A new, not yet created, jpg file in the app's picture folder (the cache folder when there is
     * no external storage), named by the current time, for a camera shot or a cropped picture.
     */
    public static File createTmpFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        return new File(dir, "multi_image_" + timeStamp + ".jpg");
    }
}
