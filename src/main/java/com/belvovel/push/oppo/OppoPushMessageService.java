/*
 * Compatibility variant of the OPPO data-message service. It gives the superclass the application
 * context, logs the message content, and routes it through OppoMessageRouter using the service's
 * own context.
 */
package com.belvovel.push.oppo;

import android.content.Context;

import com.belvovel.apis.log.Logs;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

/**
 * OPPO Push消息透传服务
 */
public class OppoPushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage SptDataMessage) {
        super.processMessage(context.getApplicationContext(),SptDataMessage);
        String content = SptDataMessage.getContent();
        Logs.info(Logs.LogType.PUSH,"OPPO Receive SptDataMessage:"+content);
        OppoMessageRouter.route(context, content);
    }
}
