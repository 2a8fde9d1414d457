/*
 * Huawei push service that, on each new token, lets the parent class handle it first, logs it,
 * then reports it to PushManager as the HUAWEI token.
 */
package com.belvovel.nim_push.compatible;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.Manufacturer;
import com.belvovel.push.PushManager;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class HWMessageService extends HWPushMessageService
{
    @Override
    public void onNewToken(String token)
    {
        super.onNewToken(token);
        Logs.info(Logs.LogType.PUSH, "onNewToken is called, token is " + token);

        PushManager.reportToken(Manufacturer.HUAWEI, token);
    }
}
