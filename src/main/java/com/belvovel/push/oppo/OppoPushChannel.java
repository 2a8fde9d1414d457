/*
 * OPPO channel. init does nothing unless the OPPO app id, key and secret are all configured. In
 * the main process, init sets up the Heytap SDK, registers with OppoRegisterCallback, and requests
 * notification permission. turnOnPush2 resumes push and is reached through PushManager.reportToken
 * once registration delivers an id.
 */
package com.belvovel.push.oppo;

import android.app.Application;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.PushChannel;
import com.belvovel.push.PushSdk;
import com.heytap.msp.push.HeytapPushManager;

public class OppoPushChannel implements PushChannel {
    @Override
    public void init(Application application) {
        if (PushSdk.pushConfig == null || TextUtils.isEmpty(PushSdk.pushConfig.oppoAppId) || TextUtils.isEmpty(PushSdk.pushConfig.oppoAppKey) || TextUtils.isEmpty(PushSdk.pushConfig.oppoAppSecret)) {
            //未配置oppo推送
            return;
        }
        // The version is logged in every process, but SDK setup happens only in the main one.
        Logs.info(Logs.LogType.PUSH, "oppo push sdk version" + HeytapPushManager.getSDKVersionName());

        if (PushSdk.isMainProcess(application)) {
            HeytapPushManager.init(application, false);
            //推送注册返回到registerCallback的onRegister方法
            HeytapPushManager.register(application, PushSdk.pushConfig.oppoAppKey, PushSdk.pushConfig.oppoAppSecret, new OppoRegisterCallback());
            // The permission request comes after registration starts; the registration id still
            // arrives asynchronously.
            HeytapPushManager.requestNotificationPermission();
        }
    }

    @Override
    public void turnOnPush2(Application application) {
        //oppo token 是异步获取的
        HeytapPushManager.resumePush();
    }
}
