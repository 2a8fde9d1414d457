/*
 * Only the created, resumed, paused and destroyed callbacks act; the other callbacks are empty and
 * exist because the interface requires them.
 */
package com.belvovel.dtpdoctor.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belvovel.apis.log.Logs;

/**
 * Logs each activity's lifecycle under ACTION and keeps ActivityHolder pointing at the activity in
 * front, which is where UiHelper.handleApiError shows its dialogs.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logs.info(Logs.LogType.ACTION, activity.getClass().getName() + " created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on resume and never cleared here, so during a pause or after a destroy the holder
        // still points at the last activity that resumed.
        ActivityHolder.getInstance().setActivity(activity);
        Logs.info(Logs.LogType.ACTION, activity.getClass().getName() + " resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logs.info(Logs.LogType.ACTION, activity.getClass().getName() + " paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logs.info(Logs.LogType.ACTION, activity.getClass().getName() + " destroyed");
    }
}
