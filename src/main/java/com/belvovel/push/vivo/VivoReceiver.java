/*
 * Handles vivo push callbacks. A notification click passes the message params to
 * PushManager.startPushUri, and a received registration id is reported as the VIVO token.
 */
package com.belvovel.push.vivo;

import android.content.Context;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.Manufacturer;
import com.belvovel.push.PushManager;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        Logs.info(Logs.LogType.PUSH, "onNotificationMessageClicked is called, " + upsNotificationMessage.toString());
        // 通知跳转
        PushManager.startPushUri(context, upsNotificationMessage.getParams());
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // Unlike turnOnPush2, this path has no empty check, so regId goes to reportToken as given.
        Logs.info(Logs.LogType.PUSH, "onReceiveRegId is called, regID is " + regId);
        // 上传RegID
        PushManager.reportToken(Manufacturer.VIVO, regId);
    }
}
