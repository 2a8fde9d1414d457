/*
 * Vivo push receiver that logs its callbacks, forwards a tapped notification's parameters to
 * PushManager.startPushUri, and reports each received registration id as the VIVO token.
 */
package com.belvovel.nim_push.compatible;

import android.content.Context;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.Manufacturer;
import com.belvovel.push.PushManager;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.vivo.push.model.UPSNotificationMessage;

public class VivoMessageReceiver extends VivoPushMessageReceiver
{
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message)
    {
        String log = "onNotificationMessageClicked is called, " + message.toString();
        Logs.info(Logs.LogType.PUSH, log);
        PushManager.startPushUri(context, message.getParams());
    }

    @Override
    public void onReceiveRegId(Context context, String regID)
    {
        String log = "onReceiveRegId is called, regID is " + regID;
        Logs.info(Logs.LogType.PUSH, log);

        // Reported on every call without any check against earlier ids, unlike the Xiaomi
        // receiver's cached token comparison.
        PushManager.reportToken(Manufacturer.VIVO, regID);
    }
}
