/*
 * OPPO data-message service. After the superclass handles a message, its text content is logged
 * and passed to OppoMessageRouter, which opens the intent it describes or the configured URI.
 */
package com.belvovel.push.oppo;

import android.content.Context;

import com.belvovel.apis.log.Logs;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

/**
 * OPPO Push消息透传服务
 */
public class OppoAppPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage SptDataMessage) {
        super.processMessage(context,SptDataMessage);
        String content = SptDataMessage.getContent();
        Logs.info(Logs.LogType.PUSH,"OPPO Receive SptDataMessage:"+content);
        OppoMessageRouter.route(context, content);
    }
}
