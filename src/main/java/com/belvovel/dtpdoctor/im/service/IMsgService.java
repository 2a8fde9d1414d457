/*
 * Declares single-message chat operations: attachment download, marking the current chat partner,
 * local deletion, revoking with the outcome reported to an IMsg, and sending or resending.
 */
package com.belvovel.dtpdoctor.im.service;

import com.belvovel.dtpdoctor.im.service.session.IMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMsgService<M> {


    void downloadAttachment(IMMessage message,boolean thumb);

    void setChattingAccount(String account, SessionTypeEnum typeEnum);
    void deleteHistoryMessage(M message);

    void revokeMessageEx(M msg, IMsg<IMMessage> session);

    void sendMessage(M message,boolean reSend);
}
