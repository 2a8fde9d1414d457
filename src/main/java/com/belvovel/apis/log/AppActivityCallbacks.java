package com.belvovel.apis.log;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dianping.logan.Logan;

/**
 * Registered by Logs.init. Counts started activities and flushes the Logan store to disk when the
 * last one stops, i.e. when the app goes to the background, where the process may be killed.
 */
class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    private int startedCount;

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount <= 0) {
            startedCount = 0;
            Logan.f();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
