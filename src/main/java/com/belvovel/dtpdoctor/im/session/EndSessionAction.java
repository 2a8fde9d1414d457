/*
 * Adds an end-consultation button to the chat input panel together with the means to close a
 * consultation. Its tap only shows a toast. closeInquiry sends a silent custom notification with
 * type "1" to the current session. The private helpers either wrap that step with an optional
 * callback and the finishing of the host activity, or send a text taken from an Intent. A caller
 * registers the callback through setEndSessionCallBack.
 */
package com.belvovel.dtpdoctor.im.session;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;

/**
 * 结束咨询入口
 */
@Deprecated
public class EndSessionAction extends BaseAction {

    /**
     * Optional listener. It stays null until setEndSessionCallBack is called and is null-checked
     * before use.
     */
    private OnEndSessionCallBack mOnEndSessionCallBack;

    public EndSessionAction() {
        super(R.drawable.nim_message_custom_end_session_selector, R.string.input_panel_end_session);
    }

    @Override
    public void onClick() {
        ToastUtil.showShort("结束咨询");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 结束咨询
     */
    private void endInquiryTip() {

        // The callback runs first, while the activity is still alive. The notification goes out
        // next, and only then is the activity finished.
        if (mOnEndSessionCallBack != null) {
            mOnEndSessionCallBack.onEndSessionCallBack();
        }
        closeInquiry();
        getActivity().finish();
    }

    /**
     * 发送结束咨询消息
     */
    private void sendEndSessionMessage(Intent data) {
        // A null Intent or an empty "endInquiryAndSendMessage" extra sends nothing.
        if (data == null) return;
        String message = data.getStringExtra("endInquiryAndSendMessage");
        if (!TextUtils.isEmpty(message)) {
            sendMessage(MessageBuilder.createTextMessage(getAccount(),getSessionType(), message));
        }

    }

    public void closeInquiry(){
        // The notification targets the same account and session type as the chat this action
        // belongs to.
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(getAccount());
        notification.setSessionType(getSessionType());

        // 配置这条自定义通知：不推送，不计入未读
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false; // 不推送
        config.enableUnreadCount = false;
        notification.setConfig(config);

        JSONObject json = new JSONObject();
        // Both values are strings, so the body reads {"type":"1","content":""}.
        json.put("type", "1");
        json.put("content", "");

        notification.setContent(json.toString());

        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }




    public void setEndSessionCallBack(OnEndSessionCallBack onEndSessionCallBack) {
        mOnEndSessionCallBack = onEndSessionCallBack;
    }


    /**
     * Implemented by a caller that needs to react when a consultation is ended through
     * endInquiryTip.
     */
    public interface OnEndSessionCallBack {
        void onEndSessionCallBack();
    }

}
