/*
 * Drives the doctor's chat screen against the stubbed IM and app servers through whole inquiry
 * flows. The flows are accepting and talking, sending an image, ending with a summary,
 * recontacting, transferring out, prescribing with an auto-renewal prompt and switching patients.
 * Each test signs in, creates patients and inquiries on Im.SERVER, opens
 * P2PMessageCustomImActivity and polls with Screens.until for the views each state shows. Outcomes
 * are checked both on screen and in server state: frontStatus, stored diagnosis and advice,
 * auto-renewal drugs, and the IM history's last message. Results between screens are handed back
 * by hand with receiveResult or controller.newIntent, since the test has to deliver them itself.
 */
package com.belvovel.dtpdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.im.activity.EndInquiryActivity;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.rx.RxCreatingActivity;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** A chat with a patient through its inquiry: accept, talk, send an image, end with a summary, recontact. */
@RunWith(AppRunner.class)
public class ChatTest {

    /**
     * One long flow; each step relies on the inquiry state the previous step left on the server.
     */
    @Test
    public void acceptTalkEndWithSummaryAndRecontact() throws Exception {
        Im.signIn();
        String pid = Im.newPatient("林小梅");
        String askId = Im.SERVER.startInquiry(Im.doctorId(), pid, "头痛三天");
        Im.says(pid, "医生您好，我头痛三天了");

        Activity chat = Im.openChat(pid);
        // The accept bar appears only after the chat has loaded the inquiry from the server.
        Screens.until(() -> Im.shown(chat, "ll_take_now"));
        assertEquals("林小梅", ((TextView) Screens.view(chat, "tv_title_name")).getText().toString());
        assertTrue(Screens.texts(Screens.view(chat, "message_list_view")).contains("医生您好，我头痛三天了"));

        Screens.view(chat, "tv_take_now").performClick();
        Screens.until(() -> Im.shown(chat, "ll_send_message_bottom"));
        // After accepting, the server reports frontStatus 5 for this inquiry.
        assertEquals(5, Im.SERVER.inquiry(Im.doctorId(), askId).get("frontStatus"));
        assertTrue(Im.shown(chat, "tv_shut_down") && !Im.shown(chat, "ll_take_now"));
        // The subtitle shows a time of the form HH:MM:SS. Accepting hour 23 or 24 lets a value a
        // few seconds either side of the 24-hour mark pass.
        assertTrue(((TextView) Screens.view(chat, "tv_subtitle")).getText().toString().matches("2[34]:[0-5]\\d:[0-5]\\d"));

        // The doctor writes; the message carries the inquiry for the patient's app.
        ((EditText) Screens.view(chat, "edit_text_message")).setText("多喝水，注意休息");
        Screens.view(chat, "btn_send_message").performClick();
        // Lets the send run so the message is in the IM history before it is read back.
        Screens.idle(Duration.ZERO);
        IMMessage sent = last(NimServer.history(Im.account(pid)));
        assertEquals("多喝水，注意休息", sent.getContent());
        Map<String, Object> remote = sent.getRemoteExtension();
        assertEquals(pid, remote.get("patientId"));
        assertEquals(askId, remote.get("askId"));
        // Besides the text, the outgoing message carries patientId, askId and the label "咨询中" in
        // its remote extension.
        assertEquals("咨询中", remote.get("type"));
        Im.says(pid, "好的，谢谢医生");
        Screens.until(() -> Screens.texts(Screens.view(chat, "message_list_view")).containsAll(List.of("多喝水，注意休息", "好的，谢谢医生")));

        // An image from the "+" panel.
        Screens.view(chat, "btn_more_function").performClick();
        android.view.ViewGroup actions = (android.view.ViewGroup) Screens.view(chat, "actions_layout");
        assertTrue(Screens.texts(actions).containsAll(List.of("图片", "问诊单", "患教")));
        // The first action in the panel is taken to be the image action, which starts a
        // GET_CONTENT picker.
        actions.getChildAt(0).performClick();
        Intent pick = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("tongue", ".png");
        // A tiny file beginning with the PNG signature bytes, enough for the chat to send it as an
        // image message.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 0, 0, 0});
        // Robolectric does not return picker results by itself, so the chosen file's Uri is
        // delivered straight to the chat.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.idle(Duration.ZERO);
        assertEquals(MsgTypeEnum.image, last(NimServer.history(Im.account(pid))).getMsgType());

        // End with the summary: it goes to the patient and the inquiry ends with it.
        Screens.view(chat, "tv_shut_down").performClick();
        // Follows to the activity the chat started, which must be the end-inquiry form.
        Activity end = Screens.follow(Duration.ZERO);
        assertEquals(EndInquiryActivity.class, end.getClass());
        ((EditText) Screens.view(end, "edit_sike_result")).setText("紧张性头痛");
        ((EditText) Screens.view(end, "edit_sike_advise")).setText("规律作息");
        // Submitting finishes the form with a result for the chat.
        Screens.view(end, "tv_title_right").performClick();
        assertTrue(end.isFinishing());
        // The form's result code and intent are passed back to the chat, which only then switches
        // to the ended state.
        shadowOf(chat).receiveResult(end.getIntent(), shadowOf(end).getResultCode(), shadowOf(end).getResultIntent());
        Screens.until(() -> Im.shown(chat, "tv_recontact_patient"));
        assertFalse(Im.shown(chat, "ll_send_message_bottom"));
        Map<String, Object> ended = Im.SERVER.inquiry(Im.doctorId(), askId);
        // Ending stores the two typed fields on the inquiry and moves it to frontStatus 6.
        assertEquals(6, ended.get("frontStatus"));
        assertEquals("紧张性头痛", ended.get("diagnosis"));
        assertEquals("规律作息", ended.get("advice"));
        // The summary sent to the patient is built from the same two fields, as
        // "本次咨询小结\n适应症：…\n建议：…".
        assertEquals("本次咨询小结\n适应症：紧张性头痛\n建议：规律作息", last(NimServer.history(Im.account(pid))).getContent());

        // Contacting the patient again opens a return visit.
        Screens.view(chat, "tv_recontact_patient").performClick();
        // Recontact starts a new inquiry whose id is not returned to the test, so it is read back
        // from AppConfig.token below.
        Screens.until(() -> Im.shown(chat, "ll_send_message_bottom"));
        // The chat mirrors the running inquiry's id in AppConfig.token, as it does for 5 and 7.
        assertEquals(7, Im.SERVER.inquiry(Im.doctorId(), AppConfig.token).get("frontStatus"));
    }

