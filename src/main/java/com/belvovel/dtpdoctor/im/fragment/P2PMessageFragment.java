/*
 * Runs the chat screen between the doctor and one patient on top of the NIM SDK, with a presenter
 * that asks the backend about the patient and their inquiry. onCreateView inflates and binds the
 * views. onActivityCreated then creates the presenter and calls parseIntent, which reads the
 * arguments, builds the list and input panels and registers the NIM observers, so views and
 * presenter must exist before parseIntent runs. Outgoing messages go through sendMessage, which
 * stamps ids and a status label on them. Presenter callbacks funnel into setInquryStatus, which
 * toggles the bars and countdown and fills static AppConfig fields that onDestroy clears.
 */
package com.belvovel.dtpdoctor.im.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.aop.aspect.ViewClickBkAspect;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.im.R2;
import com.belvovel.dtpdoctor.im.activity.ChooseSentenceActivity;
import com.belvovel.dtpdoctor.im.activity.EndInquiryActivity;
import com.belvovel.dtpdoctor.im.extension.AttachApplyPrescribe;
import com.belvovel.dtpdoctor.im.extension.CustomType;
import com.belvovel.dtpdoctor.im.model.contract.MessageCustomImContract;
import com.belvovel.dtpdoctor.im.model.presenter.MessageCustomImPresenter;
import com.belvovel.dtpdoctor.im.view.InputPanelCustomIm;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.InquiryByPatient;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.CountDownTextTimer;
import com.belvovel.dtpdoctor.util.DebugLog;
import com.belvovel.dtpdoctor.util.GsonUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.util.rxcreat.RxCreateManager;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.dtpdoctor.widget.dialog.AutoRxDialog;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialogNoCancel;
import com.belvovel.dtpdoctor.widget.popup.MorePopupWindow;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public class P2PMessageFragment extends TFragment implements ModuleProxy, MessageCustomImContract.View {
    /**
     * Created on the first parseIntent and reloaded on later ones. Several callbacks dereference
     * it without a null check, so they rely on parseIntent having run.
     */
    protected P2PMessageListPanel messageListPanel;

    /**
     * Built in parseIntent from getActionList. initBtnClick and initAitManager attach listeners to
     * it, so it has to exist before they run.
     */
    protected InputPanelCustomIm inputPanel;

    // 聊天对象
    protected String sessionId; // p2p对应Account，team对应tid

    // 聊天类型：单聊或群组
    protected SessionTypeEnum sessionType;

    // modules
    protected AitManager aitManager;

    // 页面配置
    private SessionCustomization customization;

    /**
     * Rebuilt on every parseIntent from the current session id and type. showPatientData writes
     * the patient JSON into it, setInquryStatus writes the ask id, and the list panel is reloaded
     * with it.
     */
    private Container container;

    /**
     * Patient user id. It comes from the arguments and is overwritten by any non-empty userId in
     * the patient data or the inquiry status. It is passed to getInquiryByDoctor.
     */
    private String mUserId;

    /**
     * Key for most backend calls here. It is set from the arguments, from a prescribe result, or
     * from the patientId in an incoming message's remote extension. Calls guarded by a null check
     * are skipped until it is known.
     */
    private String mPatientId;

    /**
     * Filled only from the remote extension of incoming messages, and copied back into outgoing
     * ones by setRemote.
     */
    private String doctorId;

    /**
     * Latest patient data from the presenter. The prescribe button does nothing while this is
     * null.
     */
    private PatientBean mPatientBean;

    /**
     * Optional prescribe result from the arguments. When it carries a patient id, parseIntent
     * loads that patient after handling the regular arguments.
     */
    private DurgRxSuccess durgRxSuccess;

    /**
     * Created on the first tap of the more icon and reused for later taps.
     */
    private MorePopupWindow mPopupWindow;

    @BindView(R2.id.iv_more)
    View ivMore;

    @BindView(R2.id.tv_recontact_patient)
    TextView tvRecontactPatient;

    /**
     * Bound to the shut-down view. setInquryStatus shows it only for status 5 or 7, and
     * endInquiryTip hides it.
     */
    @BindView(R2.id.tv_shut_down)
    TextView tvTitleRight;

    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Text target of the countdown timer started in setInquryStatus.
     */
    @BindView(R2.id.tv_subtitle)
    TextView tvSubtitle;

    @BindView(R2.id.rl_count_down)
    RelativeLayout rlCountDown;

    /**
     * Shown only while the inquiry waits to be accepted (status 4).
     */
    @BindView(R2.id.ll_take_now)
    LinearLayout llTakeNow;

    @BindView(R2.id.tv_take_now)
    TextView tvTakeNow;

    @BindView(R2.id.tv_pull_back)
    TextView tvPullBack;

    /**
     * Visible only for status 5 or 7, so the input row is hidden in every other state.
     */
    @BindView(R2.id.ll_send_message_bottom)
    LinearLayout llSendMessageBottom;

    /**
     * Shown by showPatientData with the patient's tag name, outlined in the tag colour.
     */
    @BindView(R2.id.tv_online_tag)
    TextView tvOnlineTag;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Created and attached in onActivityCreated, and detached in onDestroyView. Its responses
     * arrive through the MessageCustomImContract.View methods below.
     */
    protected MessageCustomImPresenter mPresenter;

    private Dialog autoDialog;

    /**
     * Title text chosen by showPatientData: the stored group remark first, then the patient name,
     * then the NIM user title.
     */
    private String patientName = "";

    private View rootView;

    /**
     * Copied into AppConfig.userName by setInquryStatus.
     */
    private String bizCode;

    /**
     * Copied into AppConfig.userAvatar by setInquryStatus.
     */
    private String applicationCode;

    /**
     * Id of the current inquiry from the last status response. Take-now and pull-back need it, and
     * setRemote attaches it to outgoing messages.
     */
    private String askId;

    /**
     * frontStatus of the last inquiry response. It starts at 0 until a response arrives, and
     * setRemote sends 0 through its default branch.
     */
    private int status;

    protected IMMessage anchor;

    /**
     * Set at the start of every tap handled in onViewClicked and cleared by setInquryStatus. While
     * it is set, an incoming tip message does not trigger a status reload.
     */
    private boolean selfClick = false;


    // 消息收发状态变化Observer
    protected Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            messageListPanel.receiveReceipt();
        }
    };

    /**
     * Countdown shown in tvSubtitle during an active inquiry. It is cancelled before a new one
     * replaces it, on a closing status, and in onDestroy.
     */
    private CountDownTextTimer timer;

    /**
     * Sends the tip through sendMessage, so it reaches the server with the remote extension but
     * with push turned off, then scrolls the list to the end.
     */
    private void alertTip(String tip) {
        IMMessage message = MessageBuilder.createTipMessage(sessionId, sessionType);
        message.setContent(tip);

        // 不推送
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;

        message.setConfig(config);

        sendMessage(message);
        messageListPanel.scrollToBottom();
    }

    /**
     * Unlike alertTip, this tip is only saved locally. It is marked successful and kept out of the
     * unread count, and the true flag asks the SDK to notify observers of the new local message.
     */
    private void alertLocalTip(String tip) {
        IMMessage message = MessageBuilder.createTipMessage(sessionId, sessionType);
        message.setContent(tip);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    @Override
    public boolean sendMessage(IMMessage netMessage) {
        /**
         * 设置json串存入消息的livedata
         */
        setRemote(netMessage);
        IMMessage msg;
        // When the customization rejects the message, nothing goes to the server; a local tip
        // takes its place and is what the list panel shows.
        if (isAllowSendMessage(netMessage)) {
            appendTeamMemberPush(netMessage);
            // The team push option is set on the original message before the robot conversion, and
            // the push config after it, on the message that is actually sent.
            msg = changeToRobotMsg(netMessage); // 如果是机器人会话，修改为对应的消息类型
            appendPushConfig(msg);
            final IMMessage sentMessage = msg;
            // The false argument tells MsgService this is a fresh send rather than a resend.
            NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    DebugLog.logDebug("抄送给后台,缺接口");
                }

                @Override
                public void onFailed(int code) {
                    // Only failure code 7101 gets special handling. Other codes leave the message
                    // in the state the SDK gave it.
                    sendFailWithBlackList(code, sentMessage);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } else {
            IMMessage tip = MessageBuilder.createTipMessage(netMessage.getSessionId(), netMessage.getSessionType());
            tip.setContent("该消息无法发送");
            tip.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
            msg = tip;
        }

        // Both branches show a message in the list right away, without waiting for the server
        // reply.
        messageListPanel.onMsgSend(msg);

        if (aitManager != null) {
            aitManager.reset();
        }

        // Returns true in every case, including when the message was replaced by the local tip.
        return true;
    }

    protected boolean isAllowSendMessage(final IMMessage message) {
        return customization.isAllowSendMessage(message);
    }

    /**
     * Code 7101 means the message left but the peer refused it. The code therefore marks it as
     * sent, refreshes the list and stores a local tip that does not count as unread.
     */
    private void sendFailWithBlackList(int code, IMMessage msg) {
        if (code == 7101) {
            // 发送方被拉黑，消息成功发出去了，但被对方拒收了。这里更新ui
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.refreshMessageList();

            // 同时，本地插入被对方拉黑后的tip消息
            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            // getActivity must still be attached when the failure callback arrives.
            tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    /**
     * Returns the message unchanged when there is no AitManager or it is already a robot message.
     * In a chat with a robot, a text message becomes a robot message addressed to the session id.
     * Otherwise, if the text mentions a robot, the mention is stripped from the sent text while
     * the original content is kept as the display text.
     */
    private IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message; // 已经转好了，不需要处理了
        }
        if (isChatWithRobot()) {
            // 如果是和机器人聊天，将普通消息修改对应的机器人消息
            if (message.getMsgType() != MsgTypeEnum.text || message.getContent() == null) {
                return message;
            }

            // An empty body is sent as a single space, for example "" becomes " ".
            String sendContent = message.getContent().equals("") ? " " : message.getContent();
            return MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), message.getSessionId(), sendContent, "01", sendContent, null, null);
        } else {
            String robotAccount = aitManager.getAitRobot(); // 如果是AIT消息，则修改为对应的消息类型
            if (TextUtils.isEmpty(robotAccount)) {
                return message;
            }

            String content = message.getContent();
            // content keeps the mention for display; sendContent is the same text with the robot
            // mention removed.
            String sendContent = aitManager.removeRobotAitString(content, robotAccount);
            sendContent = sendContent.equals("") ? " " : sendContent;
            return MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), robotAccount, content, "01", sendContent, null, null);
        }
    }

    /**
     * Acts only in team sessions where members were mentioned. Each mentioned member gets a forced
     * push that carries the message text.
     */
    private void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (sessionType != SessionTypeEnum.Team) {
            return;
        }
        List<String> pushList = aitManager.getAitTeamMember();
        if (pushList == null || pushList.isEmpty()) {
            return;
        }
        MemberPushOption memberPushOption = new MemberPushOption();
        memberPushOption.setForcePush(true);
        memberPushOption.setForcePushContent(message.getContent());
        memberPushOption.setForcePushList(pushList);
        message.setMemberPushOption(memberPushOption);
    }

    /**
     * The session counts as a robot chat when the robot provider knows its account.
     */
    private boolean isChatWithRobot() {
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    /**
     * The push text is replaced only when the provider returns non-empty text, and the payload
     * only when it is non-null. With no provider, the message keeps the SDK defaults.
     */
    private void appendPushConfig(IMMessage message) {
        CustomPushContentProvider provider = NimUIKitImpl.getCustomPushContentProvider();
        if (provider == null) {
            return;
        }
        String content = provider.getPushContent(message);
        Map<String, Object> payload = provider.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    /**
     * 消息接收观察者
     */
    protected Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onMessageIncoming(messages);
            // The session check looks only at the first message of the batch.
            if (!CommonUtil.isEmpty(messages) && sessionId.equals(messages.get(0).getSessionId())) {
                getRemote(messages);
                if (!selfClick && MsgTypeEnum.tip == messages.get(0).getMsgType()) {
                    // The reload runs after 500 ms, and only if a patient id is known by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mPatientId != null) {
                                getLastInquiry(mPatientId);
                            }
                        }
                    }, 500);
                }
            }
        }
    };

    /**
     * An empty or null batch is ignored. Otherwise the messages are shown, a read receipt is sent
     * and the list scrolls to the end.
     */
    private void onMessageIncoming(List<IMMessage> list) {
        if (CommonUtil.isEmpty(list)) {
            return;
        }

        messageListPanel.onIncomingMessage(list);
        messageListPanel.sendReceipt();
        messageListPanel.scrollToBottom(); // 到底部
    }

    /**
     * Reads ids only from the last message of the batch, and empty values never overwrite stored
     * ids. A non-String value throws ClassCastException, which the catch logs.
     */
    private void getRemote(List<IMMessage> messages){
        try {
            IMMessage imMessage = messages.get(messages.size() - 1);
            DebugLog.logValue("nim", "接收消息-->" + JSON.toJSONString(imMessage));
            Map<String,Object> map = imMessage.getRemoteExtension();
            if (map != null && !map.isEmpty()) {
                if (map.get("patientId") != null && !TextUtils.isEmpty((String) map.get("patientId"))) {
                    mPatientId = (String) map.get("patientId");
                }
                if (map.get("doctorId") != null && !TextUtils.isEmpty((String) map.get("doctorId"))) {
                    doctorId = (String) map.get("doctorId");
                }
            }
        }catch (Exception e){
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * 注册或注销消息观察者
     */
    private void registerObservers(boolean register) {
        // Called with true from parseIntent and with false from onDestroy. The same observer
        // instances are passed both times so that unregistering matches.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    /**
     * Posted by setInquryStatus and removed on request 102 and in onDestroy. Being protected, it
     * can be replaced by a subclass.
     */
    protected Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * 初始化参数
     */
    private void parseIntent() {
        // The more icon becomes visible even when there are no arguments.
        ivMore.setVisibility(View.VISIBLE);
        Bundle args = getArguments();
        if (args != null) {
            if (!TextUtils.isEmpty(args.getString("account"))) {
                sessionId = args.getString("account");
            }
            if (!TextUtils.isEmpty(args.getString("userId"))) {
                mUserId = args.getString("userId");
            }
            // A patient id in the arguments starts the patient and last-inquiry requests at once,
            // which needs the presenter created in onActivityCreated.
            if (!TextUtils.isEmpty(args.getString("patientId"))) {
                mPatientId = args.getString("patientId");
                mPresenter.getPatientData(mPatientId);
                getLastInquiry(mPatientId);
            }
            sessionType = (SessionTypeEnum) args.getSerializable("type");
            durgRxSuccess = (DurgRxSuccess) args.getSerializable("result_prescribe");
            anchor = (IMMessage) args.getSerializable("anchor");

            customization = (SessionCustomization) args.getSerializable("customization");

            // Rebuilt so the panels see the session id and type just read.
            container = new Container(getActivity(), sessionId, sessionType, this);

            // Panels are created on the first call and reloaded on later ones, which keeps their
            // views.
            if (messageListPanel == null) {
                messageListPanel = new P2PMessageListPanel(container, rootView, anchor, false);
            } else {
                messageListPanel.reload(container, anchor);
            }

            if (inputPanel == null) {
                inputPanel = new InputPanelCustomIm(container, rootView, getActionList());
                inputPanel.setCustomization(customization);
            } else {
                inputPanel.reload(container, customization);
            }

            // The input panel switches to robot mode when the session account belongs to a robot.
            inputPanel.switchRobotMode((NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null));

            if (customization != null) {
                messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
            }
        }

        // These run after panel setup because they attach to inputPanel. Observers are registered
        // only once a list panel exists to receive messages.
        initBtnClick();
        initAitManager();
        registerObservers(true);

        // A prescribe result's patient id replaces the one from the arguments and repeats both
        // requests.
        if (durgRxSuccess != null && durgRxSuccess.patientId != null) {
            mPatientId = durgRxSuccess.patientId;
            mPresenter.getPatientData(mPatientId);
            getLastInquiry(mPatientId);
        }
    }

    /**
     * The prescribe button starts the creation flow with RxType.IM_ASK once patient data is
     * loaded. The sentence button opens ChooseSentenceActivity under request 101, which
     * onActivityResult inserts into the input.
     */
    private void initBtnClick() {
        inputPanel.setOnCustomBtnClickListener(new InputPanelCustomIm.OnCustomBtnClickListener() {
            @Override
            public void onMakePrescribeBtnClick() {

                if (mPatientBean != null) {
                    RxCreateManager.getInstance().createRxCreating(RxType.IM_ASK, getActivity(), mPatientBean);
                }
            }

            @Override
            public void onUsualSentenceBtnClick() {
                Intent intent = new Intent(getActivity(), ChooseSentenceActivity.class);
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * Team mentions are enabled only in a team session, so in any other session the team argument
     * is null. The manager watches the input text and reports changes back to the input panel.
     */
    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            aitManager = new AitManager(getContext(), options.aitTeamMember && (sessionType == SessionTypeEnum.Team) ? sessionId : null, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * 操作栏中追加自定义action
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }

        return actions;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new MessageCustomImPresenter(BaseApplication.getAppComponent().getRepository());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        parseIntent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.belvovel.dtpdoctor.im.R.layout.nim_message_custom_im_fragment, parent, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (101 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            String sentence = data.getStringExtra("currentSentence");
            // The chosen sentence is inserted at the current cursor position of the input.
            inputPanel.onTextAdd(sentence, inputPanel.getEditSelectionStart(), sentence.length());
            return;
        }
        if (201 == requestCode && Activity.RESULT_OK == resultCode) {
            getLastInquiry(mPatientId);
        }

        if (102 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            sendEndSessionMessage(data);
            if (runnable != null) {
                getHandler().removeCallbacks(runnable);
            }

        }
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends notification type "1", refreshes the list, hides the shut-down action and stores a
     * local closing tip.
     */
    private void endInquiryTip() {
        sendCustomNotification("1");
        messageListPanel.refreshMessageList();
        tvTitleRight.setVisibility(View.GONE);
        alertLocalTip("本次咨询已结束");
    }

    /**
     * Reads the result of EndInquiryActivity. The optional endInquiryAndSendMessage text is sent
     * to the patient first, then editSikeResult and editSikeAdvise go to getInquiryEnd when a
     * patient id is known.
     */
    private void sendEndSessionMessage(Intent data) {
        if (data == null) {
            return;
        }
        String endSendString = data.getStringExtra("endInquiryAndSendMessage");
        if (!TextUtils.isEmpty(endSendString)) {
            sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, endSendString));
        }
        String editSikeResult = data.getStringExtra("editSikeResult");
        String editSikeAdvise = data.getStringExtra("editSikeAdvise");
        if (mPatientId != null) {
            mPresenter.getInquiryEnd(mPatientId, editSikeAdvise, editSikeResult);
        }
    }

    /**
     * 发送自定义通知，type 为传入的问诊状态
     */
    private void sendCustomNotification(String askStatus) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(sessionType);

        JSONObject json = new JSONObject();
        json.put("type", askStatus);
        json.put("content", "");
        notification.setContent(json.toString());

        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        notification.setConfig(config);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    /**
     * Returns false when there is no input panel.
     */
    public boolean onBackPressed() {
        boolean handled = false;
        // The list panel is consulted only when collapse reports false. A collapse of the input
        // panel consumes back.
        if (inputPanel != null && !inputPanel.collapse(true)) {
            if (messageListPanel != null) {
                handled = messageListPanel.onBackPressed();
            }
        } else if (inputPanel != null) {
            handled = true;
        }

        return handled;
    }

    /**
     * Setting the chatting account to none means the SDK no longer treats this session as the one
     * on screen while paused. onResume sets it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        if (inputPanel != null) {
            inputPanel.onPause();
        }

        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }

        // 设置当前会话
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);// 设置音量大小监听为通话音量
    }

    @OnClick({
            R2.id.iv_title_back,
            R2.id.iv_more,
            R2.id.tv_shut_down,
            R2.id.tv_recontact_patient,
            R2.id.tv_take_now,
            R2.id.tv_pull_back,
            R2.id.tv_online_tag
    })
    public void onViewClicked(View view) {
        /**
         * {@link ViewClickBkAspect}
         */
        JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
        try {
            selfClick = true;
            int clickId = view.getId();
            if (clickId == com.belvovel.dtpdoctor.im.R.id.iv_title_back) {
                // Back finishes the activity only while the input panel is not touched. Otherwise
                // the tap is only logged.
                if (inputPanel != null && !inputPanel.touched) {
                    getActivity().finish();
                } else {
                    DebugLog.logValue("nim", "recording.....");
                }
            } else if (clickId == com.belvovel.dtpdoctor.im.R.id.iv_more) {
                // Built once; its three menu entries open patient info, the drug history and the
                // ask history.
                if (mPopupWindow == null) {
                    mPopupWindow = new MorePopupWindow(getActivity());
                    mPopupWindow.setListener(new MorePopupWindow.MenuListener() {
                        @Override
                        public void onTopBtnClick() {
                            if (mPatientId != null) {
                                RouteNavigator.toPatientInfo(getActivity(), mPatientId, true);
                            }
                        }

                        @Override
                        public void onCenterBtnClick() {
                            ARouter.getInstance().build("/rx/DurgHistoryActivity")
                                    .withString("patientId", mPatientId)
                                    .withSerializable("patientData", mPatientBean)
                                    .withBoolean("aaaaccid",true)
                                    .navigation();
                        }

                        @Override
                        public void onBottomBtnClick() {
                            if (mPatientId != null) {
                                ARouter.getInstance().build("/rx/AskHistoryActivity")
                                        .withString("patientId", mPatientId)
                                        .navigation();
                            }
                        }
                    });
                }
                mPopupWindow.showAt(ivMore);

            } else if (clickId == com.belvovel.dtpdoctor.im.R.id.tv_shut_down) {
                if (mPatientId != null) {
                    Intent intent = new Intent(getActivity(), EndInquiryActivity.class);
                    intent.putExtra("patientId", mPatientId);

                    getActivity().startActivityForResult(intent, 102);
                }
            } else if (clickId == com.belvovel.dtpdoctor.im.R.id.tv_recontact_patient) {
                // Needs the patient id and the stored doctor name. Without them the tap reaches
                // only the aspect call in finally.
                if (mPatientId == null || AppPrefs.getDoctorInfo() == null || AppPrefs.getDoctorInfo().name == null) {
                    return;
                }
                mPresenter.getInquiryByDoctor(mPatientId, AppPrefs.getDoctorInfo().name, mUserId);

            } else if (clickId == com.belvovel.dtpdoctor.im.R.id.tv_take_now) {
                // Accepting needs the askId from the last status response. Without it the tap is
                // only logged.
                if (askId != null) {
                    mPresenter.getInquiryIn(askId, "ddhy.ask.doctor.acceptAsk");
                } else {
                    DebugLog.logValue("nim", "askId=null");
                }

            } else if (clickId == com.belvovel.dtpdoctor.im.R.id.tv_pull_back) {
                // Only the first, confirming button transfers the inquiry out, and only when an
                // askId is known.
                StyledDialog.showAlertDialog(getActivity(), "温馨提示", "确定转出该问题？", "确定", "取消", "", false, true, new DialogButtonListener() {
                    @Override
                    public void onFirst(DialogInterface dialog) {
                        if (askId != null) {
                            mPresenter.getInquiryOut(askId, "ddhy.ask.doctor.transferOutAsk");
                        }
                    }

                    @Override
                    public void onSecond(DialogInterface dialog) {

                    }

                    @Override
                    public void onThird(DialogInterface dialog) {

                    }
                });

            } else if (clickId == com.belvovel.dtpdoctor.im.R.id.tv_online_tag) {
                // Shows the stored prescription tips only when they are non-empty.
                if (!TextUtils.isEmpty(AppPrefs.getRxTips())) {
                    StyledDialog.showAlertDialog(getActivity(), "", AppPrefs.getRxTips(), "知道了", "", "", false, true, new DialogButtonListener() {
                        @Override
                        public void onFirst(DialogInterface dialog) {

                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {

                        }

                        @Override
                        public void onThird(DialogInterface dialog) {

                        }
                    });
                }


            }
        } finally {
            ViewClickBkAspect.getInstance().onViewClick(joinPoint);
        }


    }

    /**
     * Built once in the static initializer and shared by every instance. Each tap uses it to make
     * its own join point.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("P2PMessageFragment.java", P2PMessageFragment.class);
        onViewClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.belvovel.dtpdoctor.im.fragment.P2PMessageFragment", "android.view.View", "view", "", "void"), 231);
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (messageListPanel.isSessionMode()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            UserInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        //取消定时任务
        if (timer != null) {
            timer.cancel();
        }
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        registerObservers(false);

        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }

        if (runnable != null) {
            getHandler().removeCallbacks(runnable);
        }

        if (autoDialog != null) {
            autoDialog = null;
        }

        // Clears the values setInquryStatus stored, so they do not outlive this screen.
        AppConfig.token = "";
        AppConfig.userName = "";
        AppConfig.userAvatar = "";

        super.onDestroy();
    }

    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public void logoutApp(ApiException te) {
        UiHelper.handleApiError(te);
    }

    @Override
    public void showCreateInquiryIn(InquiryStatusBean bean) {
        setInquryStatus(bean);
    }

    @Override
    public void showCreateInquiryOut(InquiryStatusBean bean) {
        setInquryStatus(bean);
    }

    @Override
    public void showInquiryByDoctor(InquiryByPatient patient) {
        if (patient.code == 0) {
            if (patient.result != null) {
                setInquryStatus(patient.result);
            }
        } else if (!TextUtils.isEmpty(patient.msg)) {
            StyledDialog.showAlertDialog(getActivity(), "", patient.msg, "知道了", "", "", false, true, new DialogButtonListener() {
                @Override
                public void onFirst(DialogInterface dialog) {

                }

                @Override
                public void onSecond(DialogInterface dialog) {

                }

                @Override
                public void onThird(DialogInterface dialog) {

                }
            });
        }
    }

    @Override
    public void showPatientData(PatientBean data) {
        if (data != null) {
            mPatientBean = data;
            if (refreshDialog != null && refreshDialog.isShowing()) {
                refreshDialog.dismiss();
            }

            // A stored remark for this patient wins: its groupRemark is used first, then the
            // patient name. If both are empty, patientName keeps its previous value.
            if (!(AppPrefs.getPatientRemarkName(mPatientId) == null)) {
                PatientBean bean = AppPrefs.getPatientRemarkName(mPatientId);
                if (!TextUtils.isEmpty(bean.groupRemark)) {
                    patientName = bean.groupRemark;
                } else if (!TextUtils.isEmpty(mPatientBean.patientName)) {
                    patientName = mPatientBean.patientName;
                }

            } else if (!TextUtils.isEmpty(mPatientBean.patientName)) {
                patientName = mPatientBean.patientName;
            } else {
                patientName = UserInfoHelper.getUserTitleName(sessionId, sessionType);
            }
            if (mPatientBean != null) {
                container.setPatientData(GsonUtils.toJson(mPatientBean));
            }
            if (messageListPanel != null) {
                messageListPanel.setInfo(patientName, data);
                messageListPanel.reload(container, anchor);
            }
            if (!TextUtils.isEmpty(mPatientBean.userId)) {
                mUserId = mPatientBean.userId;
            }
            // A non-empty imAccount replaces sessionId, which later sends and notifications then
            // use.
            if (!TextUtils.isEmpty(data.imAccount)) {
                sessionId = mPatientBean.imAccount;
            }
            tvTitleName.setText(patientName);
            // The tag appears only when tagCode is "1" and both colour and name are present. The
            // colour arrives without "#", so for example tagColor "49cb97" becomes "#49cb97".
            if ("1".equals(data.tagCode) && !TextUtils.isEmpty(data.tagColor) && !TextUtils.isEmpty(data.tagName)) {
                tvOnlineTag.setText(data.tagName);
                setBackgroundShap("#" + data.tagColor, tvOnlineTag);
                tvOnlineTag.setVisibility(View.VISIBLE);
            } else {
                tvOnlineTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Retry dialog from stateError; showPatientData dismisses it once data arrives.
     */
    private Dialog refreshDialog;

    @Override
    public void stateError() {
        refreshDialog = StyledDialogNoCancel.showNoCancelDialog(getActivity(), "加载失败，点击刷新重新加载", "取消", "刷新", false, false, new StyledDialogNoCancel.DialogCallback() {
            @Override
            public void onFirst(Dialog dialog) {
                getActivity().finish();
            }

            @Override
            public void onSecond(Dialog dialog) {
                mPresenter.getPatientData(mPatientId);
            }
        });
    }

    @Override
    public void showSendMsgResult(BaseHttpResponse data) {
        ToastUtil.showShort("showSendMsgResult");
    }

    @Override
    public void showAutoMedicineTop(List<DrugBean> data) {
        ToastUtil.showShort("showAutoMedicineTop");
        if (data == null || data.size() == 0) {
            return;
        }
        autoDialog = AutoRxDialog.showAutoRxDialog(getActivity(), data, false, false, new AutoRxDialog.AutoRxConfirmListener() {


            @Override
            public void onSecond(List<DrugBean> data) {
                List<String> dataList = new ArrayList<>();
                for (DrugBean bean : data) {
                    if (bean.isChoosed) {
                        dataList.add(bean.skuId);
                    }
                }
                HashMap<Object, Object> map = new HashMap<>();
                map.put("skuIds", dataList);
                String json = JSON.toJSONString(map);
                mPresenter.AddAutoMedicinesResult("ddhy.auto.my.batchadd", json);
            }
        });

    }

    /**
     * 第1、3、7次开方后拉取常用药推荐
     */
    public void showAutoDialog(DurgRxSuccess success) {
        if (success == null) {
            return;
        }
        if (!TextUtils.isEmpty(success.applyCode)) {
            int count = PreferenceCache.getInt("autoCount", 0) + 1;
            PreferenceCache.putInt("autoCount", count);
            if (count == 1 || count == 3 || count == 7) {
                HashMap<Object, Object> map = new HashMap<>();
                map.put("top", 50);
                String json = JSON.toJSONString(map);
                mPresenter.getAutoMedicineTop("ddhy.auto.my.top", json);
            }
        } else {
            int count = PreferenceCache.getInt("rxCount", 0) + 1;
            PreferenceCache.putInt("rxCount", count);
            if (success.list == null) {
                return;
            }
            if (count == 1 || count == 3 || count == 7) {
                List<String> dataList = new ArrayList<>();
                for (DrugBean bean : success.list) {
                    if (bean.isChoosed) {
                        dataList.add(bean.skuId);
                    }
                }
                HashMap<Object, Object> map = new HashMap<>();
                map.put("skuIds", dataList);
                map.put("top", 50);
                String json = JSON.toJSONString(map);
                mPresenter.getAutoMedicineTop("ddhy.auto.my.top", json);
            }
        }
    }

    @Override
    public void showAddsSuccess(BaseHttpResponse success) {
        if (success != null && success.getCode() == 0) {
            if (autoDialog != null && autoDialog.isShowing()) {
                autoDialog.dismiss();
            }

            ARouter.getInstance().build("/rx/MedicineManagerAutoActivity").navigation();
        } else {
            if (!TextUtils.isEmpty(success.getMsg())) {
                ToastUtil.showLong(success.getMsg());
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * 获取上次诊询问的状态
     */
    private void getLastInquiry(String patientId) {
        if (patientId != null) {
            mPresenter.getInquiryLast(patientId);
        }
    }

    @Override
    public void showInquiryLast(InquiryStatusBean bean) {
        if (bean != null) {
            setInquryStatus(bean);
        }
    }

    @Override
    public void showInquiryEnd(InquiryStatusBean dataBean) {
        setInquryStatus(dataBean);
    }

    /**
     * 1：患者发起咨询中
     * 2：已取消
     * 3：已转出
     * 4：待接诊
     * 5：咨询中
     * 6：已结束
     * 7：回访中
     */
    private void setInquryStatus(InquiryStatusBean bean) {
        if (bean != null) {
            this.status = bean.frontStatus;
            if (!TextUtils.isEmpty(bean.id)) {
                //设置askId
                container.setAskId(bean.id);
                this.askId = bean.id;
                // For example, frontStatus 6 with id "a" stores askId "a" but leaves the token
                // empty.
                if (this.status == 5 || this.status == 7) {
                    AppConfig.token = this.askId;
                } else {
                    AppConfig.token = "";
                }
            } else {
                AppConfig.token = "";
            }
            if (!TextUtils.isEmpty(bean.bizCode)) {
                this.bizCode = bean.bizCode;
                AppConfig.userName = bizCode;
            } else {
                AppConfig.userName = "";
            }
            if (!TextUtils.isEmpty(bean.applicationCode)) {
                this.applicationCode = bean.applicationCode;
                //设置bizApp
                AppConfig.userAvatar = applicationCode;
            } else {
                AppConfig.userAvatar = "";
            }
            if (!TextUtils.isEmpty(bean.userId)) {
                mUserId = bean.userId;
            }
            Logs.error(Logs.LogType.IM, "frontStatus= " + this.status + " ;askId = " + AppConfig.token + ";bizCode = " + AppConfig.userName + ";bizApp = " + AppConfig.userAvatar);
            if (bean.patientId != null) {
                // Saves the status per patient whenever the bean names a patient.
                AppPrefs.saveAllPatientType(bean.patientId, this.status);
            }
            switch (status) {
                // Status 1 only shows a toast and leaves the views unchanged.
                case 1:
                    ToastUtil.showLong("患者正向您发起咨询，请您稍等");
                    break;
                case 5:
                case 7:
                    llSendMessageBottom.setVisibility(View.VISIBLE);
                    rlCountDown.setVisibility(View.VISIBLE);
                    tvTitleRight.setVisibility(View.VISIBLE);
                    llTakeNow.setVisibility(View.GONE);
                    tvRecontactPatient.setVisibility(View.GONE);
                    // The timer counts remainingTime seconds in 1000 ms steps, so 90 becomes 90000
                    // ms. Any old timer is cancelled first so that only one writes to tvSubtitle,
                    // while zero or less keeps the old one.
                    if (bean.remainingTime > 0) {
                        rlCountDown.setVisibility(View.VISIBLE);

                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new CountDownTextTimer(getContext(), bean.remainingTime * 1000, 1000, tvSubtitle);
                        timer.start();
                        getHandler().postDelayed(runnable, bean.remainingTime);
                    }
                    break;
                // Waiting for acceptance shows only the take-now row.
                case 4:
                    llTakeNow.setVisibility(View.VISIBLE);
                    tvRecontactPatient.setVisibility(View.GONE);
                    llSendMessageBottom.setVisibility(View.GONE);
                    rlCountDown.setVisibility(View.GONE);
                    tvTitleRight.setVisibility(View.GONE);
                    break;
                // Covers 2, 3, 6 and any unlisted value: recontact is shown, input and countdown
                // are hidden, the action panel collapses and the timer stops.
                default:
                    tvRecontactPatient.setVisibility(View.VISIBLE);
                    llTakeNow.setVisibility(View.GONE);
                    llSendMessageBottom.setVisibility(View.GONE);
                    tvTitleRight.setVisibility(View.GONE);
                    rlCountDown.setVisibility(View.GONE);

                    if (inputPanel != null) {
                        inputPanel.hideActionPanelLayout();
                    }
                    if (timer != null) {
                        timer.cancel();
                    }
                    break;
            }
            selfClick = false;
        }
    }

    /**
     * Builds a MakeCard custom message whose attachment holds the result and its JSON. It goes
     * through sendMessage, so it gets the remote extension too.
     */
    private void sendPrescribeMessage(DurgRxSuccess data) {
        if (data == null) {
            return;
        }
        AttachApplyPrescribe attachApplyPrescribe = new AttachApplyPrescribe(CustomType.MakeCard);
        attachApplyPrescribe.setBean(data);

        String content = GsonUtils.toJson(data);
        attachApplyPrescribe.setContent(content);
        CustomMessageConfig config = new CustomMessageConfig();
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, content, attachApplyPrescribe, config);
        sendMessage(message);
    }

    private void removeTip() {
        messageListPanel.removeMessage();
    }

    /**
     * Draws a white rounded rectangle with a 1 px stroke and sets the text in the tag colour. An
     * unparsable colour makes Color.parseColor throw, which is logged and leaves the view
     * unchanged.
     */
    private void setBackgroundShap(String color, TextView view) {
        try {
            int parsedColor = Color.parseColor(color);
            view.setTextColor(parsedColor);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getActivity().getResources().getColor(com.belvovel.dtpdoctor.im.R.color.color_white));
            drawable.setStroke(1, parsedColor);
            drawable.setCornerRadius(10.0F);
            drawable.setShape(GradientDrawable.RECTANGLE);
            view.setBackground(drawable);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * Builds a new map on each call, replacing any remote extension the message had, and adds ids
     * only when they are non-empty. Statuses 5 and 7 share one colour, 2, 3 and 6 share another,
     * and any unlisted value, including 0 and 1, gets the default label with "ffffff". For
     * example, status 4 adds the waiting label with color "f78556".
     */
    private void setRemote(IMMessage netMessage){
        try {
            DebugLog.logValue("nim", "发送消息-->" + JSON.toJSONString(netMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> pushPayload = new HashMap<>();
        if (mPatientId != null && !TextUtils.isEmpty(mPatientId)) {
            pushPayload.put("patientId", mPatientId);
        }
        if (doctorId != null && !TextUtils.isEmpty(doctorId)) {
            pushPayload.put("doctorId", doctorId);
        }
        if (askId != null && !TextUtils.isEmpty(askId)) {
            pushPayload.put("askId", askId);
        }
        if (status != -1) {
            String type = "";
            String color = "";
            switch (status){
                case 4:
                    type = "待接诊";
                    color = "f78556";
                    break;
                case 5:
                    type = "咨询中";
                    color = "49cb97";
                    break;
                case 2:
                    type = "已取消";
                    color = "9fa6ad";
                    break;
                case 3:
                    type = "已转出";
                    color = "9fa6ad";
                    break;
                case 6:
                    type = "已结束";
                    color = "9fa6ad";
                    break;
                case 7:
                    type = "回访中";
                    color = "49cb97";
                    break;
                    default:
                        type = "已结束";
                        color = "ffffff";
                        break;
            }
            if(!TextUtils.isEmpty(type)){
                pushPayload.put("type",type);
            }
            if(!TextUtils.isEmpty(color)){
                pushPayload.put("color",color);
            }
        }
        netMessage.setRemoteExtension(pushPayload);
    }

}
