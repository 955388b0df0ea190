package com.gr.hj.app_manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open screens, in the order they were created (BasicActivity adds and removes itself).
 */
public class ActivityManager {
    private static final ActivityManager sInstance = new ActivityManager();

    private final Stack<Activity> mActivities = new Stack<>();

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public synchronized int getActivityNum() {
        return mActivities.size();
    }
}
