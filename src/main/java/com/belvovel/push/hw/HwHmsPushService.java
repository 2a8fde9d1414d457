/*
 * Huawei message service whose token callback logs the new token and reports it as HUAWEI through
 * PushManager, which in turn asks the channel to enable push.
 */
package com.belvovel.push.hw;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.Manufacturer;
import com.belvovel.push.PushManager;
import com.huawei.hms.push.HmsMessageService;

public class HwHmsPushService extends HmsMessageService {
    @Override
    public void onNewToken(String token) {
        Logs.info(Logs.LogType.PUSH,"onNewToken is called, token is " + token);
        PushManager.reportToken(Manufacturer.HUAWEI,token);
    }
}
