/*
 * Configures the NIM UI kit's chat sessions and opens team chats. init registers the custom
 * attachment parser, a view holder for each custom attachment type, the forward and revoke
 * filters, the revoke observer, the shared P2P and team customizations, and the avatar click
 * listener. The P2P customization is built lazily once and kept in a static field, so every
 * one-to-one chat shares the same action list. The startTeamSession overloads all use the same
 * team customization, since getTeamCustomization ignores its argument.
 */
package com.belvovel.dtpdoctor.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belvovel.dtpdoctor.im.extension.AttachApplyPrescribe;
import com.belvovel.dtpdoctor.im.extension.AttachDurgApply;
import com.belvovel.dtpdoctor.im.extension.AttachEducatioon;
import com.belvovel.dtpdoctor.im.extension.AttachIMG;
import com.belvovel.dtpdoctor.im.extension.AttachMakePrescribe;
import com.belvovel.dtpdoctor.im.extension.AttachPatientInfo;
import com.belvovel.dtpdoctor.im.extension.AttachQuestion;
import com.belvovel.dtpdoctor.im.extension.CustomAttachParser;
import com.belvovel.dtpdoctor.im.session.AskQuestionAction;
import com.belvovel.dtpdoctor.im.session.EducationtionAction;
import com.belvovel.dtpdoctor.im.viewholder.MsgViewHolderApplyAgain;
import com.belvovel.dtpdoctor.im.viewholder.MsgViewHolderAsk;
import com.belvovel.dtpdoctor.im.viewholder.MsgViewHolderDrugApply;
import com.belvovel.dtpdoctor.im.viewholder.MsgViewHolderEducation;
import com.belvovel.dtpdoctor.im.viewholder.MsgViewHolderIMG;
import com.belvovel.dtpdoctor.im.viewholder.MsgViewHolderMakePrescribe;
import com.belvovel.dtpdoctor.im.viewholder.MsgViewHolderPatientInfo;
import com.belvovel.dtpdoctor.im.viewholder.MsgViewHolderTip;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.Map;

/**
 * 会话窗口消息列表一些界面事件的响应处理，如点击头像的响应处理
 */
public class SessionHelper {

    // 单聊界面定制
    private static SessionCustomization p2pCustomization;

    // 群聊界面定制
    private static SessionCustomization normalTeamCustomization;

    /**
     * Builds the customization on the first call only; later calls return the same static
     * instance, so changes to it affect every P2P session.
     */
    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
                    // The override only forwards to super, so activity results are handled exactly
                    // as in the base customization.
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }
            };

            // 定制加号点开后可以包含的操作
            ArrayList<BaseAction> actions = new ArrayList<>();
            // The plus panel gets image, video, ask-question and education actions, in this order.
            actions.add(new ImageAction());
            actions.add(new VideoAction());
            actions.add(new AskQuestionAction());
            actions.add(new EducationtionAction());
            p2pCustomization.actions = actions;

            // Sticker input is switched on for P2P chats.
            p2pCustomization.withSticker = true;
        }

        return p2pCustomization;
    }

    /**
     * teamId is not read; every team gets normalTeamCustomization.
     */
    private static SessionCustomization getTeamCustomization(String teamId) {
        return normalTeamCustomization;
    }

    /**
     * 初始化会话相关配置
     */
    public static void init() {

        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();

        registerMsgForwardFilter();

        registerMsgRevokeFilter();

        registerMsgRevokeObserver();

        // 设置会话界面定制
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        // null is passed because getTeamCustomization ignores the team id.
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization(null));

        // 设置会话中点击事件响应处理
        registerSessionEventListener();
    }

    private static void registerMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Only robot messages sent by the robot are excluded from forwarding; the && order
                // checks the type and a non-null attachment before the cast to RobotAttachment.
                if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null && ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                    return true;
                }
                return false;
            }
        });
    }

    private static void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // 会话对象为当前帐号自己时不允许撤回
                return DemoCache.getAccount().equals(message.getSessionId()) ? true : false;
            }
        });
    }

    private static void registerMsgRevokeObserver() {
        NimMessageRevokeObserver observer = new NimMessageRevokeObserver();
        // The true flag subscribes the observer; the same call with false would remove it.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(observer, true);
    }

    /**
     * 设置会话窗口的点击事件响应。
     */
    private static void registerSessionEventListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {

            /**
             * 点击头像响应
             */
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // Only avatars on incoming messages react; taps on outgoing ones do nothing.
                if (message.getDirect()== MsgDirectionEnum.In ) {
                    //跳转到患者详情页
                    Map<String, Object> remoteExtension = message.getRemoteExtension();
                    // The patient page opens only when the remote extension carries a non-null
                    // patientId; context must be an Activity for the cast on the next line.
                    if (remoteExtension != null && !remoteExtension.isEmpty() && remoteExtension.get("patientId") != null){
                        RouteNavigator.toPatientInfo((Activity) context, (String) remoteExtension.get("patientId"), false);
                    }
                }
            }

            /**
             * 长按头像响应
             */
            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }

        });
    }

    /**
     * 注册自定义消息的ViewHolder
     */
    private static void registerViewHolders() {
        // 开处方
        NimUIKit.registerMsgItemViewHolder(AttachMakePrescribe.class, MsgViewHolderMakePrescribe.class);
        // 再次申请处方
        NimUIKit.registerMsgItemViewHolder(AttachApplyPrescribe.class, MsgViewHolderApplyAgain.class);
        //药品申请
        NimUIKit.registerMsgItemViewHolder(AttachDurgApply.class, MsgViewHolderDrugApply.class);
        // 患者信息
        NimUIKit.registerMsgItemViewHolder(AttachPatientInfo.class,MsgViewHolderPatientInfo.class);
        // 图片
        NimUIKit.registerMsgItemViewHolder(AttachIMG.class, MsgViewHolderIMG.class);
        // 提问
        NimUIKit.registerMsgItemViewHolder(AttachQuestion.class, MsgViewHolderAsk.class);
        // 宣教
        NimUIKit.registerMsgItemViewHolder(AttachEducatioon.class, MsgViewHolderEducation.class);
        // tip文本消息
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);

    }

    public static void startTeamSession(Context context, String tid) {
        // Without an anchor, the session opens with a null anchor message.
        startTeamSession(context, tid, null);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        NimUIKit.startTeamSession(context, tid, getTeamCustomization(tid), anchor);
    }

    public static void startTeamSession(Context context, String account, Class<? extends Activity> backToClass,
                                        IMMessage anchor) {
        // Here account is the team id: it opens the team chat through startChatting, with
        // backToClass passed on as the activity to return to.
        NimUIKit.startChatting(context, account, SessionTypeEnum.Team, getTeamCustomization(account),
            backToClass, anchor);
    }
}
