// Stand-in for the NetEase IM SDK: Huawei push service that hands the device token to the IM server.
package com.netease.nimlib.sdk.mixpush;

import com.huawei.hms.push.HmsMessageService;
import com.netease.nimlib.sdk.NimServer;

public class HWPushMessageService extends HmsMessageService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        NimServer.setMixPushToken("HUAWEI", token);
    }
}
