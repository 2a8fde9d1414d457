// Stand-in for Huawei HMS Core SDK com.huawei.hms.support.common.ActivityMgr.
package com.huawei.hms.support.common;

import android.app.Application;

/**
 * Holds the application HMS works in.
 */
public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application app) {
        application = app;
    }
}
