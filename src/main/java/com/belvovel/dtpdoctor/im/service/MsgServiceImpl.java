/*
 * Thin wrapper over the SDK message service for single-message actions. The download,
 * chatting-account, delete and send calls go straight to the SDK, and sends only log their
 * outcome. Revoking is the one path that reports back: the supplied IMsg session is told through
 * rollBack whether the revoke went through. On success the UI kit helper is also notified with the
 * current account.
 */
package com.belvovel.dtpdoctor.im.service;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.im.service.session.IMsg;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class MsgServiceImpl implements IMsgService<IMMessage> {

    @Override
    public void downloadAttachment(IMMessage message, boolean load) {
        NIMClient.getService(MsgService.class).downloadAttachment(message,load);
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum typeEnum) {
        NIMClient.getService(MsgService.class).setChattingAccount(account, typeEnum);
    }


    @Override
    public void deleteHistoryMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
    }

    @Override
    public void revokeMessageEx(final IMMessage msg, final IMsg<IMMessage> session) {
        CustomPushContentProvider provider = NimUIKitImpl.getCustomPushContentProvider();
        // The push payload is optional. When no custom push content provider is registered, null
        // is passed as the extra map to the revoke call.
        Map map = provider != null ? provider.getPushPayload(msg) : null;
        // Fixed push text sent with every revoke, whatever the message type.
        String pushContent = "撤回一条消息";
        NIMClient.getService(MsgService.class).revokeMessageEx(msg, pushContent, map)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // Reports success to the session first, then lets the UI kit helper record
                        // the revocation under the logged-in account.
                        session.rollBack(msg, true);
                        MessageHelper.getInstance().onRevokeMessage(msg, NimUIKit.getAccount());
                    }

                    @Override
                    public void onFailed(int code) {
                        // Only code 508 is reported back, as rollBack with false. Every other
                        // failure code is just logged, so the session hears nothing in that case.
                        if (code == 508) {
                            session.rollBack(msg, false);
                        } else {
                            Logs.info(Logs.LogType.IM,"revoke msg failed, code:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    @Override
    public void sendMessage(IMMessage message, boolean resend) {
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Logs.error(Logs.LogType.IM,"sendMessage onSuccess ");
            }

            @Override
            public void onFailed(int code) {
                Logs.error(Logs.LogType.IM,"sendMessage onFailed ---> ResponseCode："+code);
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

}
