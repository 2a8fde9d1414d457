/*
 * Starts Xiaomi push from PushSdk.pushConfig, which must hold both the app id and the app key. It
 * routes the SDK logger into Logs under the PUSH type on every process. Registration runs only on
 * the main process, and its result arrives at XiaoMiReceiver. turnOnPush2 only enables push and
 * does not register.
 */
package com.belvovel.push.xiaomi;

import android.app.Application;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.PushChannel;
import com.belvovel.push.PushSdk;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

public class XiaoMiPushService implements PushChannel {

    @Override
    public void init(Application application) {
        // 使用该SDK前必须先填入小米推送上申请的小米AppId和AppKey
        if (PushSdk.pushConfig == null || TextUtils.isEmpty(PushSdk.pushConfig.xiaomiAppId) ||
                TextUtils.isEmpty(PushSdk.pushConfig.xiaomiAppKey)) {
            // With no config or an empty id or key, the method returns before the logger is set or
            // registration starts.
            Logs.error(Logs.LogType.PUSH, "Xiaomi Push param is null");
            return;
        }

        // 打开Log
        Logger.setLogger(application, new LoggerInterface() {
            // The SDK tag is dropped, and every message goes to Logs under PUSH.
            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                Logs.info(Logs.LogType.PUSH, content, t);
            }

            @Override
            public void log(String content) {
                Logs.info(Logs.LogType.PUSH, content);
            }
        });

        // 推送的初始化必须在主进程中才会生效
        if (PushSdk.isMainProcess(application)) {
            // 注册Push服务，结果回调到XiaoMiReceiver
            MiPushClient.registerPush(application, PushSdk.pushConfig.xiaomiAppId, PushSdk.pushConfig.xiaomiAppKey);
        }
    }

    @Override
    public void turnOnPush2(Application application) {
        // This does not check the config or the process before calling enablePush.
        MiPushClient.enablePush(application);
    }
}
