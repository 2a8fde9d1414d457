/*
 * Adds a questionnaire button to the chat input panel and also sends prescription messages from
 * activity results. A tap reads the patient JSON held by the container. Patients whose tagCode is
 * "1" are refused with a toast; otherwise the tap routes to the questionnaire screen with the
 * parsed patient. Separately, a result with request code 9 and RESULT_OK is unpacked into a
 * DurgRxSuccess and posted to the session as a custom MakeCard message.
 */
package com.belvovel.dtpdoctor.im.session;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.im.extension.AttachApplyPrescribe;
import com.belvovel.dtpdoctor.im.extension.CustomType;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.GsonUtils;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 问卷入口
 */

public class AskQuestionAction extends BaseAction {

    public AskQuestionAction() {
        super(R.drawable.nim_message_custom_ask_selector, R.string.input_panel_ask);
    }

    @Override
    public void onClick() {
        // With null or empty patient data the tap does nothing: no toast and no navigation.
        if (!TextUtils.isEmpty(getContainer().getPatientData())){

            // The parsed bean is both checked and forwarded, so the route receives the object
            // rather than the raw JSON string.
            PatientBean bean = GsonUtils.fromJson(getContainer().getPatientData(), PatientBean.class);
            // 网上患者不支持问卷
            if ("1".equals(bean.tagCode)){
                ToastUtil.showLong("该患者为网上患者，暂不支持问卷功能");
                return;
            }
            // The bean travels as a Serializable extra under "patientData", so PatientBean must
            // stay Serializable for this call to compile.
            ARouter.getInstance().build("/patient/QuestionIMActivity")
                    .withSerializable("patientData",bean)
                    .navigation(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9 && resultCode == Activity.RESULT_OK && data != null) {
            sendPrescribeMessage(data);
        }
    }

    /**
     * 发送处方消息
     */
    private void sendPrescribeMessage(Intent data) {
        DurgRxSuccess drugRx = (DurgRxSuccess) data.getSerializableExtra("result_prescribe");
        sendPrescribeMessage(drugRx);
    }


    /**
     * 发送处方消息
     */
    private void sendPrescribeMessage(DurgRxSuccess drugRx) {
        // A result without a "result_prescribe" extra ends here and sends nothing.
        if (drugRx == null)
            return;
        AttachApplyPrescribe attachment = new AttachApplyPrescribe(CustomType.MakeCard);
        String content = GsonUtils.toJson(drugRx);
        attachment.setContent(content);
        attachment.setBean(drugRx);
        CustomMessageConfig config = new CustomMessageConfig();
        // content serves twice, as the message text and as the JSON held in the attachment.
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), content, attachment, config);
        sendMessage(message);
    }

}
