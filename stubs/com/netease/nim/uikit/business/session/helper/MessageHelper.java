// Stand-in for the NetEase IM UIKit: puts a "revoked" tip into the chat in place of a revoked message.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageHelper {
    private static final MessageHelper instance = new MessageHelper();

    public static MessageHelper getInstance() {
        return instance;
    }

    /** Saves the tip at the revoked message's time and reports it through observeReceiveMessage. */
    public void onRevokeMessage(IMMessage item, String revokeAccount) {
        if (item == null) {
            return;
        }
        IMMessage tip = MessageBuilder.createTipMessage(item.getSessionId(), item.getSessionType());
        tip.setContent(MessageRevokeTip.getRevokeTipContent(item, revokeAccount));
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, item.getTime());
    }
}
