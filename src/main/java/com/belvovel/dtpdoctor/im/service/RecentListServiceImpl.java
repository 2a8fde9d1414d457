/*
 * Bridges SDK and UI kit events for the recent-conversation list to one IRecentList listener.
 * register stores the listener and uses its single flag to subscribe or unsubscribe four SDK
 * observers, a drop-completed listener and a user-info observer. Each of these forwards its event
 * to the stored listener. querySessionList is a one-shot fetch that reports to the listener passed
 * in, not the stored one. deleteSession removes a conversation through the SDK.
 */
package com.belvovel.dtpdoctor.im.service;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.im.service.session.IRecentList;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentListServiceImpl implements IRecentListService<RecentContact> {

    /**
     * Set only by register and read by every observer below. Events arriving before the first
     * register call would reach a null listener, so register(true, ...) must come first.
     */
    private IRecentList<RecentContact> sessionList;
    private UserInfoObserver userInfoObserver;

    /**
     * The observer fields are created once per instance, so the same objects can be passed again
     * with false to unsubscribe.
     */
    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            sessionList.status(message);
        }
    };

    private Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            sessionList.delete(recentContact);

        }
    };

    private Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            sessionList.listChange(messages);
        }
    };

    private DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(final Object id, final boolean explosive) {
            sessionList.dropCompleted(id, explosive);
        }
    };

    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            sessionList.messageReceiver(imMessages);
        }
    };

    private void registerDropCompletedListener(boolean register) {
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    private void registerUserInfoObserver(boolean register) {
        if (register) {
            // Created lazily on the first register and then kept, so unregistering hands the UI
            // kit the same object it registered.
            if (userInfoObserver == null) {
                userInfoObserver = new UserInfoObserver() {
                    @Override
                    public void onUserInfoChanged(List<String> accounts) {
                        sessionList.userInfoChange();
                    }
                };
            }

            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
        } else {
            // Unregistering before any register does nothing, because no observer exists yet.
            if (userInfoObserver != null) {
                NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
            }
        }
    }

    @Override
    public void querySessionList(final IRecentList<RecentContact> sessionList) {

        // The parameter shadows the field, so results go to this listener even if register was
        // never called.
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        Logs.info(Logs.LogType.ACTION,"消息请求返回 code = " + String.valueOf(code));
                        // A failed query or a null list ends silently after the log line, so the
                        // listener is only called with a non-null list.
                        if (code != ResponseCode.RES_SUCCESS || recents == null) {
                            return;
                        }
                        sessionList.queryList(recents);

                    }
                });
    }

    @Override
    public void register(boolean register, IRecentList<RecentContact> list) {
        // Assigned even when unregistering, so after register(false, list) the field points at
        // that list.
        this.sessionList = list;

        // 监听在线消息
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageReceiverObserver, register);
        //监听会话更新
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, register);
        //监听消息状态的变化。一般是消息发送状态的变化，比如消息从发送中到成功或到失败。
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, register);
        //会话删除
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleteObserver, register);

        // The drop-completed listener is added or removed with the same flag as the SDK observers,
        // which keeps all subscriptions in step.
        registerDropCompletedListener(register);

        registerUserInfoObserver(register);
    }

    @Override
    public void deleteSession(RecentContact contact) {

        NIMClient.getService(MsgService.class).deleteRecentContact(contact);
    }
}
