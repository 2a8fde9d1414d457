/*
 * Starts the vendor push SDK. In the main process only, it first initializes Huawei's ActivityMgr.
 * It then fills a PushConfig with a URI and the Xiaomi and OPPO credentials and calls
 * PushSdk.init, whose callback logs each manufacturer's token.
 */
package com.belvovel.nim_push;

import android.app.Application;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.PushConfig;
import com.belvovel.push.PushSdk;
import com.huawei.hms.support.common.ActivityMgr;

public class PushInitializer
{
    public static void initPush(Application context)
    {
        // Other processes skip the ActivityMgr setup but still run the push setup below.
        if (PushSdk.isMainProcess(context))
        {
            ActivityMgr.INST.init(context);
        }

        PushConfig config = new PushConfig();

        config.uri = "ddhy://com.belvovel.dtpdoctor/pushIntent";

        //设置第三方推送证书
        // 小米推送
        config.xiaomiAppId = "YOUR_XIAOMI_APP_ID";
        config.xiaomiAppKey = "YOUR_XIAOMI_APP_KEY";
        // oppo 推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSecret = "YOUR_OPPO_APP_SECRET";

        PushSdk.init(context, config, (manufacturer, token) -> {
            Logs.info(Logs.LogType.PUSH, "manufacturer: " + manufacturer.name() + ", token: " + token);
        });
    }
}
