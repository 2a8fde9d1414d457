/*
 * Walks the questionnaire list started from QuestionActivity. One test goes from a sent
 * questionnaire's preview to its result list and then to one patient's answers. The other picks
 * two patients from two groups and sends with the default note. openList logs in and starts the
 * list, and QuestionRulesTest reuses it. Screens the server fills are read through Edu's waits,
 * and sent patients are checked in the stub server's survey record.
 */
package com.belvovel.dtpdoctor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.questionnaire.ChoosePatientMultiActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionPreWebActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionResultListActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionResultWebActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionSendActivity;
import com.belvovel.dtpdoctor.questionnaire.SuccessedSendQusActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The questionnaire list, preview, results, and sending to chosen patients. */
@RunWith(AppRunner.class)
public class QuestionnaireTest {

    /** The patients tab's 问卷 entry. */
    static Activity openList() {
        Session.login();
        return Screens.start(new Intent(Screens.app(), QuestionActivity.class));
    }

    /** A sent questionnaire's preview leads to its results and one patient's answers. */
    @Test
    public void previewLeadsToResultsAndAnswers() {
        Activity list = openList();
        // Waits for one title, then checks the other titles and an author line on the same page.
        List<String> all = Edu.pageShows(list, "vp_patient", "睡眠质量自评");
        assertTrue(all.containsAll(List.of("作者：神经内科", "用药依从性评估", "糖尿病饮食习惯调查")));
        // The last questionnaire comes into view only after scrolling. The withdrawn one must stay
        // absent, since this list is started without checkused.
        Edu.scrollToEnd(Screens.view(list, "vp_patient"));
        all = Edu.pageShows(list, "vp_patient", "高血压患者随访问卷");
        assertFalse(all.contains("术后康复情况调查（旧版）"));

        Screens.tap(Screens.view(list, "vp_patient"), "高血压患者随访问卷");
        Activity preview = Screens.next();
        assertEquals(QuestionPreWebActivity.class, preview.getClass());
        // tv_question_pre is the preview's results button; it opens the result list.
        Screens.view(preview, "tv_question_pre").performClick();
        Activity results = Screens.next();
        assertEquals(QuestionResultListActivity.class, results.getClass());
        List<String> rows = Edu.shows(results, "张晓梅");
        // The sent count is waited for on its own before both counters are read, since the rows
        // showing does not prove the counters are filled.
        Edu.until(() -> Edu.text(results, "tv_send_num").equals("2"));
        assertEquals("2", Edu.text(results, "tv_send_num"));
        assertEquals("1", Edu.text(results, "tv_edit_num"));
        assertTrue(rows.containsAll(List.of("刘建国", "未填写", "已填写")));

        Screens.tap(Screens.view(results, "rv_my_patient"), "张晓梅");
        Activity answers = Screens.next();
        assertEquals(QuestionResultWebActivity.class, answers.getClass());
        // The answers screen is read only once its fill time is non-empty.
        Edu.until(() -> !Edu.text(answers, "tv_edit_time").isEmpty());
        assertTrue(Edu.texts(answers).containsAll(List.of("张晓梅", "女", "52岁")));
    }

    /** Preview, pick patients by group, send with the default note; the server records them. */
    @Test
    public void sendQuestionnaireToPickedPatients() {
        Activity list = openList();
        Edu.pageShows(list, "vp_patient", "糖尿病饮食习惯调查");
        Screens.tap(Screens.view(list, "vp_patient"), "糖尿病饮食习惯调查");
        Activity preview = Screens.next();
        Screens.view(preview, "tv_question_send").performClick();
        Activity picker = Screens.next();
        assertEquals(ChoosePatientMultiActivity.class, picker.getClass());
        Edu.shows(picker, "冠心病");
        // Each group is tapped to unfold before the patient under it. Two patients from two groups
        // make the confirm label read (2).
        Edu.tap(picker, "冠心病");
        Edu.tap(picker, "刘建国");
        Edu.tap(picker, "随访");
        Edu.tap(picker, "陈美华");
        assertEquals("(2)", Edu.text(picker, "tv_inform"));
        Screens.view(picker, "ll_inform").performClick();

        Activity send = Screens.next();
        assertEquals(QuestionSendActivity.class, send.getClass());
        assertEquals("糖尿病饮食习惯调查", Edu.text(send, "tv_question"));
        assertEquals("已选2人", Edu.text(send, "tv_patient_num"));
        // Sends without editing, so the default note goes out.
        Screens.view(send, "tv_send_question").performClick();
        Activity done = Screens.next();
        assertEquals(SuccessedSendQusActivity.class, done.getClass());
        // Both picked patients must be in the stub server's record for questionnaire id 2.
        assertTrue(StubServer.start().surveyPatients("100001", 2).containsAll(List.of("刘建国", "陈美华")));

        // tv_back_score returns to the list, where the sent questionnaire now offers 再次发送.
        Screens.view(done, "tv_back_score").performClick();
        Activity used = Screens.next();
        assertEquals(QuestionActivity.class, used.getClass());
        assertTrue(Edu.pageShows(used, "vp_patient", "糖尿病饮食习惯调查").contains("再次发送"));
    }
}
