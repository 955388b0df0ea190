// Stands in for the Toast library com.hjq.toast: ToastUtils shows an android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static Handler sHandler;

    public static void init(Application application) {
        sApplication = application;
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void show(CharSequence text) {
        if (sApplication == null || text == null || text.length() == 0) {
            return;
        }
        sHandler.post(() -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show());
    }
}
