/*
 * Huawei channel. init enables HMS automatic initialisation in the main process, so a token later
 * reaches HwHmsPushService. turnOnPush2 asks HMS to enable push and logs the asynchronous result.
 */
package com.belvovel.push.hw;

import android.app.Application;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.PushChannel;
import com.belvovel.push.PushSdk;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.support.common.ActivityMgr;

public class HwPushChannel implements PushChannel {
    @Override
    public void init(Application application) {
        // The app's other processes skip Huawei setup entirely.
        if (!PushSdk.isMainProcess(application)) {
            return;
        }

        ActivityMgr.INST.init(application);
        HmsMessaging.getInstance(application).setAutoInitEnabled(true);
    }

    @Override
    public void turnOnPush2(Application application) {
        // The result arrives later in the listener; a failure is only logged.
        HmsMessaging.getInstance(application).turnOnPush().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Logs.info(Logs.LogType.PUSH, "turnOnPush Complete");
            } else {
                Logs.error(Logs.LogType.PUSH, "turnOnPush failed: ret=" + task.getException().getMessage());
            }
        });
    }
}
