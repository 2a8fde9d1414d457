/*
 * Keeps one process-wide Application in a static field; getApplication returns null until
 * setApplication has run.
 */
package com.belvovel.dtpdoctor.app;

import android.app.Application;

public class AppHolder {
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        AppHolder.application = application;
    }
}
