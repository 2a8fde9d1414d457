/*
 * Drives the group-message screen. openGroupMessage starts QuestionSendActivity directly with an
 * empty survey title and the message flag. The voice dialog's recognizer is fed results through
 * Robolectric's ShadowSpeechRecognizer, and pick runs the patient picker and hands its result back
 * by hand. The sent message is checked in the stub server's log and then reopened from the
 * history. The second test builds a SendMsgBean for each message kind and starts the preview with
 * it.
 */
package com.belvovel.dtpdoctor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.model.bean.MessageHisBean;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.model.bean.SendMsgBean;
import com.belvovel.dtpdoctor.model.bean.SendTypeEnum;
import com.belvovel.dtpdoctor.questionnaire.ChoosePatientMultiActivity;
import com.belvovel.dtpdoctor.questionnaire.MessageHisActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionSendActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionSendPreviewActivity;
import com.belvovel.dtpdoctor.questionnaire.SuccessedSendQusActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A group message composed by voice, sent to a picked patient, found in the history; its preview. */
@RunWith(AppRunner.class)
public class GroupMessageTest {

    /** The patients tab's 群发消息 entry. */
    static Activity openGroupMessage() {
        // Logs in before starting the screen. QuestionRulesTest opens the send screen through this
        // method too.
        Session.login();
        return Screens.start(new Intent(Screens.app(), QuestionSendActivity.class)
                .putExtra("surveyTitle", "").putExtra("is_from_message", true));
    }

    /** Taps these rows (a group unfolds, a patient is picked) in the picker the send screen opens; returns its answer. */
    static void pick(Activity send, String... rows) {
        // tv_patient_num opens the picker. rows[0] is waited for first because the picker's list
        // loads from the server; later rows are tapped in order, so a group is unfolded before the
        // patient under it.
        Screens.view(send, "tv_patient_num").performClick();
        Activity picker = Screens.next();
        assertEquals(ChoosePatientMultiActivity.class, picker.getClass());
        Edu.shows(picker, rows[0]);
        for (String row : rows) {
            Edu.tap(picker, row);
        }
        // Confirming finishes the picker. Robolectric does not deliver activity results by itself,
        // so the picker's result code and intent are passed to the send screen with receiveResult,
        // and idling lets the screen apply them.
        Screens.view(picker, "ll_inform").performClick();
        assertTrue(picker.isFinishing());
        shadowOf(send).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle(Duration.ZERO);
    }

    @Test
    public void voiceComposedMessageIsSentAndListed() throws InterruptedException {
        Activity send = openGroupMessage();
        assertEquals("群发消息", Edu.text(send, "tv_title_name"));

        // RECORD_AUDIO is granted on the shadow application before the voice button is tapped, so
        // the permission check passes.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screens.view(send, "iv_voice").performClick();
        Screens.tap(Screens.dialog(), "开始");
        // The latest recognizer is the one the voice dialog created. Triggering ready and then
        // results feeds it one heard phrase, and tapping cancel closes the dialog with the phrase
        // left in edit_about.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(recognizer).triggerOnReadyForSpeech(new Bundle());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("本周六上午门诊照常")));
        shadowOf(recognizer).triggerOnResults(heard);
        Screens.tap(Screens.dialog(), "取消");
        String text = Edu.text(send, "edit_about");
        assertEquals("本周六上午门诊照常", text);

        // Unfolds one group and picks one patient from it, which is why the count label reads
        // 已选1人.
        pick(send, "冠心病", "刘建国");
        assertEquals("已选1人", Edu.text(send, "tv_patient_num"));
        Thread.sleep(600); // the send button ignores a tap within 500 ms of another guarded tap (FastClickGuard, real time)
        Screens.view(send, "tv_send_question").performClick();
        Activity done = Screens.next();
        assertEquals(SuccessedSendQusActivity.class, done.getClass());
        // The stub server keeps sent group messages under an id. The first entry must be the text
        // joined to the recipient with a bar.
        assertEquals(text + "|200002", StubServer.start().groupMessages("100001").get(0));

        // The history lists the sent text; tapping it reopens the send screen with that text
        // prefilled.
        Screens.view(done, "tv_check_history").performClick();
        Activity history = Screens.next();
        assertEquals(MessageHisActivity.class, history.getClass());
        Edu.shows(history, text);
        Edu.tap(history, text);
        Activity again = Screens.next();
        assertEquals(QuestionSendActivity.class, again.getClass());
        assertEquals(text, Edu.text(again, "edit_about"));
    }

    /** The mass-message preview shows the card of the message's kind. */
    @Test
    public void massMessagePreviewShowsItsCard() {
        Session.login();
        SendMsgBean sent = new SendMsgBean();
        sent.msgType = SendTypeEnum.question;
        sent.question = new Question();
        sent.question.titile = "高血压患者随访问卷";
        sent.question.prefix = "了解您近期的血压控制和服药情况";
        sent.question.setAuthor("心血管内科");
        // For the questionnaire kind, the first card is visible and shows the title, the summary
        // and the author with the 作者： prefix.
        Activity preview = Screens.start(new Intent(Screens.app(), QuestionSendPreviewActivity.class).putExtra("webview_info", sent));
        assertEquals(View.VISIBLE, Screens.view(preview, "layout_send_item_1").getVisibility());
        assertTrue(Edu.texts(preview).containsAll(List.of("高血压患者随访问卷", "了解您近期的血压控制和服药情况", "作者：心血管内科")));

        // The same bean is reused with its kind switched to text. The preview then hides
        // layout_bottom and shows the content in edit_about.
        sent.msgType = SendTypeEnum.text;
        sent.message = new MessageHisBean();
        sent.message.context = "明天停诊";
        preview = Screens.start(new Intent(Screens.app(), QuestionSendPreviewActivity.class).putExtra("webview_info", sent));
        assertEquals(View.GONE, Screens.view(preview, "layout_bottom").getVisibility());
        assertEquals("明天停诊", Edu.text(preview, "edit_about"));
    }
}