    /**
     * A waiting inquiry is handed back after a confirming dialog: no accept bar and no input
     * remain, and frontStatus becomes 3.
     */
    @Test
    public void transferOutAWaitingInquiry() {
        Im.signIn();
        String pid = Im.newPatient("周一鸣");
        String askId = Im.SERVER.startInquiry(Im.doctorId(), pid, "咳嗽一周");
        Activity chat = Im.openChat(pid);
        Screens.until(() -> Im.shown(chat, "ll_take_now"));

        Screens.view(chat, "tv_pull_back").performClick();
        // Taps the dialog's view with the text "确定", its confirm button.
        Im.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.until(() -> Im.shown(chat, "tv_recontact_patient"));
        assertFalse(Im.shown(chat, "ll_take_now") || Im.shown(chat, "ll_send_message_bottom"));
        assertEquals(3, Im.SERVER.inquiry(Im.doctorId(), askId).get("frontStatus"));
    }

    @Test
    public void prescriptionFromTheChatThenAutoRenewalPrompt() {
        Im.signIn();
        String pid = Im.newPatient("吴海燕");
        Im.SERVER.startInquiry(Im.doctorId(), pid, "血压高");
        // Built through a controller rather than started so that later intents can be delivered to
        // this same chat instance with newIntent.
        ActivityController<P2PMessageCustomImActivity> controller = Robolectric.buildActivity(P2PMessageCustomImActivity.class,
                new Intent(Screens.app(), P2PMessageCustomImActivity.class).putExtra("account", Im.account(pid)).putExtra("patientId", pid)).setup();
        Activity chat = controller.get();
        Screens.until(() -> Im.shown(chat, "ll_take_now"));
        Screens.view(chat, "tv_take_now").performClick();
        Screens.until(() -> Im.shown(chat, "ll_send_message_bottom"));

        Screens.view(chat, "tv_input_make_prescribe").performClick();
        Activity rx = Screens.next();
        assertEquals(RxCreatingActivity.class, rx.getClass());
        // From a chat the prescription screen opens as IM_ASK, with the patient id in patientData.
        assertEquals(RxType.IM_ASK, rx.getIntent().getSerializableExtra("RXTYPES"));
        assertEquals(pid, ((PatientBean) rx.getIntent().getSerializableExtra("patientData")).id);

        // The prescription is sent: the prescription screen returns to the chat with it (RxCreatingActivity.showContent).
        DurgRxSuccess sent = new DurgRxSuccess();
        sent.patientId = pid;
        sent.list = new java.util.ArrayList<>();
        for (String skuId : new String[]{"5180", "5301", "5401"}) { // 5180 is renewed automatically already
            DrugBean drug = new DrugBean();
            drug.skuId = skuId;
            sent.list.add(drug);
        }
        // Stands in for the prescription screen's success path. It starts the chat again with the
        // sent prescription, and the test captures that intent below.
        RouteNavigator.toImChat(Im.account(pid), null, sent);
        Intent[] back = new Intent[1];
        // A one-element array holds the intent, because the lambda can only assign into an
        // effectively final holder.
        Screens.until(() -> (back[0] = Screens.nextStarted()) != null);
        // Delivers the intent to the existing chat, which then shows the auto-renewal prompt.
        controller.newIntent(back[0]);
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.view.View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView suggestions = prompt.findViewById(com.belvovel.dtpdoctor.R.id.auto_recycle);
        // The suggestion list fills after the dialog shows, so the test waits for more than one
        // row.
        Screens.until(() -> suggestions.getChildCount() > 1);
        // The prescription's drugs not yet renewed automatically, all checked; the doctor leaves one out.
        assertEquals(2, suggestions.getChildCount());
        // Of the three skus sent, 5180 is already renewed automatically, so two rows remain. Their
        // first texts give the drug names in order.
        String left = Screens.texts(suggestions.getChildAt(0)).get(0);
        String taken = Screens.texts(suggestions.getChildAt(1)).get(0);
        assertEquals(List.of("二甲双胍缓释片 0.5g*30片", "奥美拉唑肠溶胶囊 20mg*14粒"), List.of(left, taken));
        // Unchecks the first suggestion; the second stays checked.
        suggestions.getChildAt(0).findViewById(com.belvovel.dtpdoctor.R.id.cb_medicine).performClick();
        // Confirming opens the auto-renewal manager screen and saves only the drugs still checked.
        prompt.findViewById(com.belvovel.dtpdoctor.R.id.btn_2).performClick();
        Activity auto = Screens.next();
        assertEquals("MedicineManagerAutoActivity", auto.getClass().getSimpleName());
        List<String> renewed = Im.SERVER.autoRenewalDrugs(Im.doctorId());
        // The server's auto-renewal list gains the checked drug and not the one left out.
        assertTrue(renewed.contains(taken) && !renewed.contains(left));
    }

