package com.belvovel.dtpdoctor.im.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.service.IMsgLoadService;
import com.belvovel.dtpdoctor.im.service.IMsgService;
import com.belvovel.dtpdoctor.im.service.ImFactory;
import com.belvovel.dtpdoctor.im.service.session.IMsg;
import com.belvovel.dtpdoctor.im.service.session.IMsgLoad;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The message list of one chat (layout id message_list_view). It shows the newest page of the local
 * history, loads older pages when scrolled to the top, appends sent and received messages, follows
 * their send status, and offers delete / revoke on a long press and resend on a failed message.
 * Sending goes through ImFactory's message service; history through its load service.
 */
public class P2PMessageListPanel implements IMsg<IMMessage>, IMsgLoad<IMMessage> {

    private static final Comparator<IMMessage> BY_TIME = new Comparator<IMMessage>() {
        @Override
        public int compare(IMMessage o1, IMMessage o2) {
            return Long.compare(o1.getTime(), o2.getTime());
        }
    };

    protected Container container;
    protected final View rootView;
    protected final RecyclerView messageListView;
    protected final List<IMMessage> items = new ArrayList<>();
    protected BaseMultiItemFetchLoadAdapter adapter;
    protected IMMessage anchor;
    /** true: a read-only record (history); nothing is sent and the session is not marked open. */
    private final boolean recordOnly;
    private final IMsgService<IMMessage> msgService = ImFactory.getMsgService();
    private final IMsgLoadService<IMMessage> msgLoadService = ImFactory.getMsgLoadService();
    private final int pageSize = NimUIKitImpl.getOptions().messageCountLoadOnce;
    /** Only messages sent in [windowStart, windowEnd] are shown; windowEnd 0: no limit. */
    private final long windowStart;
    private final long windowEnd;
    private boolean loading;
    private boolean noMoreOld;
    private boolean firstLoad;
    private String patientName;
    private PatientBean patientBean;

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            int index = indexOf(message);
            if (index >= 0) {
                items.set(index, message);
                adapter.notifyItemChanged(index);
            }
        }
    };

    private final Observer<RevokeMsgNotification> revokeMessageObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification notification) {
            if (notification != null && notification.getMessage() != null) {
                removeItem(notification.getMessage());
            }
        }
    };

    public P2PMessageListPanel(Container container, View rootView, IMMessage anchor, boolean recordOnly) {
        this(container, rootView, anchor, recordOnly, 0, 0);
    }

    protected P2PMessageListPanel(Container container, View rootView, IMMessage anchor, boolean recordOnly,
                                  long windowStart, long windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        messageListView = rootView.findViewById(R.id.message_list_view);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reaching the top loads the page before the oldest message shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadOlder();
                }
            }
        });
        registerObservers(true);
        initAdapterAndLoad();
    }

    private void initAdapterAndLoad() {
        items.clear();
        adapter = new BaseMultiItemFetchLoadAdapter(messageListView, items, container);
        adapter.setEventListener(new BaseMultiItemFetchLoadAdapter.ViewHolderEventListener() {
            @Override
            public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
                showLongClickMenu(item);
                return true;
            }

            @Override
            public void onFailedBtnClick(IMMessage resendMessage) {
                resendMessage(resendMessage);
            }
        });
        messageListView.setAdapter(adapter);
        noMoreOld = false;
        firstLoad = true;
        loading = true;
        if (anchor != null) {
            msgLoadService.queryMessagePerLoad(anchor, QueryDirectionEnum.QUERY_OLD, true, this);
        } else {
            msgLoadService.queryMessageFromLocal(firstAnchor(), QueryDirectionEnum.QUERY_OLD, true, this);
        }
    }

    /**
     * Anchor of the first page: an empty message at the window's end, or at time 0 ("the newest
     * messages") without a window.
     */
    private IMMessage firstAnchor() {
        return MessageBuilder.createEmptyMessage(container.account, container.sessionType, windowEnd);
    }

    /**
     * Whether a message of this session falls in the time window.
     */
    private boolean accept(IMMessage message) {
        return windowEnd == 0 || (message.getTime() >= windowStart && message.getTime() <= windowEnd);
    }

    private void loadOlder() {
        if (loading || noMoreOld || items.isEmpty()) {
            return;
        }
        loading = true;
        msgLoadService.queryMessageFromLocal(items.get(0), QueryDirectionEnum.QUERY_OLD, true, this);
    }

    @Override
    public void onMessageHistoryLoaded(int code, List<IMMessage> messages, Throwable exception) {
        loading = false;
        if (code != ResponseCode.RES_SUCCESS || exception != null || messages == null) {
            return;
        }
        if (messages.size() < pageSize) {
            noMoreOld = true;
        }
        List<IMMessage> page = new ArrayList<>();
        for (IMMessage m : messages) {
            if (indexOf(m) < 0) {
                if (accept(m)) {
                    page.add(m);
                } else {
                    // Older than what this list may show: nothing before it is wanted either.
                    noMoreOld = true;
                }
            }
        }
        Collections.sort(page, BY_TIME);
        items.addAll(0, page);
        adapter.notifyDataSetChanged();
        if (firstLoad) {
            firstLoad = false;
            scrollToBottom();
        } else if (!page.isEmpty()) {
            messageListView.scrollToPosition(page.size() - 1);
        }
    }

    /**
     * The page before the anchor (results of queryMessagePerLoad); the anchor itself is shown last.
     */
    @Override
    public void onMessagePerLoaded(List<IMMessage> messages) {
        loading = false;
        if (messages != null) {
            if (messages.size() < pageSize) {
                noMoreOld = true;
            }
            for (IMMessage m : messages) {
                if (indexOf(m) < 0 && accept(m)) {
                    items.add(m);
                }
            }
        }
        if (anchor != null && indexOf(anchor) < 0 && accept(anchor)) {
            items.add(anchor);
        }
        Collections.sort(items, BY_TIME);
        adapter.notifyDataSetChanged();
        firstLoad = false;
        scrollToBottom();
    }

    /**
     * Sends the message through the message service, or, when the session refuses it, stores the tip
     * "该消息无法发送" in its place. Either one is shown at the bottom.
     */
    public void sendMessage(IMMessage message, boolean allowed) {
        IMMessage shown = message;
        if (allowed) {
            msgService.sendMessage(message, false);
        } else {
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent("该消息无法发送");
            tip.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
            shown = tip;
        }
        onMsgSend(shown);
    }

    /**
     * Shows a message this side has just sent (or stored) at the bottom of the list.
     */
    public void onMsgSend(IMMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        }
        scrollToBottom();
    }

    /**
     * Adds the received messages of this session, in time order.
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage m : messages) {
            if (isMyMessage(m) && indexOf(m) < 0 && accept(m)) {
                items.add(m);
                added = true;
            }
        }
        if (added) {
            Collections.sort(items, BY_TIME);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReceiveMessage(List<IMMessage> messages) {
        onIncomingMessage(messages);
    }

    /**
     * Result of a revoke: on success the message leaves the list (its "revoked" tip arrives as a new
     * message); otherwise the server refused it.
     */
    @Override
    public void rollBack(IMMessage msg, boolean success) {
        if (success) {
            removeItem(msg);
        } else {
            ToastUtil.showShort("发送时间超过2分钟的消息，不能被撤回");
        }
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        initAdapterAndLoad();
    }

    /**
     * An image uri wins over a colour; 0 keeps the layout's background.
     */
    public void setChattingBackground(String uriString, int color) {
        if (!TextUtils.isEmpty(uriString)) {
            Drawable drawable = Drawable.createFromPath(Uri.parse(uriString).getPath());
            if (drawable != null) {
                messageListView.setBackground(drawable);
            }
        } else if (color != 0) {
            messageListView.setBackgroundColor(color);
        }
    }

    /**
     * The patient of this chat, as the chat screen last loaded it.
     */
    public void setInfo(String patientName, PatientBean patientBean) {
        this.patientName = patientName;
        this.patientBean = patientBean;
    }

    /**
     * The list has nothing of its own to close, so back is left to the screen.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A live chat (not a read-only record).
     */
    public boolean isSessionMode() {
        return !recordOnly;
    }

    /**
     * The list starts no activities of its own, so there is no result to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * While the chat is in front its session counts as open: no notifications, unread count cleared.
     */
    public void onResume() {
        if (!recordOnly) {
            msgService.setChattingAccount(container.account, container.sessionType);
        }
    }

    public void onPause() {
        if (!recordOnly) {
            msgService.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        }
    }

    public void onDestroy() {
        registerObservers(false);
    }

    /**
     * A read receipt arrived: the rows are drawn again.
     */
    public void receiveReceipt() {
        refreshMessageList();
    }

    /**
     * Marks what this side has received in the open chat as read.
     */
    public void sendReceipt() {
        NIMClient.getService(MsgService.class).clearUnreadCount(container.account, container.sessionType);
        if (container.sessionType != SessionTypeEnum.P2P) {
            return;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage m = items.get(i);
            if (m.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, m);
                return;
            }
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the latest tip out of the list and the local history.
     */
    public void removeMessage() {
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage m = items.get(i);
            if (m.getMsgType() == MsgTypeEnum.tip) {
                msgService.deleteHistoryMessage(m);
                items.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(messageStatusObserver, register);
        service.observeRevokeMessage(revokeMessageObserver, register);
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType && TextUtils.equals(message.getSessionId(), container.account);
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }

    private void removeItem(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    private void resendMessage(IMMessage message) {
        if (recordOnly || container.proxy == null) {
            return;
        }
        message.setStatus(MsgStatusEnum.sending);
        msgService.sendMessage(message, true);
        onMsgSend(message);
    }

    /**
     * Delete (this device only) and, for an own message that was sent and may be revoked, revoke.
     */
    private void showLongClickMenu(final IMMessage item) {
        MsgRevokeFilter filter = NimUIKitImpl.getMsgRevokeFilter();
        final boolean canRevoke = !recordOnly && container.proxy != null && item.getDirect() == MsgDirectionEnum.Out
                && item.getStatus() == MsgStatusEnum.success && item.getMsgType() != MsgTypeEnum.tip
                && (filter == null || !filter.shouldIgnore(item));
        String[] menu = canRevoke ? new String[]{"删除", "撤回"} : new String[]{"删除"};
        new AlertDialog.Builder(container.activity)
                .setItems(menu, (dialog, which) -> {
                    if (which == 0) {
                        msgService.deleteHistoryMessage(item);
                        removeItem(item);
                    } else {
                        msgService.revokeMessageEx(item, P2PMessageListPanel.this);
                    }
                })
                .show();
    }
}
