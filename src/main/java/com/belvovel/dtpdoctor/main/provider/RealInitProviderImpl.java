/*
 * Starts the NIM instant-messaging SDK, its UI kit, push and the global config cache. realInit
 * does this after NIMClient.initSDK, and directInit after NIMClient.init in the main process only.
 * Both register the mixed-push handler before the SDK starts, then call initIm to attach three
 * hooks. A login-sync observer turns the SDK's own notifications on or off and sets loginSynced. A
 * custom-notification observer turns payloads into PushBeans and either uploads logs or shows a
 * notification. A message filter hides outgoing tips. The two observers share loginSynced and
 * pushIndex.
 */
package com.belvovel.dtpdoctor.main.provider;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.app.GlobalConfigCache;
import com.belvovel.dtpdoctor.im.DemoMixPushMessageHandler;
import com.belvovel.dtpdoctor.im.SessionHelper;
import com.belvovel.dtpdoctor.login.RealInitProvider;
import com.belvovel.dtpdoctor.main.PushActivity;
import com.belvovel.dtpdoctor.main.push.NotificationHelper;
import com.belvovel.dtpdoctor.model.bean.PushBean;
import com.belvovel.dtpdoctor.util.PullLogReporter;
import com.belvovel.nim_push.PushInitializer;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.util.Arrays;

@Route(path = "/main/RealInitProvider")
public class RealInitProviderImpl implements RealInitProvider {
    /**
     * Post-incremented on every shown notification and passed as its index, so the first gets 0,
     * the next 1, and so on.
     */
    public int pushIndex = 0;

    @Override
    public void init(Context context) {

    }

    /**
     * Written by the login-sync observer and read when a custom notification arrives; volatile
     * makes the latest write visible to other threads.
     */
    private volatile boolean loginSynced = false;

