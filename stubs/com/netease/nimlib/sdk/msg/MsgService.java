// Stand-in for the NetEase IM SDK: message sending, local history and recent sessions, kept in-process by NimServer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.List;
import java.util.Map;

public class MsgService {
    /** setChattingAccount: no session is open. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";
    /** setChattingAccount: treat every session as open (no notifications, no unread). */
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";

    MsgService() {
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimServer.setAttachmentParser(parser);
    }

    /** Filters see every received message; true drops it before it is stored or reported. */
    public void registerIMMessageFilter(IMMessageFilter filter) {
        NimServer.addMessageFilter(filter);
    }

    /** Stores the message as sent by the logged-in account; fails with 408 (status fail) when logged out. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return NimServer.send(message);
    }

    /** Stores a message locally only; notify=true also reports it through observeReceiveMessage. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return NimServer.saveLocal(message, notify, 0);
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        return NimServer.saveLocal(message, notify, time);
    }

    public void updateIMMessageStatus(IMMessage message) {
        NimServer.updateStatus(message);
    }

    /** The open session gets no notifications and no unread count; opening it clears its unread count. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        NimServer.setChattingAccount(account, sessionType);
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        NimServer.clearUnreadCount(account, sessionType);
    }

    /** Tells the peer that this side has read the session up to this received message. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        return NimServer.sendReceipt(sessionId, message);
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return NimServer.sendCustomNotification(notification);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return NimServer.queryByUuid(uuids);
    }

    /** Newest session first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return NimServer.done(NimServer.recentContacts());
    }

    public void deleteRecentContact(RecentContact recent) {
        NimServer.deleteRecentContact(recent);
    }

    /**
     * Up to limit messages of the anchor's session before (QUERY_OLD) or after (QUERY_NEW) the anchor, anchor
     * excluded; an anchor with time 0 queried QUERY_OLD means "from the newest". asc orders the result by time.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return NimServer.done(NimServer.query(anchor, direction, limit, asc));
    }

    /** The server history before the anchor, newest first (the stand-in server and local store are one). */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        return NimServer.done(NimServer.query(anchor, QueryDirectionEnum.QUERY_OLD, limit, false));
    }

    /** Attachments are local files already, so this completes at once. */
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        return NimServer.done(null);
    }

    public void deleteChattingHistory(IMMessage message) {
        NimServer.deleteMessage(message);
    }

    /** Revokes an own message younger than two minutes; otherwise fails with 508. */
    public InvocationFuture<Void> revokeMessageEx(IMMessage message, String customApnsText, Map<String, Object> pushPayload) {
        return NimServer.revokeOwn(message);
    }
}
