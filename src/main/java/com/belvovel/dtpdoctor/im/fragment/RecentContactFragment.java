package com.belvovel.dtpdoctor.im.fragment;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity;
import com.belvovel.dtpdoctor.im.model.adapter.RecentContactAdapter;
import com.belvovel.dtpdoctor.im.reminder.ReminderManager;
import com.belvovel.dtpdoctor.im.service.IRecentListService;
import com.belvovel.dtpdoctor.im.service.ImFactory;
import com.belvovel.dtpdoctor.im.service.session.IRecentList;
import com.belvovel.dtpdoctor.mvp.view.PatientDataView;
import com.belvovel.dtpdoctor.presenter.ConsultPresenter;
import com.belvovel.dtpdoctor.model.bean.InquiryByPatient;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Shows recent sessions fed by the recent-list service callbacks: queryList for the initial load,
 * listChange for updates, and status and delete for per-row changes.
 */
public class RecentContactFragment extends BaseMvpFragment<ConsultPresenter> implements PatientDataView, IRecentList<RecentContact> {

    private static final long RECENT_TAG_STICKY = 1;
    private IRecentListService imService = ImFactory.getRecentService();
    private static final Handler handler = new Handler();
    private RecentContactAdapter.OnRecentContactsClickListener callback;
    private List<RecentContact> loadedRecents;
    private RecentContactAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<RecentContact> items = new ArrayList<>();

    /**
     * Keyed by contact id, so a later change for the same contact replaces an earlier pending one.
     */
    private Map<String, RecentContact> cached = new HashMap<>();
    private boolean msgLoaded = false;
    /**
     * Mention messages grouped by session id. Cleared whenever the contact list changes.
     */
    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();
    private setMsgStatus noDateLisenter;

