/*
 * Android Application subclass that stores itself in a static field during onCreate, so any code
 * can later reach the app object and its context. It also holds one process-wide list of
 * string-keyed banner lists, plus a current tid string that starts as "0".
 */
package com.bigkoo.convenientbanner;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class BannerApplication extends Application {

    private static BannerApplication application;
    private final List<Pair<String, List<BannerBean>>> bannerPair = new ArrayList<>();
    private String currentTid = "0";

    public String getCurrentTid() {
        return currentTid;
    }

    public void setCurrentTid(String currentTid) {
        this.currentTid = currentTid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // The list is emptied at process start, so no entries are carried into a new run.
        if (bannerPair.size() != 0) {
            bannerPair.clear();
        }
    }

    public void joinPair(Pair<String, List<BannerBean>> pair) {
        bannerPair.add(pair);
    }

    public void clearPair() {
        bannerPair.clear();
    }

    /**
     * Returns the live list itself, so callers that add to or clear it change the shared state.
     */
    public List<Pair<String, List<BannerBean>>> getBannerPair() {
        return bannerPair;
    }

    public static BannerApplication getApplication() {
        return application;
    }

    public static Context getContext() {
        // Works only after onCreate has set application; before that the static field is null and
        // this call throws.
        return application.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}
