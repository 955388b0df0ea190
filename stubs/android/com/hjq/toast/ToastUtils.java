// Stands in for the Toast library com.hjq.toast: the app only sets it up with its Application.
package com.hjq.toast;

import android.app.Application;

public final class ToastUtils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }
}