    // Sticky contacts first, then newest first
    private static final Comparator<RecentContact> comp = new Comparator<RecentContact>() {
        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            long time = o1.getTime();
            long time2 = o2.getTime();
            // Only bit 1 of the tag counts, so the difference is -1, 0 or 1. For tags 1 and 0 it
            // is 1, giving -1, which puts o1 first. Times are compared rather than subtracted into
            // an int, so large gaps cannot overflow.
            long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
            if (sticky != 0) {
                return sticky > 0 ? -1 : 1;
            } else {
                return time == time2 ? 0 : (time - time2 > 0 ? -1 : 1);
            }
        }
    };

    /**
     * Matches on the uuid of each contact's latest message, not the contact id. Returns -1 when
     * nothing matches.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getRecentMessageId(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    private void initCallBack() {
        // The callback is built once and reused by any later adapter.
        if (callback != null) return;

        callback = new RecentContactAdapter.OnRecentContactsClickListener() {

            @Override
            public void onItemClick(int position, RecentContact recentContact) {

                if (recentContact.getSessionType() == SessionTypeEnum.P2P) {

                    // The patient id comes from the contact extension if present. Otherwise it is
                    // read from the remote extension of the latest message, which is queried
                    // synchronously on the calling thread.
                    String patientId = "";
                    if (recentContact.getExtension() != null && recentContact.getExtension().get("patientId") != null) {
                        patientId = String.valueOf(recentContact.getExtension().get("patientId"));
                    } else {
                        List<String> uuids = new ArrayList<>(1);
                        uuids.add(recentContact.getRecentMessageId());
                        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                        if (msgs != null && !msgs.isEmpty()) {
                            Map<String, Object> remoteExts = msgs.get(0).getRemoteExtension();
                            if (remoteExts != null && !remoteExts.isEmpty()) {
                                // A non-String patientId throws ClassCastException here. The
                                // exception is logged and patientId stays empty.
                                try {
                                    if (remoteExts.get("patientId") != null) {
                                        patientId = (String) remoteExts.get("patientId");
                                    }
                                } catch (Exception e) {
                                    Logs.error(Logs.LogType.OTHER, e);
                                }
                            }
                        }
                    }

                    // Without a patient id the click only logs and never opens the chat.
                    if (!TextUtils.isEmpty(patientId)) {
                        P2PMessageCustomImActivity.start(getActivity(), recentContact.getContactId(), patientId);
                    } else {
                        Logs.info(Logs.LogType.OTHER, "patientid==null");
                    }
                }
            }

            @Override
            public void onItemDelete(int position, final RecentContact recentContact) {

                // The position is captured when the item is pressed and checked again after
                // confirmation.
                StyledDialog.showAlertDialog(getActivity(), "", "确定删除", "确定", "取消", "", false, true, new DialogButtonListener() {
                    @Override
                    public void onFirst(DialogInterface dialog) {
                        isConfirmDeleteRecentContract(recentContact, position);
                    }

                    @Override
                    public void onSecond(DialogInterface dialog) {

                    }

                    @Override
                    public void onThird(DialogInterface dialog) {

                    }
                });
            }

            @Override
            public void onNoTypeLoaded(String patientId) {

                if (!TextUtils.isEmpty(patientId)) {
                    mPresenter.getInquiryLast(patientId);
                }
            }

            @Override
            public void onRecentContactsLoaded(int position, RecentContact recentContact) {

                if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                    Map<String, Object> extension = recentContact.getExtension();
                    if (extension != null && extension.get("patientId") != null) {
                        String patientId = (String) extension.get("patientId");
                        mPresenter.getPatientData(patientId);
                    }
                }
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
            }
        };
    }

    private void initMessageList() {
        items = new ArrayList<>();
        adapter = new RecentContactAdapter(getActivity(), items);
        initCallBack();
        adapter.setOnItemClickListener(callback);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 0);
    }

    private void isConfirmDeleteRecentContract(RecentContact recentContact, int position) {
        try {
            // A position past the end of the list, stale after other updates, is ignored.
            if (position > items.size() - 1) {
                return;
            }

            // The server-side delete runs before the local removal. If it throws, the list is left
            // unchanged and only the error is logged.
            NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);

            items.remove(position);
            adapter.notifyItemRemoved(position);

            // The re-sort and unread recount are posted so they run after the removal
            // notification.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshMessages(true);
                }
            });
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    private void notifyDataSetChanged() {
        Logs.info(Logs.LogType.ACTION, "notifyDataSetChanged  items.size()=" + items.size());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (noDateLisenter != null) {
            noDateLisenter.msgEmpty(items.isEmpty());
        }
        LoadingDialog.hideLoading();
    }

    /**
     * An existing row is identified by contact id plus session type. It is removed and the new one
     * appended, and refreshMessages then re-sorts so the order is right again.
     */
    private void onRecentContactChanged(final List<RecentContact> recents) {
        int index;
        for (RecentContact r : recents) {
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId())
                        && r.getSessionType() == items.get(i).getSessionType()) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                items.remove(index);
            }

            items.add(r);
        }
        cacheMessages.clear();
        refreshMessages(true);
    }

    private void onRecentContactsLoaded() {
        items.clear();
        if (loadedRecents != null) {
            List<RecentContact> newItems = new ArrayList<>();
            long currentTime = System.currentTimeMillis();
            for (int i = 0; i < loadedRecents.size(); i++) {
                RecentContact r = loadedRecents.get(i);
                // Only contacts active within the last seven days are shown
                if (currentTime - r.getTime() > 7 * 24 * 60 * 60 * 1000L) {
                    break;
                }
                // The user's own account and contacts without an id are left out.
                if (r.getContactId() != null && !NimUIKit.getAccount().equals(r.getContactId())) {
                    newItems.add(loadedRecents.get(i));
                }
            }
            items.addAll(newItems);
            // Cleared so a repeated call cannot add the same contacts twice.
            loadedRecents = null;
        }

        refreshMessages(true);
    }

    /**
     * Passing false re-sorts and redraws but leaves the unread total and the badge untouched.
     */
    private void refreshMessages(boolean unreadChanged) {
        sortRecentContacts(items);
        notifyDataSetChanged();
        if (unreadChanged) {

            int unreadNum = 0;
            for (RecentContact r : items) {
                unreadNum += r.getUnreadCount();
            }

            if (callback != null) {
                callback.onUnreadCountChange(unreadNum);
            }


            Badger.updateBadgerCount(unreadNum);
        }
    }

    /**
     * msgLoaded is checked again inside the runnable because a result may arrive during the 250 ms
     * delay.
     */
    private void requestMessages(boolean delay) {
        Logs.info(Logs.LogType.ACTION, "requestMessages() msgLoaded = " + msgLoaded);
        if (msgLoaded) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (msgLoaded) {
                    return;
                }
                imService.querySessionList(RecentContactFragment.this);

            }
        }, delay ? 250 : 0);
    }

    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
        Logs.info(Logs.LogType.OTHER, "消息排序");
    }

    @Override
    public void dropCompleted(Object id, boolean explosive) {
        // An explosive drop of one contact discards its pending change, and the id "0" discards
        // all of them. Whatever remains is applied now that dragging has ended.
        if (cached == null || cached.isEmpty()) {
            return;
        }
        if (explosive) {
            if (id instanceof RecentContact) {
                RecentContact r = (RecentContact) id;
                cached.remove(r.getContactId());
            } else if (id instanceof String) {
                if (((String) id).contentEquals("0")) {
                    cached.clear();
                }
            }
        }
        if (!cached.isEmpty()) {
            List<RecentContact> cachedItems = new ArrayList<>(cached.size());
            cachedItems.addAll(cached.values());
            cached.clear();
            onRecentContactChanged(cachedItems);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_contacts;
    }

    @Override
    protected void initEventAndData() {
        initMessageList();
        LoadingDialog.showLoading(this.mContext, "", true);
        registerOnlineStatusObservers(true);
        imService.register(true, this);
    }

    @Override
    protected void initInject() {
        mPresenter = new ConsultPresenter(mDataManager);
    }

    @Override
    public void listChange(List<RecentContact> list) {
        // While a drag is in progress, changes are buffered in cached and applied in
        // dropCompleted.
        if (!DropManager.getInstance().isTouchable()) {
            for (RecentContact r : list) {
                cached.put(r.getContactId(), r);
            }
            return;
        }
        onRecentContactChanged(list);
    }

    @Override
    public void messageReceiver(List<IMMessage> imMessages) {
        if (imMessages != null) {
            for (IMMessage msg : imMessages) {
                // Only mention messages are kept.
                if (!TeamMemberAitHelper.isAitMessage(msg)) {
                    continue;
                }
                Set<IMMessage> cacheMsgSet = cacheMessages.get(msg.getSessionId());
                if (cacheMsgSet == null) {
                    cacheMsgSet = new HashSet<>();
                    cacheMessages.put(msg.getSessionId(), cacheMsgSet);
                }
                cacheMsgSet.add(msg);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imService.register(false, null);
        DropManager.getInstance().setDropListener(null);
        registerOnlineStatusObservers(false);
    }

    @Override
    public void queryList(List<RecentContact> list) {

        loadedRecents = list;
        msgLoaded = true;
        // When detached, the result stays in loadedRecents and msgLoaded is still set, so no new
        // query runs until requestData resets it.
        if (this.isAdded()) {
            onRecentContactsLoaded();
        }
    }

    public void refreshRecentContact() {
        refreshMessages(true);
    }

    protected void refreshViewHolderByIndex(final int index) {
        // getActivity() must be non-null when this is called.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(index);
            }
        });
    }

    protected void registerOnlineStatusObservers(boolean register) {
        Logs.info(Logs.LogType.ACTION, "registerOnlineStatusObservers " + register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(
                new Observer<StatusCode>() {
                    @Override
                    public void onEvent(StatusCode statusCode) {
                        Logs.info(Logs.LogType.ACTION, "RecentContacts online status", statusCode);
                        // SYNCING and LOGINED both reload the list. KICKOUT fetches the IM
                        // credentials again, and UNLOGIN reports an empty list.
                        if (statusCode == StatusCode.SYNCING || statusCode == StatusCode.LOGINED) {
                            requestData();
                        } else if (statusCode == StatusCode.KICKOUT) {
                            // Fetch the IM credentials again to log back in
                            mPresenter.getImInfo("ddhy.user.doctor.getImInfo", "{}");
                        } else if (statusCode == StatusCode.UNLOGIN) {
                            if(noDateLisenter!=null){
                                noDateLisenter.msgEmpty(true);
                            }

                        }
                    }
                }, register);
    }

    public void requestData() {
        Logs.info(Logs.LogType.ACTION, "requestMessages");
        // Resetting msgLoaded lets requestMessages query immediately, with no delay.
        items.clear();
        msgLoaded = false;
        requestMessages(false);
    }

    @Override
    public void status(IMMessage imMessage) {
        // Only the row whose latest message has this uuid is updated and redrawn.
        int index = getItemIndex(imMessage.getUuid());
        if (index >= 0 && index < items.size()) {
            RecentContact item = items.get(index);
            item.setMsgStatus(imMessage.getStatus());
            refreshViewHolderByIndex(index);
        }
    }

    @Override
    public void userInfoChange() {
        refreshMessages(false);
    }

    @Override
    public void delete(RecentContact recent) {
        if (recent != null) {
            // The loop breaks right after removing, so the iteration never continues over the
            // modified list. A null argument clears every row.
            for (RecentContact item : items) {
                if (TextUtils.equals(item.getContactId(), recent.getContactId())
                        && item.getSessionType() == recent.getSessionType()) {
                    items.remove(item);
                    refreshMessages(true);
                    break;
                }
            }
        } else {
            items.clear();
            refreshMessages(true);
        }
    }

    @Override
    public void showInquiryByDoctor(InquiryByPatient inquiryByDoctor) {

    }

    @Override
    public void showPatientData(PatientBean bean) {
        if (bean != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showInquiryLast(InquiryStatusBean bean) {
        if (bean != null) {
            // Stores the patient's status before redrawing so the rows can pick it up.
            AppPrefs.saveAllPatientType(bean.patientId, bean.frontStatus);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void saveImAndReLogin(LoginBean bean) {
        if (bean != null) {
            if (!AppPrefs.getImToken().equals(bean.imToken) || !AppPrefs.getImAccount().equals(bean.imAccount)) {
                AppPrefs.setImToken(bean.imToken);
            }
            AppPrefs.setImAccount(bean.imAccount);
            UiHelper.loginIm(null);
        }
    }
    /**
     * The listener receives true when the list is empty or the session is logged out, and false
     * otherwise.
     */
    public void setNoDateLisenter(setMsgStatus noDateLisenter){
        this.noDateLisenter=noDateLisenter;
    }
    public interface setMsgStatus{
        void msgEmpty(boolean show);
    }
}
