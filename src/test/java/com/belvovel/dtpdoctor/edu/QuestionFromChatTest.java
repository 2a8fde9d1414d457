/*
 * Opens the chat's questionnaire list through ARouter with a filled-in patient, then sends to that
 * patient twice. The first send comes from a questionnaire's preview, whose OK result is handed
 * back to the host with receiveResult so that the host closes. The second send uses a list row's
 * own send button. Each send is checked in the stub server's survey record, looked up by the
 * patient's name.
 */
package com.belvovel.dtpdoctor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.questionnaire.QuestionIMActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionPreIMWebActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Questionnaires sent to the chat's patient, from the preview or the list. */
@RunWith(AppRunner.class)
public class QuestionFromChatTest {

    /** Opens the questionnaires as the chat's "+" action does. */
    static Activity openFromChat() {
        // The stub records sends by this name, so the checks below look the name up in the
        // returned list.
        PatientBean patient = new PatientBean();
        patient.id = "200004";
        patient.userId = "300004";
        patient.patientName = "王志强";
        patient.gender = 1;
        patient.ageStr = "45岁";
        ARouter.getInstance().build("/patient/QuestionIMActivity").withSerializable("patientData", patient).navigation();
        Activity host = Screens.next();
        assertEquals(QuestionIMActivity.class, host.getClass());
        return host;
    }

    @Test
    public void previewAndListSendToThePatient() throws InterruptedException {
        Session.login();
        Activity host = openFromChat();
        Edu.pageShows(host, "vp_patient", "用药依从性评估");
        Edu.tap(host, "用药依从性评估");
        Activity preview = Screens.next();
        assertEquals(QuestionPreIMWebActivity.class, preview.getClass());
        Screens.view(preview, "tv_question_send").performClick();
        // The preview finishes only after the server answers, so the test waits for it rather than
        // checking at once.
        Edu.until(preview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // Robolectric does not pass the result back on its own. Delivering RESULT_OK to the host
        // is what makes the host finish.
        shadowOf(host).receiveResult(preview.getIntent(), Activity.RESULT_OK, null);
        assertTrue(host.isFinishing());
        assertTrue(StubServer.start().surveyPatients("100001", 3).contains("王志强"));

        // Opens a fresh host, since the first one has finished.
        Activity again = openFromChat();
        Edu.pageShows(again, "vp_patient", "糖尿病饮食习惯调查");
        Thread.sleep(600); // the send buttons ignore a second tap within 500 ms (FastClickGuard, real time)
        // row finds the RecyclerView child that holds this title, so the tap reaches that row's
        // send button and no other.
        Screens.tap(Edu.row(again, "糖尿病饮食习惯调查"), "发送");
        Edu.until(again::isFinishing);
        assertEquals("发送成功", Screens.toast());
        // surveyPatients takes a questionnaire id as its second argument. 用药依从性评估 is id 3, as
        // QuestionRulesTest's chooser check shows.
        assertEquals("王志强", StubServer.start().surveyPatients("100001", 2).get(0));
    }
}
