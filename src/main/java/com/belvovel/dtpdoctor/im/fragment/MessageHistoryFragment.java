/*
 * Shows a read-only slice of one IM conversation between two times. The arguments supply the
 * account, session type, anchor message, time window, patient name and sex. parseIntent turns
 * these into a Container and a MessageHistoryPanelEx, reusing the panel if one already exists. The
 * send bar and recontact button are hidden, and the back arrow closes the host activity. onResume
 * and onPause pass the lifecycle to the panel and register or clear this session as the current
 * chatting account with the NIM message service.
 */
package com.belvovel.dtpdoctor.im.fragment;

import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.view.MessageHistoryPanelEx;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 历史消息界面
 */
public class MessageHistoryFragment extends TFragment {

  protected static final String TAG = "MessageActivity";
  protected String sessionId;
  protected SessionTypeEnum sessionType;
  // modules
  protected MessageHistoryPanelEx messageListPanel;
  private SessionCustomization customization;
  private Container container;
  private View rootView;
  private TextView tvRecontactPatient;
  private LinearLayout llSendMessageBottom;
  private ImageView ivTitleBack;
  private TextView tvTitleName;

  /**
   * Adds a local tip message with the given text, marked as successful, to the panel's list only.
   */
  private void alertTip(String tip) {
    IMMessage msg = MessageBuilder.createTipMessage(sessionId, sessionType);
    msg.setContent(tip);
    msg.setStatus(MsgStatusEnum.success);
    messageListPanel.appendMessage(msg);
  }

  /**
   * Must run before parseIntent, which writes the title into tvTitleName.
   */
  private void initView() {
    tvRecontactPatient = rootView.findViewById(R.id.tv_recontact_patient);
    llSendMessageBottom = rootView.findViewById(R.id.ll_send_message_bottom);
    ivTitleBack = rootView.findViewById(R.id.iv_title_back);
    tvTitleName = rootView.findViewById(R.id.tv_title_name);
    tvRecontactPatient.setVisibility(View.GONE);
    llSendMessageBottom.setVisibility(View.GONE);
    ivTitleBack.setVisibility(View.VISIBLE);
    ivTitleBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
      }
    });
  }

  /**
   * ************************* 生命周期 ********************************
   */

  // 绑定布局
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.nim_message_custom_im_fragment, container, false);
    return rootView;
  }

  // 初始化视图
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initView();
    parseIntent();
  }

  private void parseIntent() {
    Bundle bundle = getArguments();
    // getArguments() must be non-null, and the account and type keys are expected to be present.
    sessionId = bundle.getString("account");
    sessionType = (SessionTypeEnum) bundle.getSerializable("type");
    IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
    // A missing time reads as 0 from getLong.
    long createTime = bundle.getLong("createTime");
    long endTime = bundle.getLong("endTime");
    customization = (SessionCustomization) bundle.getSerializable("customization");
    container = new Container(getActivity(), sessionId, sessionType, null);
    String headerUrl = AppPrefs.getHeaderImg();
    String patientName = getArguments().getString("patientName");
    int sex = getArguments().getInt("sex");
    // A later call keeps the existing panel and only reloads it with the new container and anchor.
    if (messageListPanel == null) {
      messageListPanel = new MessageHistoryPanelEx(container, rootView, anchor, false, true, createTime, endTime, sex, patientName,
          headerUrl);
    } else {
      messageListPanel.reload(container, anchor);
    }
    // 设置背景
    if (customization != null) {
      messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
    }
    // The patient name passed in takes priority; otherwise the SDK's title for the session is
    // shown.
    if (!TextUtils.isEmpty(patientName)) {
      tvTitleName.setText(patientName);
    } else {
      tvTitleName.setText(UserInfoHelper.getUserTitleName(sessionId, sessionType));
    }
  }

  @Override public void onResume() {
    super.onResume();
    messageListPanel.onResume();
    // Tells the SDK which session is on screen; onPause clears it with MSG_CHATTING_ACCOUNT_NONE.
    NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    // While this screen is shown, the hardware volume keys adjust the voice call stream.
    getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
  }

  @Override public void onPause() {
    super.onPause();
    // The chatting account is cleared before the panel pauses, the reverse of the order in
    // onResume.
    NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    messageListPanel.onPause();
  }
}
