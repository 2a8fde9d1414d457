// Stand-in for the NetEase IM SDK: the in-process IM service behind NIMClient and its services (login
// state, message store, recent sessions, observers, status bar notifications). The methods under
// "server side" let a test or the launcher act as a patient: deliver messages, cards and notifications; the
// backend stand-in (StubServer.im) sends its cards in the doctor's name through them.
package com.netease.nimlib.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvovel.stub.server.StubServer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimServer {

    /** Observers of one event kind; each event is posted to the main thread. */
    public static final class Subs<T> {
        private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

        public void register(Observer<T> observer, boolean register) {
            if (observer == null) {
                return;
            }
            observers.remove(observer);
            if (register) {
                observers.add(observer);
            }
        }

        void emit(T event) {
            for (Observer<T> o : observers) {
                post(() -> {
                    if (observers.contains(o)) {
                        o.onEvent(event);
                    }
                });
            }
        }
    }

    /** A call that already finished; the callback is posted to the main thread. */
    private static final class Done<T> implements AbortableFuture<T> {
        private final int code;
        private final T value;

        Done(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(() -> {
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            });
        }

        @Override
        public boolean abort() {
            return false;
        }
    }

    public static final Subs<StatusCode> onlineStatus = new Subs<>();
    public static final Subs<LoginSyncStatus> loginSync = new Subs<>();
    public static final Subs<List<IMMessage>> receiveMessage = new Subs<>();
    public static final Subs<List<MessageReceipt>> messageReceipt = new Subs<>();
    public static final Subs<RevokeMsgNotification> revokeMessage = new Subs<>();
    public static final Subs<List<RecentContact>> recentContact = new Subs<>();
    public static final Subs<IMMessage> msgStatus = new Subs<>();
    public static final Subs<RecentContact> recentContactDeleted = new Subs<>();
    public static final Subs<CustomNotification> customNotification = new Subs<>();

    private static final long REVOKE_LIMIT_MS = 2 * 60 * 1000L;
    private static final String CHANNEL_ID = "nim_message";

    private static Handler mainHandler;
    private static Context context;
    private static SDKOptions options;
    private static LoginInfo autoLogin;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static String account;
    /** Account the message store belongs to; a login with another account starts an empty store. */
    private static String storeOwner;
    private static boolean notificationOn = true;
    private static String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
    private static MsgAttachmentParser attachmentParser;
    private static final List<IMMessageFilter> filters = new CopyOnWriteArrayList<>();
    private static final List<IMMessage> messages = new ArrayList<>();
    private static final Map<String, RecentContact> recents = new LinkedHashMap<>();
    private static final List<CustomNotification> sentNotifications = new ArrayList<>();
    /** Per session, the time of the newest received message this client has reported as read. */
    private static final Map<String, Long> sentReceipts = new LinkedHashMap<>();
    private static final Map<String, String> mixPushTokens = new LinkedHashMap<>();
    /** Nicknames of the users' IM profiles (kept by the server across logins). */
    private static final Map<String, String> userNames = new LinkedHashMap<>();

    private NimServer() {
    }

    // ------------------------------------------------------------------ server side (tests, launcher)

    /** A patient's text message arrives in the P2P session with that patient. */
    public static IMMessage deliver(String fromAccount, String text) {
        return deliver(fromAccount, MessageBuilder.createTextMessage(fromAccount, SessionTypeEnum.P2P, text));
    }

    /** A patient's custom card arrives: attachJson as the app packs it, e.g. {"type":3,"data":{..}}. */
    public static IMMessage deliverCustom(String fromAccount, String attachJson) {
        return deliverCustom(fromAccount, fromAccount, attachJson);
    }

    /** A custom card from fromAccount arrives in the P2P session sessionId (the backend's cards in the doctor's name). */
    public static IMMessage deliverCustom(String sessionId, String fromAccount, String attachJson) {
        MsgAttachmentParser parser = attachmentParser;
        IMMessage m = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, null,
                parser != null ? parser.parse(attachJson) : null, null);
        return arrive(fromAccount, m);
    }

    /**
     * A message built with MessageBuilder (session id = the patient) arrives from fromAccount. Custom
     * attachments go through toJson and the registered parser, as on the wire. Registered message filters
     * may drop it; otherwise it is stored, counted unread (unless its session is open), reported to
     * observeReceiveMessage and observeRecentContact, and shown in the status bar when notifications are on.
     */
    public static synchronized IMMessage deliver(String fromAccount, IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && attachmentParser != null) {
            message.setAttachment(attachmentParser.parse(message.getAttachment().toJson(true)));
        }
        return arrive(fromAccount, message);
    }

    /**
     * A message whose attachment is already as the receiving side parsed it from the wire arrives. One from the
     * doctor's own account (sent by another device or by the server in the doctor's name) arrives as outgoing.
     */
    private static synchronized IMMessage arrive(String fromAccount, IMMessage message) {
        message.setFromAccount(fromAccount);
        message.setDirect(TextUtils.equals(fromAccount, account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        for (IMMessageFilter filter : filters) {
            if (filter.shouldIgnore(message)) {
                return message;
            }
        }
        store(message);
        CustomMessageConfig config = message.getConfig();
        boolean in = message.getDirect() == MsgDirectionEnum.In;
        touchRecent(message, in && (config == null || config.enableUnreadCount) && !isChatting(message.getSessionId()));
        receiveMessage.emit(new ArrayList<>(Collections.singletonList(message)));
        if (in) {
            showNotification(message);
        }
        return message;
    }

    /** A custom notification (content = app JSON) arrives, e.g. a push or a patient-info card. */
    public static void deliver(CustomNotification notification) {
        customNotification.emit(notification);
    }

    /** The patient revokes one of the messages they sent. */
    public static synchronized void revoke(String uuid) {
        for (IMMessage m : queryByUuid(Collections.singletonList(uuid))) {
            messages.remove(m);
            revokeMessage.emit(new RevokeMsgNotification(m, m.getFromAccount()));
        }
    }

    /** The patient has read the doctor's messages up to now. */
    public static void readReceipt(String sessionId) {
        messageReceipt.emit(new ArrayList<>(Collections.singletonList(new MessageReceipt(sessionId, System.currentTimeMillis()))));
    }

    /** Another device logs in with the doctor's account: this client is kicked out. */
    public static synchronized void kickout() {
        account = null;
        setStatus(StatusCode.KICKOUT);
    }

    /** The user taps a vendor-push notification with this payload; returns what the app handler answered. */
    public static boolean clickPush(Context context, Map<String, String> payload) {
        MixPushMessageHandler handler = NIMPushClient.getMixPushMessageHandler();
        return handler != null && handler.onNotificationClicked(context, payload);
    }

    /** Custom notifications the doctor's client has sent, oldest first. */
    public static synchronized List<CustomNotification> getSentNotifications() {
        return new ArrayList<>(sentNotifications);
    }

    /** One session's history, oldest first. */
    public static synchronized List<IMMessage> history(String sessionId) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : messages) {
            if (TextUtils.equals(m.getSessionId(), sessionId)) {
                list.add(m);
            }
        }
        list.sort(BY_TIME);
        return list;
    }

    /** A user (a patient's app) sets the nickname of its IM profile. */
    public static synchronized void setUserName(String account, String name) {
        userNames.put(account, name);
    }

    /** The nickname of the user's IM profile, or null when the user has set none. */
    public static synchronized String getUserName(String account) {
        return userNames.get(account);
    }

    /** Vendor push tokens reported to the IM server, by vendor. */
    public static synchronized String getMixPushToken(String vendor) {
        return mixPushTokens.get(vendor);
    }

    public static synchronized void setMixPushToken(String vendor, String token) {
        mixPushTokens.put(vendor, token);
    }

    // ------------------------------------------------------------------ client side (used by the services)

    /** NIMClient.config: a fresh SDK state for this process (observers, store, login). */
    public static synchronized void configure(Context ctx, LoginInfo info, SDKOptions sdkOptions) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        options = sdkOptions;
        autoLogin = info;
        status = StatusCode.UNLOGIN;
        account = null;
        storeOwner = null;
        notificationOn = true;
        chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
        attachmentParser = null;
        filters.clear();
        messages.clear();
        recents.clear();
        sentNotifications.clear();
        sentReceipts.clear();
        for (Subs<?> s : new Subs<?>[]{onlineStatus, loginSync, receiveMessage, messageReceipt, revokeMessage,
                recentContact, msgStatus, recentContactDeleted, customNotification}) {
            s.observers.clear();
        }
        // The backend's cards reach this process's IM while it is logged in.
        StubServer.start().im = (from, to, attachJson) -> {
            if (getStatus() == StatusCode.LOGINED) {
                deliverCustom(to, from, attachJson);
            }
        };
    }

    /** NIMClient.initSDK: logs in with the LoginInfo given to config, if any. */
    public static synchronized void start() {
        if (autoLogin != null) {
            login(autoLogin);
            autoLogin = null;
        }
    }

    public static synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new Done<>(ResponseCode.RES_EUIDPASS, null);
        }
        if (storeOwner != null && !storeOwner.equals(info.getAccount())) {
            messages.clear();
            recents.clear();
        }
        storeOwner = info.getAccount();
        account = info.getAccount();
        setStatus(StatusCode.LOGINING);
        setStatus(StatusCode.SYNCING);
        loginSync.emit(LoginSyncStatus.BEGIN_SYNC);
        setStatus(StatusCode.LOGINED);
        loginSync.emit(LoginSyncStatus.SYNC_COMPLETED);
        return new Done<>(ResponseCode.RES_SUCCESS, info);
    }

    public static synchronized void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    public static synchronized StatusCode getStatus() {
        return status;
    }

    public static synchronized void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static synchronized void setAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    public static void addMessageFilter(IMMessageFilter filter) {
        filters.add(filter);
    }

    /** Folder of the SDK's files: SDKOptions.sdkStorageRootPath, else files/nim. */
    public static synchronized File getStorageRoot() {
        if (options != null && options.sdkStorageRootPath != null) {
            return new File(options.sdkStorageRootPath);
        }
        return new File(context.getFilesDir(), "nim");
    }

    public static <T> AbortableFuture<T> done(T value) {
        return new Done<>(ResponseCode.RES_SUCCESS, value);
    }

    public static synchronized InvocationFuture<Void> send(IMMessage message) {
        store(message);
        if (account == null || status != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            touchRecent(message, false);
            msgStatus.emit(message);
            return new Done<>(ResponseCode.RES_ETIMEOUT, null);
        }
        message.setFromAccount(account);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        touchRecent(message, false);
        msgStatus.emit(message);
        return done(null);
    }

    public static synchronized InvocationFuture<Void> saveLocal(IMMessage message, boolean notify, long time) {
        if (message.getFromAccount() == null && message.getDirect() == MsgDirectionEnum.Out) {
            message.setFromAccount(account);
        }
        if (time > 0) {
            message.setTime(time);
        }
        store(message);
        touchRecent(message, false);
        if (notify) {
            receiveMessage.emit(new ArrayList<>(Collections.singletonList(message)));
        }
        return done(null);
    }

    public static synchronized void updateStatus(IMMessage message) {
        RecentContact r = recents.get(key(message.getSessionId(), message.getSessionType()));
        if (r != null && message.getUuid().equals(r.getRecentMessageId())) {
            r.setMsgStatus(message.getStatus());
        }
        msgStatus.emit(message);
    }

    public static synchronized void setChattingAccount(String sessionId, SessionTypeEnum type) {
        chattingAccount = sessionId == null ? MsgService.MSG_CHATTING_ACCOUNT_NONE : sessionId;
        if (!isSpecial(chattingAccount)) {
            clearUnreadCount(sessionId, type);
        }
    }

    public static synchronized void clearUnreadCount(String sessionId, SessionTypeEnum type) {
        RecentContact r = recents.get(key(sessionId, type));
        if (r != null && r.getUnreadCount() > 0) {
            r.setUnreadCount(0);
            recentContact.emit(new ArrayList<>(Collections.singletonList(r)));
        }
    }

    public static synchronized InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (account == null) {
            return new Done<>(ResponseCode.RES_ETIMEOUT, null);
        }
        notification.setFromAccount(account);
        sentNotifications.add(notification);
        return done(null);
    }

    public static synchronized InvocationFuture<Void> sendReceipt(String sessionId, IMMessage message) {
        if (account == null) {
            return new Done<>(ResponseCode.RES_ETIMEOUT, null);
        }
        sentReceipts.put(sessionId, message.getTime());
        return done(null);
    }

    public static synchronized List<IMMessage> queryByUuid(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : messages) {
            if (uuids != null && uuids.contains(m.getUuid())) {
                list.add(m);
            }
        }
        return list;
    }

    public static synchronized List<RecentContact> recentContacts() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public static synchronized void deleteRecentContact(RecentContact recent) {
        if (recent != null && recents.remove(key(recent.getContactId(), recent.getSessionType())) != null) {
            recentContactDeleted.emit(recent);
        }
    }

    public static synchronized List<IMMessage> query(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long t = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> hits = new ArrayList<>();
        for (IMMessage m : messages) {
            if (TextUtils.equals(m.getSessionId(), anchor.getSessionId()) && m.getSessionType() == anchor.getSessionType()
                    && !m.isTheSame(anchor) && (old ? m.getTime() <= t : m.getTime() >= t)) {
                hits.add(m);
            }
        }
        // Nearest to the anchor first, then cut to the limit.
        hits.sort(old ? Collections.reverseOrder(BY_TIME) : BY_TIME);
        List<IMMessage> page = new ArrayList<>(hits.subList(0, Math.min(Math.max(limit, 0), hits.size())));
        page.sort(asc ? BY_TIME : Collections.reverseOrder(BY_TIME));
        return page;
    }

    public static synchronized void deleteMessage(IMMessage message) {
        for (Iterator<IMMessage> it = messages.iterator(); it.hasNext(); ) {
            if (it.next().isTheSame(message)) {
                it.remove();
            }
        }
    }

    public static synchronized InvocationFuture<Void> revokeOwn(IMMessage message) {
        if (message.getDirect() != MsgDirectionEnum.Out || System.currentTimeMillis() - message.getTime() > REVOKE_LIMIT_MS) {
            return new Done<>(ResponseCode.RES_OVERDUE, null);
        }
        deleteMessage(message);
        return done(null);
    }

    // ------------------------------------------------------------------ internals

    private static final Comparator<IMMessage> BY_TIME = (a, b) -> Long.compare(a.getTime(), b.getTime());

    private static void post(Runnable r) {
        synchronized (NimServer.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    private static void setStatus(StatusCode code) {
        status = code;
        onlineStatus.emit(code);
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static boolean isSpecial(String chatting) {
        return MsgService.MSG_CHATTING_ACCOUNT_NONE.equals(chatting) || MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chatting);
    }

    private static boolean isChatting(String sessionId) {
        return MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount) || TextUtils.equals(chattingAccount, sessionId);
    }

    private static void store(IMMessage message) {
        for (IMMessage m : messages) {
            if (m.isTheSame(message)) {
                return;
            }
        }
        messages.add(message);
    }

    private static void touchRecent(IMMessage message, boolean countUnread) {
        String k = key(message.getSessionId(), message.getSessionType());
        RecentContact r = recents.get(k);
        if (r == null) {
            r = new RecentContact(message.getSessionId(), message.getSessionType());
            recents.put(k, r);
        }
        if (message.getTime() >= r.getTime()) {
            r.update(message);
        }
        if (countUnread) {
            r.setUnreadCount(r.getUnreadCount() + 1);
        }
        recentContact.emit(new ArrayList<>(Collections.singletonList(r)));
    }

    /** Status bar notification for a received message, as set up by SDKOptions.statusBarNotificationConfig. */
    private static void showNotification(IMMessage message) {
        CustomMessageConfig config = message.getConfig();
        if (!notificationOn || context == null || options == null || options.statusBarNotificationConfig == null
                || (config != null && !config.enablePush) || isChatting(message.getSessionId())) {
            return;
        }
        StatusBarNotificationConfig sb = options.statusBarNotificationConfig;
        String nick = message.getFromAccount();
        String text = options.messageNotifierCustomization != null
                ? options.messageNotifierCustomization.makeNotifyContent(nick, message) : null;
        if (text == null) {
            text = message.getContent();
        }
        String ticker = options.messageNotifierCustomization != null
                ? options.messageNotifierCustomization.makeTicker(nick, message) : null;
        Intent intent = sb.notificationEntrance != null ? new Intent(context, sb.notificationEntrance)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(Collections.singletonList(message)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int id = message.getSessionId() == null ? 0 : message.getSessionId().hashCode();
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(sb.notificationSmallIconId != 0 ? sb.notificationSmallIconId : android.R.drawable.sym_action_chat)
                .setColor(sb.notificationColor)
                .setContentTitle(nick)
                .setContentText(text)
                .setTicker(ticker)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build();
        manager.notify(CHANNEL_ID, id, notification);
    }
}
