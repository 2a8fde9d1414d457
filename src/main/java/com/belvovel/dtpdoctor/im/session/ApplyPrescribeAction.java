/*
 * Adds a chat input-panel action that sends a prescription to the current session when an activity
 * result comes back with request code 9. onActivityResult filters the result and the Intent
 * overload pulls out the extra. The bean overload then builds and sends the message.
 */
package com.belvovel.dtpdoctor.im.session;

import android.app.Activity;
import android.content.Intent;

import com.belvovel.dtpdoctor.im.extension.AttachApplyPrescribe;
import com.belvovel.dtpdoctor.im.extension.CustomType;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.util.GsonUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 开具处方入口
 */
@Deprecated
public class ApplyPrescribeAction extends BaseAction {

    public ApplyPrescribeAction() {
        super(R.drawable.nim_message_custom_make_prescribe_selector, R.string.input_panel_make_prescribe);
    }

    /**
     * The tap handler is empty, so this action sends messages only through onActivityResult.
     */
    @Override
    public void onClick() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass. A cancelled result, another request code or a missing Intent
        // sends nothing.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK && data != null) {
            sendPrescribeMessage(data);
        }
    }

    /**
     * 发送处方消息
     */
    private void sendPrescribeMessage(Intent data) {
        // A missing extra yields null, which the next method ignores. An extra of another type
        // makes this cast throw ClassCastException.
        DurgRxSuccess drugRx = (DurgRxSuccess) data.getSerializableExtra("result_prescribe");
        sendPrescribeMessage(drugRx);
    }


    /**
     * 发送处方消息
     */
    private void sendPrescribeMessage(DurgRxSuccess drugRx) {
        if (drugRx == null)
            return;
        AttachApplyPrescribe attachment = new AttachApplyPrescribe(CustomType.MakeCard);
        // The same JSON string is used both as the attachment content and as the message text
        // passed to createCustomMessage.
        String content = GsonUtils.toJson(drugRx);
        attachment.setContent(content);
        attachment.setBean(drugRx);
        CustomMessageConfig config = new CustomMessageConfig();
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), content, attachment, config);
        sendMessage(message);
    }
}
