/*
 * Builds an ACTION_SEND intent for one image Uri and starts it through a chooser titled by the
 * caller.
 */
package com.gr.hj.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands content to other apps through the system share sheet.
 */
public class ShareUtils {

    public static void shareImage(Context context, Uri uri, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read a content Uri it could not otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK before the
        // platform will start the chooser.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
