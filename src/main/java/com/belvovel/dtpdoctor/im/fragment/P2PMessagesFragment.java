/*
 * Runs a one-to-one consultation chat with a patient: it builds the message list and input panels
 * from the fragment arguments, adds patient, doctor, ask and status extras to every message sent
 * through sendMessage, and reacts to incoming messages. onActivityCreated creates and attaches the
 * presenter, then calls parseIntent. parseIntent reads the arguments, builds the shared Container
 * and both panels, registers the incoming-message observer and asks the presenter for patient data
 * and the latest inquiry. Presenter callbacks feed showPatientData and setInquryStatus.
 * setInquryStatus stores the ask id and status in fields and in static AppConfig values and
 * chooses which bottom bar and countdown are visible. onDestroy unregisters the observer and
 * clears those static values.
 */
package com.belvovel.dtpdoctor.im.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.im.R;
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
import com.belvovel.dtpdoctor.util.GsonUtils;
import com.belvovel.dtpdoctor.util.DebugLog;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.rxcreat.RxCreateManager;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.widget.dialog.AutoRxDialog;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialogNoCancel;
import com.belvovel.dtpdoctor.widget.popup.MorePopupWindow;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class P2PMessagesFragment extends Fragment implements ModuleProxy, MessageCustomImContract.View {
    // message list view
    protected P2PMessageListPanel messageListPanel;
    // input panel ～ 操作面板
    protected InputPanelCustomIm inputPanel;
    /**
     * IM account of the chat partner, taken from the "account" argument; it becomes the
     * Container's session id and is compared with each incoming batch's session id.
     */
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    private SessionCustomization customization;
    /**
     * Passed to the list panel on creation and on every reload.
     */
    protected IMMessage anchor;//消息锚点
    /**
     * Read from the "result_prescribe" argument; if it carries a patientId, parseIntent switches
     * to that patient after reading the other arguments.
     */
    private DurgRxSuccess durgRxSuccess;
    /**
     * Shared by both panels; setInquryStatus later writes the ask id into it and showPatientData
     * writes the patient JSON.
     */
    private Container container;
    private View rootView;
    /**
     * Created only when the UIKit options enable ait, so every use checks for null.
     */
    protected AitManager aitManager;
    /**
     * ButterKnife fills these views in onCreateView and releases them in onDestroyView; they can
     * only be touched between those two calls.
     */
    @BindView(R2.id.iv_more)
    View ivMore;
    @BindView(R2.id.ll_take_now)
    LinearLayout llTakeNow;
    @BindView(R2.id.tv_recontact_patient)
    TextView tvRecontactPatient;
    @BindView(R2.id.ll_send_message_bottom)
    LinearLayout llSendMessageBottom;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_shut_down)
    TextView tvTitleRight;
    @BindView(R2.id.tv_online_tag)
    TextView tvOnlineTag;
    @BindView(R2.id.rl_count_down)
    RelativeLayout rlCountDown;
    @BindView(R2.id.tv_subtitle)
    TextView tvSubtitle;
    /**
     * Kept so that showAddsSuccess can dismiss the drug-picker dialog opened by
     * showAutoMedicineTop.
     */
    private Dialog autoDialog;
    private MorePopupWindow mPopupWindow;
    protected MessageCustomImPresenter mPresenter;
    /**
     * Last frontStatus received; it is 0 until the first status arrives, which makes setRemote
     * take its default branch.
     */
    private int status;
    /**
     * Set to true by any click in onViewClicked and reset once a status arrives; while it is true,
     * incoming tip messages do not trigger a refetch of the latest inquiry.
     */
    private boolean selfClick = false;
    private PatientBean mPatientBean;
    private String bizCode;
    /**
     * Id of the current inquiry from the latest status; the take-now and pull-back actions do
     * nothing without it.
     */
    private String askId;
    private String applicationCode;
    /**
     * Starts from the "userId" argument and is overwritten by a non-empty userId in patient data
     * or inquiry status; it is sent with the re-contact request.
     */
    private String mUserId;
    /**
     * Can come from the arguments, from durgRxSuccess, or from the extras of incoming messages;
     * most requests are skipped while it is null.
     */
    private String mPatientId;
    /**
     * Title text; it keeps its previous value when no name source below applies.
     */
    private String patientName = "";
    private CountDownTextTimer timer;
    /**
     * Only set from incoming message extras, and echoed back in the extras of outgoing messages.
     */
    private String doctorId;
    /**
     * Failure dialog from stateError; showPatientData dismisses it when a retry succeeds.
     */
    private Dialog refreshDialog;
    private Unbinder unbinder;

    private Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Empty or null batches are dropped before anything touches the list panel.
            if (CommonUtil.isEmpty(messages)) {
                return;
            }
            // Every non-empty batch goes to the list panel, including batches from other sessions;
            // only the steps after the session check are limited to this chat.
            onMessageIncoming(messages);
            if (sessionId.equals(messages.get(0).getSessionId())) {
                getRemote(messages);
                // Only the first message's type is checked here, while getRemote reads only the
                // last message's extras.
                if (!selfClick && MsgTypeEnum.tip == messages.get(0).getMsgType()) {
                    // After 500 ms the latest inquiry is requested again, so a tip from the other
                    // side refreshes the status bar without any user action.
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

    private void getLastInquiry(String mPatientId) {
        if (mPatientId != null) {
            // The reply arrives in showInquiryLast.
            mPresenter.getInquiryLast(mPatientId);
        }

    }

    /**
     * 获取扩展字段
     *
     * @param message
     */
    private void getRemote(List<IMMessage> message) {
        try {
            // Uses only the last message in the batch; an empty list would throw
            // IndexOutOfBoundsException, which the catch below logs.
            IMMessage data = message.get(message.size() - 1);
            DebugLog.logValue("nim", "接收消息-->" + JSON.toJSONString(data));
            Map<String, Object> remote = data.getRemoteExtension();
            if (remote != null && !remote.isEmpty()) {
                //是否有患者id
                if (remote.get("patientId") != null && !TextUtils.isEmpty((String) remote.get("patientId"))) {
                    mPatientId = (String) remote.get("patientId");
                }
                //是否有医生id
                if (remote.get("doctorId") != null && !TextUtils.isEmpty((String) remote.get("doctorId"))) {
                    doctorId = (String) remote.get("doctorId");
                }
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * ****************************** 聊天 **************************
     */
    public boolean onBackPressed() {
        // The message list handles back only when the input panel reports it had nothing to
        // collapse. A collapse of the input panel consumes back and returns true.
        if (inputPanel != null && !inputPanel.collapse(true)) {
            if (messageListPanel != null) {
                return messageListPanel.onBackPressed();
            }
            return false;
        }
        // With no input panel this returns false, leaving back handling to the host.
        return inputPanel != null;
    }

    /**
     * implements ModuleProxy
     *
     * @param message
     * @return
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        // setRemote runs first so the extras are set before the panel sends; it replaces any
        // remote extension the caller had already put on the message.
        setRemote(message);
        // The customization decides whether the message may be sent.
        messageListPanel.sendMessage(message, isAllowSendMessage(message));
        if (aitManager != null) {
            aitManager.reset();
        }
        // Always reports success to the caller, whatever the panel does with the message.
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks on messages are disabled while the input panel is recording.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        if (messageListPanel.isSessionMode()) {
            // The attachment is cast to RobotAttachment, so this path expects robot messages in
            // session mode; the robot's name is inserted at the cursor as a mention.
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            UserInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(), inputPanel.getEditSelectionStart());
        }
    }

    /**
     * 解析获取的各种变量
     */

    private void parseIntent() {
        // The arguments must be read before the Container is built, because the Container takes
        // sessionId and sessionType from them.
        ivMore.setVisibility(View.VISIBLE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (!TextUtils.isEmpty(arguments.getString("account"))) {
                sessionId = arguments.getString("account");
            }
            if (!TextUtils.isEmpty(arguments.getString("userId"))) {
                mUserId = arguments.getString("userId");
            }
            // Loads the patient and the latest inquiry as soon as a patient id is known;
            // showPatientData and showInquiryLast handle the replies.
            if (!TextUtils.isEmpty(arguments.getString("patientId"))) {
                mPatientId = arguments.getString("patientId");
                mPresenter.getPatientData(mPatientId);
                getLastInquiry(mPatientId);
            }
            sessionType = (SessionTypeEnum) arguments.getSerializable("type");
            durgRxSuccess = (DurgRxSuccess) arguments.getSerializable("result_prescribe");
            anchor = (IMMessage) arguments.getSerializable("anchor");
            customization = (SessionCustomization) arguments.getSerializable("customization");
            container = new Container(getActivity(), sessionId, sessionType, this);
            // On a second call the existing panels are reloaded with the new container instead of
            // being rebuilt.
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
            // Robot mode is turned on only when the session account is a known robot.
            inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);
            if (customization != null) {
                messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
            }
        }
        // These steps run after the panels exist, because both attach listeners to inputPanel.
        initBtnClick();
        initAitManager();
        // Registered here and removed in onDestroy.
        registerObservers(true);
        // If both the argument and the prescription result carry a patient id, requests go out for
        // both, and mPatientId ends as the prescription's value.
        if (durgRxSuccess != null && durgRxSuccess.patientId != null) {
            mPatientId = durgRxSuccess.patientId;
            mPresenter.getPatientData(mPatientId);
            getLastInquiry(mPatientId);
        }
    }

    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        // Returns an empty list when there is no customization or it has no actions.
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    protected boolean isAllowSendMessage(final IMMessage message) {
        return customization.isAllowSendMessage(message);
    }

    /**
     * ************************* 观察者 ********************************
     */

    private void registerObservers(boolean register) {
        // true adds the observer and false removes it; each call uses the same observer instance.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    private void onMessageIncoming(List<IMMessage> message) {
        // The panel appends the messages and then scrolls, so new messages come into view.
        messageListPanel.onIncomingMessage(message);
        messageListPanel.scrollToBottom();
    }


    /**
     * AIT消息处理
     */
    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            // A team id is passed only when team-member mentions are enabled and this is a team
            // session; otherwise null is passed.
            aitManager = new AitManager(getContext(),
                    (options.aitTeamMember && sessionType == SessionTypeEnum.Team) ? sessionId : null,
                    options.aitIMRobot);
            // Links the two both ways: the manager watches typed text, and the panel is told about
            // text changes that the manager makes.
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    private void initBtnClick() {
        inputPanel.setOnCustomBtnClickListener(new InputPanelCustomIm.OnCustomBtnClickListener() {
            @Override
            public void onMakePrescribeBtnClick() {
                // The click is ignored until showPatientData has stored a patient.
                if (mPatientBean != null) {
                    RxCreateManager.getInstance().createRxCreating(RxType.IM_ASK, getActivity(), mPatientBean);
                }
            }

            @Override
            public void onUsualSentenceBtnClick() {
                Intent intent = new Intent(getActivity(), ChooseSentenceActivity.class);
                // Request code 101 is matched in onActivityResult, which inserts the chosen
                // sentence.
                startActivityForResult(intent, 101);
            }
        });


    }

    /**
     * OnActivityForResult处理函数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 101 returns a common sentence. It is inserted at the cursor, and the early
        // return keeps the ait manager and panels from seeing this result.
        if (101 == requestCode && Activity.RESULT_OK == resultCode && intent != null) {
            String currentSentence = intent.getStringExtra("currentSentence");
            inputPanel.onTextAdd(currentSentence, inputPanel.getEditSelectionStart(), currentSentence.length());
            return;
        }
        // Result 201 only refreshes the latest inquiry and then falls through to the ait manager
        // and panels like any other result.
        if (201 == requestCode && Activity.RESULT_OK == resultCode) {
            getLastInquiry(mPatientId);
        }
        // Result 102 comes from EndInquiryActivity, started by the shut-down button.
        if (102 == requestCode && Activity.RESULT_OK == resultCode) {
            if (intent != null) {
                sendEndSessionMessage(intent);
            }
        }
        // Every result other than the common-sentence one is passed on to the ait manager, the
        // input panel and the list panel, in that order.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, intent);
        }
        inputPanel.onActivityResult(requestCode, resultCode, intent);
        messageListPanel.onActivityResult(requestCode, resultCode, intent);
    }

    private void sendEndSessionMessage(Intent intent) {
        if (intent == null) {
            return;
        }
        // The optional closing text goes through sendMessage, so it also carries the patient and
        // status extras.
        String msg = intent.getStringExtra("endInquiryAndSendMessage");
        if (!TextUtils.isEmpty(msg)) {
            sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, msg));
        }
        String editSikeResult = intent.getStringExtra("editSikeResult");
        String editSikeAdvise = intent.getStringExtra("editSikeAdvise");
        if (mPatientId != null) {
            // Advice and result may be null if the extras are missing; the reply comes back in
            // showInquiryEnd.
            mPresenter.getInquiryEnd(mPatientId, editSikeAdvise, editSikeResult);
        }
    }

    /**
     * ***************************生命周期********************************
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_custom_im_fragment, container, false);
        // The unbinder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is attached before parseIntent because parseIntent sends requests through
        // it right away.
        mPresenter = new MessageCustomImPresenter(BaseApplication.getAppComponent().getRepository());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        parseIntent();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        // Unregistering stops incoming batches from reaching panels that have just been torn down.
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        if (aitManager != null) {
            aitManager.reset();
        }
        if (autoDialog != null) {
            autoDialog = null;
        }
        // Clears the static values written by setInquryStatus, so they are not left holding this
        // consultation's ask id and codes after the screen is gone.
        AppConfig.token = "";
        AppConfig.userName = "";
        AppConfig.userAvatar = "";
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // Detaches the presenter when the view is destroyed; the ButterKnife bindings are
            // released last.
            mPresenter.detachView();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (inputPanel != null) {
            inputPanel.onPause();
        }
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @OnClick({R2.id.iv_title_back, R2.id.iv_more, R2.id.tv_shut_down, R2.id.tv_recontact_patient, R2.id.tv_take_now,
            R2.id.tv_pull_back, R2.id.tv_online_tag})
    public void onViewClicked(View view) {
        selfClick = true;
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            // Back is ignored while the input panel reports it is touched (logged as recording) or
            // is missing.
            if (inputPanel == null || inputPanel.touched) {
                DebugLog.logValue("nim", "recording.....");
                return;
            }
            getActivity().finish();
        } else if (id == R.id.iv_more) {
            // The popup and its listener are created on first use and reused afterwards.
            if (mPopupWindow == null) {
                mPopupWindow = new MorePopupWindow(getActivity());
                mPopupWindow.setListener(new MorePopupWindow.MenuListener() {
                    @Override
                    public void onCenterBtnClick() {
                        // Opens the drug history even when the patient id or patient data is still
                        // null.
                        ARouter.getInstance().build("/rx/DurgHistoryActivity").withString("patientId", mPatientId)
                                .withSerializable("patientData", mPatientBean).withBoolean("aaaaccid", true).navigation();
                    }

                    @Override
                    public void onTopBtnClick() {
                        if (mPatientId != null) {
                            RouteNavigator.toPatientInfo(getActivity(), mPatientId, true);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {
                        if (mPatientId != null) {
                            ARouter.getInstance().build("/rx/AskHistoryActivity")
                                    .withString("patientId", mPatientId).navigation();
                        }
                    }
                });
            }
            mPopupWindow.showAt(ivMore);
        } else if (id == R.id.tv_shut_down) {
            if (mPatientId != null) {
                // Request code 102 returns the closing message and the result/advice fields to
                // onActivityResult.
                Intent intent = new Intent(getActivity(), EndInquiryActivity.class);
                intent.putExtra("patientId", mPatientId);
                startActivityForResult(intent, 102);
            }
        } else if (id == R.id.tv_recontact_patient) {
            // Needs a patient id and the doctor's name from preferences; the reply is handled in
            // showInquiryByDoctor.
            if (mPatientId != null && AppPrefs.getDoctorInfo() != null && AppPrefs.getDoctorInfo().name != null) {
                mPresenter.getInquiryByDoctor(mPatientId, AppPrefs.getDoctorInfo().name, mUserId);
            }
        } else if (id == R.id.tv_take_now) {
            if (askId != null) {
                // Accepts the inquiry with the method string the presenter expects; the new status
                // arrives in showCreateInquiryIn.
                mPresenter.getInquiryIn(askId, "ddhy.ask.doctor.acceptAsk");
            } else {
                DebugLog.logValue("nim", "askId=null");
            }
        } else if (id == R.id.tv_pull_back) {
            // Only the first (confirm) button transfers the question out; the reply arrives in
            // showCreateInquiryOut.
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

        } else if (id == R.id.tv_online_tag) {
            // Shows the stored tips text only when it is non-empty.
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
    }

    /**
     * 消息返回
     *
     * @param result 返回结果
     */
    @Override
    public void showSendMsgResult(BaseHttpResponse result) {
    }

    /**
     * 获取最新一条咨询返回
     *
     * @param result
     */

    @Override
    public void showInquiryLast(InquiryStatusBean result) {
        if (result != null) {
            // Clears selfClick so that later incoming tips can trigger refreshes again.
            selfClick = false;
            setInquryStatus(result);
        }
    }

    /**
     * 接诊返回
     *
     * @param result
     */
    @Override
    public void showCreateInquiryIn(InquiryStatusBean result) {
        setInquryStatus(result);
    }

    /**
     * 会话结束
     *
     * @param result
     */
    @Override
    public void showInquiryEnd(InquiryStatusBean result) {
        setInquryStatus(result);
    }

    /**
     * 转出这个问题返回
     *
     * @param result
     */
    @Override
    public void showCreateInquiryOut(InquiryStatusBean result) {
        setInquryStatus(result);
    }

    /**
     * 重新联系患者返回
     *
     * @param result
     */
    @Override
    public void showInquiryByDoctor(InquiryByPatient result) {
        // Code 0 means success and applies the returned status; any other code shows the server
        // message when one is present.
        if (result.code == 0) {
            if (result.result != null) {
                setInquryStatus(result.result);
            }
        } else if (!TextUtils.isEmpty(result.msg)) {
            StyledDialog.showAlertDialog(getActivity(), "", result.msg, "知道了", "", "", false, true, new DialogButtonListener() {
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

    /**
     * 获取智能处方返回
     *
     * @param list
     */
    @Override
    public void showAutoMedicineTop(List<DrugBean> list) {
        // No dialog is shown for a null or empty list.
        if (list == null || list.size() == 0) {
            return;
        }
        autoDialog = AutoRxDialog.showAutoRxDialog(getActivity(), list, false, false, new AutoRxDialog.AutoRxConfirmListener() {
            @Override
            public void onSecond(List<DrugBean> list) {
                // Only the drugs ticked in the dialog are sent; for example, two chosen skus "a"
                // and "b" give the body {"skuIds":["a","b"]}.
                List<String> skuids = new ArrayList<>();
                for (DrugBean drug : list) {
                    if (drug.isChoosed) {
                        skuids.add(drug.skuId);
                    }
                }
                Map<String, Object> map = new HashMap<>();
                map.put("skuIds", skuids);
                String string = JSON.toJSONString(map);
                mPresenter.AddAutoMedicinesResult("ddhy.auto.my.batchadd", string);
            }
        });

    }

    /**
     * 智能处方批量添加药品返回
     *
     * @param result
     */
    @Override
    public void showAddsSuccess(BaseHttpResponse result) {
        // On success the picker is closed and the auto-medicine manager opens; otherwise the
        // server message is shown as a toast.
        if (result != null && result.getCode() == 0) {
            if (autoDialog != null && autoDialog.isShowing()) {
                autoDialog.dismiss();
            }
            ARouter.getInstance().build("/rx/MedicineManagerAutoActivity").navigation();
        } else {
            if (!TextUtils.isEmpty(result.getMsg())) {
                ToastUtil.showLong(result.getMsg());
            }

        }
    }

    /**
     * 患者信息返回
     *
     * @param patientBean
     */
    @Override
    public void showPatientData(PatientBean patientBean) {
        if (patientBean != null) {
            mPatientBean = patientBean;
            if (refreshDialog != null && refreshDialog.isShowing()) {
                refreshDialog.dismiss();
            }
            //优先选择备注名
            if (AppPrefs.getPatientRemarkName(mPatientId)!=null) {
                PatientBean nameBean= AppPrefs.getPatientRemarkName(mPatientId);
                if (!TextUtils.isEmpty(nameBean.groupRemark)) {
                    patientName = nameBean.groupRemark;
                }else {
                    if (!TextUtils.isEmpty(patientBean.patientName)) {
                        patientName = patientBean.patientName;
                    }
                }
            }else {
                if (!TextUtils.isEmpty(patientBean.patientName)) {
                    patientName = patientBean.patientName;
                } else {
                    patientName = UserInfoHelper.getUserTitleName(sessionId, sessionType);
                }

            }

            if (mPatientBean != null) {
                // The patient JSON goes into the container, and the list is reloaded so its rows
                // are redrawn with the new name and patient.
                container.setPatientData(GsonUtils.toJson(mPatientBean));
            }
            if (messageListPanel != null) {
                messageListPanel.setInfo(patientName, patientBean);
                messageListPanel.reload(container, anchor);
            }
            if (!TextUtils.isEmpty(patientBean.userId)) {
                mUserId = patientBean.userId;
            }
            tvTitleName.setText(patientName);
            // The tag is shown only when tagCode is "1" and both the color and the name are set;
            // the color gets a "#" prefix before parsing.
            if ("1".equals(patientBean.tagCode) && !TextUtils.isEmpty(patientBean.tagColor)
                    && !TextUtils.isEmpty(patientBean.tagName)) {
                tvOnlineTag.setText(patientBean.tagName);
                setBackgroundShap("#" + patientBean.tagColor, tvOnlineTag);
                tvOnlineTag.setVisibility(View.VISIBLE);
            } else {
                tvOnlineTag.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 加载失败，提示刷新
     */
    @Override
    public void stateError() {
        // Blocks the screen until the user picks: the first button closes the activity, the second
        // retries the patient request. The dialog is kept so that a successful retry can close it.
        refreshDialog = StyledDialogNoCancel.showNoCancelDialog(getActivity(), "加载失败，点击刷新重新加载", "取消", "刷新",
                false, false, new StyledDialogNoCancel.DialogCallback() {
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

    /**
     * ****************************** 问诊功能 **************************
     */

    private void setInquryStatus(InquiryStatusBean bean) {
        if (bean != null) {
            // A null bean is ignored; otherwise every branch below rewrites the static AppConfig
            // fields.
            status = bean.frontStatus;
            if (!TextUtils.isEmpty(bean.id)) {
                container.setAskId(bean.id);
                askId = bean.id;
                // AppConfig.token holds the ask id only in status 5 or 7; for example, an id "x"
                // with status 4 sets askId to "x" but leaves the token empty.
                if (status == 5 || status == 7) {
                    AppConfig.token = askId;
                } else {
                    AppConfig.token = "";
                }
            } else {
                AppConfig.token = "";
            }
            if (!TextUtils.isEmpty(bean.bizCode)) {
                // The fields keep their old values when the bean lacks a code, while the AppConfig
                // copies are cleared to "".
                bizCode = bean.bizCode;
                AppConfig.userName = bizCode;
            } else {
                AppConfig.userName = "";
            }
            if (!TextUtils.isEmpty(bean.applicationCode)) {
                applicationCode = bean.applicationCode;
                AppConfig.userAvatar = applicationCode;
            } else {
                AppConfig.userAvatar = "";
            }
            if (!TextUtils.isEmpty(bean.userId)) {
                mUserId = bean.userId;
            }
            Logs.error(Logs.LogType.IM, "frontStatus= " + status + " ;askId = " + AppConfig.token
                    + ";bizCode = " + AppConfig.userName + ";bizApp = " + AppConfig.userAvatar);
            if (bean.patientId != null) {
                // Records this patient's status in preferences, keyed by the patient id.
                AppPrefs.saveAllPatientType(bean.patientId, status);
            }

            // Statuses 2, 3 and 6 share one branch, and the default branch repeats it. Status 4
            // shows only the take-now bar, 5 and 7 open the send bar, and 1 only shows a toast and
            // leaves the views as they are.
            switch (status) {
                case 2:
                    //已取消
                case 3:
                    //已转出
                case 6:
                    //已结束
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
                case 4:
                    //待接诊
                    llTakeNow.setVisibility(View.VISIBLE);
                    tvRecontactPatient.setVisibility(View.GONE);
                    llSendMessageBottom.setVisibility(View.GONE);
                    rlCountDown.setVisibility(View.GONE);
                    tvTitleRight.setVisibility(View.GONE);
                    break;
                case 5:
                    //咨询中
                case 7:
                    //回访中
                    llSendMessageBottom.setVisibility(View.VISIBLE);
                    rlCountDown.setVisibility(View.VISIBLE);
                    tvTitleRight.setVisibility(View.VISIBLE);
                    llTakeNow.setVisibility(View.GONE);
                    tvRecontactPatient.setVisibility(View.GONE);
                    //如果有剩余时间，就显示倒计时
                    if (bean.remainingTime > 0) {
                        rlCountDown.setVisibility(View.VISIBLE);
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new CountDownTextTimer(getContext(), bean.remainingTime * 1000,
                                1000, tvSubtitle);
                        timer.start(); // 开始计时
                    }
                    break;
                case 1:
                    ToastUtil.showLong("患者正向您发起咨询，请您稍等");
                    break;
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
            }
            selfClick = false;
        }
    }

    @Override
    public void showErrorMsg(String error) {

    }

    /**
     * 失败错误返回
     */
    @Override
    public void logoutApp(ApiException e) {
        UiHelper.handleApiError(e);
    }

    /**
     * 根据颜色创建一个相应背景，并设置
     *
     * @param colorstr
     * @param textView
     */
    private void setBackgroundShap(String colorstr, TextView textView) {
        try {
            // A malformed color makes parseColor throw IllegalArgumentException; it is logged and
            // the view keeps its old look.
            int color = Color.parseColor(colorstr);
            textView.setTextColor(color);
            GradientDrawable myGrad = new GradientDrawable();
            // White fill with a 1-pixel border in the tag color and corners of radius 10.
            myGrad.setColor(getActivity().getResources().getColor(R.color.color_white));
            myGrad.setStroke(1, color);
            myGrad.setCornerRadius(10f);
            myGrad.setShape(GradientDrawable.RECTANGLE);
            textView.setBackground(myGrad);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }
    /**
     * ****************************** 问诊功能 **************************
     */

    /**
     * 智能处方
     *
     * @param rx
     */
    public void showAutoDialog(final DurgRxSuccess rx) {
        if (rx == null) {
            return;
        }
        if (!TextUtils.isEmpty(rx.applyCode)) {
            // Calls are counted in preferences, separately for results with an apply code
            // ("autoCount") and without ("rxCount"). The suggestion request goes out only on
            // counts 1, 3 and 7; for example the 2nd call returns here, the 7th requests, and the
            // 8th and later calls never do.
            int count = PreferenceCache.getInt("autoCount", 0);
            count++;
            PreferenceCache.putInt("autoCount", count);
            if (count != 1 && count != 3 && count != 7) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // Asks for the top 50 suggestions; the body is {"top":50}.
            map.put("top", 50);
            String string = JSON.toJSONString(map);
            mPresenter.getAutoMedicineTop("ddhy.auto.my.top", string);
        } else {
            int count = PreferenceCache.getInt("rxCount", 0);
            count++;
            PreferenceCache.putInt("rxCount", count);
            // The counter is already incremented even when the result has no drug list and no
            // request follows.
            if (rx.list == null) {
                return;
            }
            if (count != 1 && count != 3 && count != 7) {
                return;
            }
            // Sends the chosen sku ids together with the limit, for example
            // {"skuIds":["a"],"top":50}.
            List<String> list = new ArrayList<>();
            for (DrugBean drug : rx.list) {
                if (drug.isChoosed) {
                    list.add(drug.skuId);
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("skuIds", list);
            map.put("top", 50);
            String string = JSON.toJSONString(map);
            mPresenter.getAutoMedicineTop("ddhy.auto.my.top", string);
        }


    }

    /**
     * 添加拓展字段
     *
     * @param message
     */
    private void setRemote(IMMessage message) {
        try {
            DebugLog.logValue("nim", "发送消息-->" + JSON.toJSONString(message));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new map is built on every call, so extras from earlier messages never carry over.
        Map<String, Object> remote = new HashMap<>();

        if (mPatientId != null && !TextUtils.isEmpty(mPatientId)) {
            remote.put("patientId", mPatientId);
        }
        if (doctorId != null && !TextUtils.isEmpty(doctorId)) {
            remote.put("doctorId", doctorId);
        }
        if (askId != null && !TextUtils.isEmpty(askId)) {
            remote.put("askId", askId);
        }
        // The status label and color are skipped only when status is -1.
        if (status != -1) {
            // These defaults stay for status 6 (label only) and for 5 and 7 (color only). Before
            // any status arrives, status is 0 and falls to default, giving label "已结束" and color
            // "ffffff".
            String statusDes = "已结束";
            String statusColor = "49cb97";
            switch (status) {
                case 2:
                    //已取消
                    statusDes = "已取消";
                    statusColor = "9fa6ad";
                    break;
                case 3:
                    //已转出
                    statusDes = "已转出";
                    statusColor = "9fa6ad";
                    break;
                case 6:
                    //已结束
                    statusColor = "9fa6ad";
                    break;
                case 4:
                    //待接诊
                    statusDes = "待接诊";
                    statusColor = "f78556";

                    break;
                case 5:
                    //咨询中
                    statusDes = "咨询中";
                    break;
                case 7:
                    //回访中
                    statusDes = "回访中";
                    break;
                default:
                    statusColor = "ffffff";
                    break;
            }
            // Every branch leaves both strings non-empty, so both keys are always written whenever
            // this block runs.
            if (!TextUtils.isEmpty(statusDes)) {
                remote.put("type", statusDes);
            }
            if (!TextUtils.isEmpty(statusColor)) {
                remote.put("color", statusColor);
            }
        }

        message.setRemoteExtension(remote);
    }

    /**
     * 发起处方
     *
     * @param durgRxSuccess
     */
    private void sendPrescribeMessage(DurgRxSuccess durgRxSuccess) {
        if (durgRxSuccess == null) {
            return;
        }
        // Builds a MakeCard custom message whose content is the prescription serialised to JSON.
        // It is sent through sendMessage so that it also gets the patient and status extras.
        AttachApplyPrescribe attachment = new AttachApplyPrescribe(CustomType.MakeCard);
        attachment.setBean(durgRxSuccess);
        String content = GsonUtils.toJson(durgRxSuccess);
        attachment.setContent(content);
        CustomMessageConfig config = new CustomMessageConfig();
        IMMessage customMessage = MessageBuilder.createCustomMessage(sessionId, sessionType, content, attachment, config);
        sendMessage(customMessage);
    }


}
