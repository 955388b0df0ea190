package com.gr.hj.app_manager;

import android.app.Application;

import com.gr.utils.LogUtil;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts the X5 web core in the background; web views fall back to the system one until it is
 * ready or when it cannot load.
 */
public class X5WebManager {

    public static void initX5(Application application) {
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                LogUtil.d("X5WebManager", "x5 core loaded: " + isX5Core);
            }
        });
    }
}
