package com.belvovel.push.oppo;

import android.content.Context;

import com.belvovel.apis.log.Logs;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

/**
 * OPPO Push消息透传服务
 */
public class OppoPushMessageService extends CompatibleDataMessageCallbackService {
    /**
     * Same routing as OppoAppPushMessageService, except that the base class receives the
     * application context.
     */
    @Override
    public void processMessage(Context context, b.c.a.a.c.b_2 SptDataMessage) {
        super.processMessage(context.getApplicationContext(),SptDataMessage);
        String content = SptDataMessage.c();
        Logs.info(Logs.LogType.PUSH,"OPPO Receive SptDataMessage:"+content);
        OppoMessageRouter.route(context, content);
    }
}
