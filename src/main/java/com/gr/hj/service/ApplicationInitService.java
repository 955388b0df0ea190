/*
 * Runs application start-up work on an IntentService worker thread instead of the main thread.
 * startApplicationWorkService sends an intent with the INIT action, and onHandleIntent then sets
 * up crash reporting, log switching, display metrics and the X5 web component, in that order.
 * onHandleIntent does not check the action, so any start of this service runs the same steps.
 */
package com.gr.hj.service;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;

import com.gr.hj.BuildConfig;
import com.gr.hj.app_manager.X5WebManager;
import com.gr.utils.LogUtil;
import com.gr.utils.ext.MyDisplayMetrics;
import com.tencent.bugly.crashreport.CrashReport;

public class ApplicationInitService extends IntentService {

    private static final String ACTION_INIT_APP_CREATE = "com.my.service.action.INIT";

    public ApplicationInitService() {
        // This string becomes the name of the IntentService worker thread.
        super("ApplicationWorkService");
    }

    /**
     * Starts this service to run the application initialization work.
     *
     * @see IntentService
     */
    public static void startApplicationWorkService(Application application) {
        Intent intent = new Intent(application, ApplicationInitService.class);
        intent.setAction(ACTION_INIT_APP_CREATE);
        application.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
        initLog();
        MyDisplayMetrics.init(getApplicationContext());
        X5WebManager.initX5((Application) getApplicationContext());

    }

    private void initLog() {
        // The build flag decides whether all LogUtil output is switched on or all of it off.
        if (BuildConfig.DEBUG_LOG) {
            LogUtil.openAll();
        } else {
            LogUtil.closeAll();
        }
    }
}