    /** Opening another patient's chat while one is on top shows that patient's chat in its place. */
    @Test
    public void anotherPatientsChatReplacesTheOneOnTop() {
        // The second patient's message is delivered before any chat opens, so it must come from
        // history when that chat loads.
        Im.signIn();
        String first = Im.newPatient("林小梅");
        String second = Im.newPatient("周一鸣");
        Im.says(second, "医生，我咳嗽一周了");
        ActivityController<P2PMessageCustomImActivity> controller = Robolectric.buildActivity(P2PMessageCustomImActivity.class,
                new Intent(Screens.app(), P2PMessageCustomImActivity.class).putExtra("account", Im.account(first)).putExtra("patientId", first)).setup();
        Activity chat = controller.get();
        TextView title = (TextView) Screens.view(chat, "tv_title_name");
        Screens.until(() -> "林小梅".equals(title.getText().toString()));

        // Asks to start the second patient's chat from the first one. The captured intent is then
        // fed to the same instance, as a single-top launch would be.
        P2PMessageCustomImActivity.start(chat, Im.account(second), second);
        controller.newIntent(Screens.nextStarted());
        // The title view is looked up again each poll, so the check holds even if the screen
        // replaces its views for the new patient.
        Screens.until(() -> "周一鸣".equals(((TextView) Screens.view(chat, "tv_title_name")).getText().toString()));
        Screens.until(() -> Screens.texts(Screens.view(chat, "message_list_view")).contains("医生，我咳嗽一周了"));
    }

    /**
     * Assumes a non-empty history; an empty list makes get(-1) throw.
     */
    private static IMMessage last(List<IMMessage> history) {
        return history.get(history.size() - 1);
    }
}
