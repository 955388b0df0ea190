/*
 * Opens a local file in another app that handles the MIME type of its extension, and shows a toast
 * when no app can.
 */
package com.gr.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    /**
     * Opens the file in an app that views its type (taken from the extension), through the app's
     * "&lt;package&gt;.file_provider" FileProvider on Android 7 and later.
     */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        // With no dot in the name, lastIndexOf gives -1, so the whole name is used as the
        // extension.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".file_provider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the receiving app open the content URI; NEW_TASK allows starting
        // from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, "没有可以打开该文件的应用");
        }
    }
}
