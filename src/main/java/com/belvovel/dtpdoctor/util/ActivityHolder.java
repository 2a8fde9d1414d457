/*
 * Process-wide singleton that holds one Activity through a weak reference, so code without a
 * Context can reach the current screen without keeping it alive.
 */
package com.belvovel.dtpdoctor.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Activity 工具类
 */
public class ActivityHolder {

    private static ActivityHolder instance = new ActivityHolder();

    private WeakReference<Activity> activityRef;

    private ActivityHolder() {
    }

    public static ActivityHolder getInstance() {
        return instance;
    }

    public Activity getActivity() {
        // Returns null both before any setActivity call and after the held Activity has been
        // garbage-collected.
        return activityRef != null ? activityRef.get() : null;
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

}