    /**
     * Must run after NIMClient has been initialised, since every call here gets an SDK service.
     */
    private void initIm(Context context) {
        Logs.info(Logs.LogType.IM, "initUiKit!");
        NimUIKit.init(context);
        // 不展示网易的通知
        NIMClient.toggleNotification(false);
        // 同步完成状态监控
        NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(new Observer<LoginSyncStatus>() {
            @Override
            public void onEvent(LoginSyncStatus loginSyncStatus) {
                loginSynced = loginSyncStatus == LoginSyncStatus.SYNC_COMPLETED;
                // Each status event reapplies the toggle, so SDK notifications are on only while
                // sync is complete and off for every other status.
                NIMClient.toggleNotification(loginSynced);
            }
        }, true);
        SessionHelper.init();

        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification notification) {
                try {
                    Logs.info(Logs.LogType.IM, "收到自定义通知：" + notification.getContent());
                    // A content string that is not valid PushBean JSON throws, is caught below,
                    // and is logged, so nothing is shown.
                    PushBean pushBean = JSON.parseObject(notification.getContent(), PushBean.class);
                    if (pushBean != null) {
                        // A payload contentType of "10000" makes this a log-pull request: content
                        // holds JSON with pullTaskId and a dates array, the logs are reported, and
                        // no notification is shown.
                        if (notification.getPushPayload() != null && notification.getPushPayload().get("contentType") != null && "10000".equals(notification.getPushPayload().get("contentType"))) {
                            JSONObject jsonObject = JSON.parseObject(pushBean.content);
                            String id = jsonObject.getString("pullTaskId");
                            PullLogReporter.reportPullTask(Arrays.asList(jsonObject.getJSONArray("dates").toArray(new String[0])), id, result -> Logs.info(Logs.LogType.OTHER, " 日志上传结果:" + id));
                            return;
                        }
                        // For type 1 with non-empty APNs text, the shown text becomes that text,
                        // and the title becomes pushTitle from the payload when present.
                        if (pushBean.type == 1 && !TextUtils.isEmpty(notification.getApnsText())) {
                            pushBean.content = notification.getApnsText();
                            String tilte = notification.getPushPayload() == null ? null : (String) notification.getPushPayload().get("pushTitle");
                            if (tilte != null) {
                                pushBean.pushTitle = tilte;
                            }
                        }
                    }
                    if (pushBean != null) {
                        // Beans whose contentType is "10001" are dropped without any notification.
                        if ("10001".equals(pushBean.contentType)) return;
                        if (loginSynced) {
                            new NotificationHelper(context).showPushNotification(pushBean, pushIndex++);
                        } else {
                            final PushBean finalPushBean = pushBean;
                            // Before sync completes, the same push may already be on screen, so
                            // the check is posted to the calling thread's Looper and checks for
                            // duplicates first.
                            new Handler().post(() -> {
                                // 与启动时带入的推送相同则不再展示
                                if (PushActivity.launchPushBean != null && TextUtils.equals(PushActivity.launchPushBean.pushTitle, finalPushBean.pushTitle) && TextUtils.equals(PushActivity.launchPushBean.content, finalPushBean.content)) {
                                    // Clearing the launch push means only its first repeat is
                                    // suppressed; an identical later push is handled normally.
                                    PushActivity.launchPushBean = null;
                                } else {
                                    // getActiveNotifications needs API 23, so below that an
                                    // unsynced push is never shown.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
                                    android.app.NotificationManager notificationManager = (NotificationManager) new ContextWrapper(context).getSystemService(Context.NOTIFICATION_SERVICE);
                                    StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
                                    if (statusBarNotifications == null || statusBarNotifications.length == 0) {
                                        new NotificationHelper(context).showPushNotification(finalPushBean, pushIndex++);
                                    } else {
                                        boolean alreadyShowed = false;
                                        // A match needs both title and text to be equal; the same
                                        // title with different text still produces a new
                                        // notification.
                                        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
                                            if (TextUtils.equals(statusBarNotification.getNotification().extras.getString(Notification.EXTRA_TITLE), finalPushBean.pushTitle) && TextUtils.equals(statusBarNotification.getNotification().extras.getString(Notification.EXTRA_TEXT), finalPushBean.content)) {
                                                alreadyShowed = true;
                                                break;
                                            }
                                        }
                                        if (!alreadyShowed) {
                                            new NotificationHelper(context).showPushNotification(finalPushBean, pushIndex++);
                                        }
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as a missing dates array, is logged and that notification
                    // is dropped.
                    Logs.error(Logs.LogType.OTHER, e);
                }
            }
        }, true);
        //拦截IM系统的消息
        IMMessageFilter filter = imMessage -> {
            try {
                //该条消息是否被过滤
                if (imMessage != null) {
                    if ((imMessage.getMsgType() == MsgTypeEnum.tip) && (imMessage.getDirect() == MsgDirectionEnum.Out)) {
                        Logs.info(Logs.LogType.IM, "content-->" + imMessage.getContent() + " 患者id-" + imMessage.getSessionId() + " 医生id-" + imMessage.getFromAccount());
                        Logs.info(Logs.LogType.IM, "漫游过来的医生发给患者的tips 拦截了，不展示");
                        return true;
                    } else {
                        return false;
                    }
                }
            } catch (Exception e) {
                Logs.error(Logs.LogType.IM, e);
                // If the check itself throws, the message is hidden; a null message falls through
                // to false and is kept.
                return true;
            }
            return false;
        };
        NIMClient.getService(MsgService.class).registerIMMessageFilter(filter);
    }


    /**
     * Register the push handler, then initSDK, then initIm, then push and config; initIm depends
     * on the SDK having started.
     */
    @Override
    public void realInit(Context context) {
        Logs.info(Logs.LogType.IM, "realInit!");
        // 手动注册混合推送回调
        NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());
        NIMClient.initSDK();
        initIm(context);
        // 推送
        PushInitializer.initPush(BaseApplication.getInstance());
        GlobalConfigCache.getInstance().load(BaseApplication.getAppComponent());
    }

    /**
     * In processes other than the main one, only the push handler and SDK init run; the observers,
     * push and config cache are skipped.
     */
    public void directInit(BaseApplication context, LoginInfo info, SDKOptions options) {
        Logs.info(Logs.LogType.ACTION, "directInit!");
        // 手动注册混合推送回调
        NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());
        NIMClient.init(context, info, options);
        if (NIMUtil.isMainProcess(context)) {
            initIm(context);
            // 推送
            PushInitializer.initPush(BaseApplication.getInstance());
            GlobalConfigCache.getInstance().load(BaseApplication.getAppComponent());
        }
    }
}
