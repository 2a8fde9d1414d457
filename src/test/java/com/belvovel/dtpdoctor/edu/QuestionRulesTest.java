/*
 * Checks the rules the questionnaire and group-message send flows rest on: what QuestActivity
 * returns when a questionnaire is tapped, how the send screen's note survives going back to the
 * patient picker but not leaving the picker, and the toasts and disabled button that stop a send.
 * It reuses openList from QuestionnaireTest and openGroupMessage from GroupMessageTest. confirm
 * moves from a picker with a selection to the send screen.
 */
package com.belvovel.dtpdoctor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.questionnaire.QuestActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionSendActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The chooser and the rules the send flow rests on: what the chooser returns, drafts, refused sends. */
@RunWith(AppRunner.class)
public class QuestionRulesTest {

    /**
     * The note the send screen fills in when no draft is kept. It is expected after the first
     * confirm and again after the picker is reopened.
     */
    private static final String DEFAULT_NOTE = "给您发了一篇调查问卷，请如实填写，以方便我了解您的康复情况！";

    /** The chooser hands back the questionnaire tapped. */
    @Test
    public void chooserReturnsThePickedQuestionnaire() {
        Session.login();
        Activity chooser = Screens.start(new Intent(Screens.app(), QuestActivity.class));
        Edu.pageShows(chooser, "vp_patient", "用药依从性评估");
        // The chooser finishes on the tap itself, so its result can be read with no wait.
        Screens.tap(Screens.view(chooser, "vp_patient"), "用药依从性评估");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The returned Question carries the tapped questionnaire, which has id 3.
        assertEquals(3, ((Question) shadowOf(chooser).getResultIntent().getSerializableExtra("webview_info")).id);
    }

    /**
     * A questionnaire never sent shows no results button; the note typed and left is offered again while the
     * patient picker stays open, and dropped once the picker is left.
     */
    @Test
    public void draftKeptWhilePickingAndClearedAfter() {
        Activity list = QuestionnaireTest.openList();
        Edu.pageShows(list, "vp_patient", "睡眠质量自评");
        Screens.tap(Screens.view(list, "vp_patient"), "睡眠质量自评");
        Activity preview = Screens.next();
        // The results button hides once the preview has loaded; a questionnaire never sent has no
        // results to show.
        Edu.until(() -> Screens.view(preview, "tv_question_pre").getVisibility() == View.GONE);
        assertEquals(View.GONE, Screens.view(preview, "tv_question_pre").getVisibility());

        Screens.view(preview, "tv_question_send").performClick();
        Activity picker = Screens.next();
        Edu.shows(picker, "冠心病");
        // The confirm button stays disabled until a patient is picked.
        assertFalse(Screens.view(picker, "ll_inform").isEnabled());
        Edu.tap(picker, "冠心病");
        Edu.tap(picker, "刘建国");
        Activity send = confirm(picker);
        assertEquals(DEFAULT_NOTE, Edu.text(send, "edit_about"));
        ((TextView) Screens.view(send, "edit_about")).setText("请今晚睡前填写");
        // Going back from the send screen returns to the same picker, still open, so confirming
        // again must offer the typed note.
        Screens.view(send, "iv_title_back").performClick();
        Screens.idle(java.time.Duration.ZERO);

        assertEquals("请今晚睡前填写", Edu.text(confirm(picker), "edit_about"));
        // Leaving the picker drops the draft, so a new picker opened from the preview leads to the
        // default note again.
        Screens.view(picker, "iv_title_back").performClick();
        Screens.idle(java.time.Duration.ZERO);
        Screens.view(preview, "tv_question_send").performClick();
        Activity again = Screens.next();
        Edu.shows(again, "冠心病");
        Edu.tap(again, "冠心病");
        Edu.tap(again, "刘建国");
        assertEquals(DEFAULT_NOTE, Edu.text(confirm(again), "edit_about"));
    }

    /**
     * Confirms the picker's selection and checks that the send screen opened. Callers pick a
     * patient first, because ll_inform is disabled before that.
     */
    private static Activity confirm(Activity picker) {
        Screens.view(picker, "ll_inform").performClick();
        Activity send = Screens.next();
        assertEquals(QuestionSendActivity.class, send.getClass());
        return send;
    }

    /** A group message needs text and a recipient; a withdrawn questionnaire can't be sent. */
    @Test
    public void sendsRefusedWithoutTextRecipientOrForWithdrawn() throws InterruptedException {
        Activity send = GroupMessageTest.openGroupMessage();
        // Counts the logged group messages first, so the final check shows that neither refused
        // tap reached the server.
        int before = StubServer.start().groupMessages("100001").size();
        // With no text the send is refused first. Once text is set, the missing recipient is
        // refused next.
        Screens.view(send, "tv_send_question").performClick();
        assertEquals("请输入发送内容", Screens.toast());
        ((TextView) Screens.view(send, "edit_about")).setText("明天停诊");
        Thread.sleep(500); // the send button ignores a second tap within 500 ms (FastClickGuard)
        Screens.view(send, "tv_send_question").performClick();
        assertEquals("请选择收件人", Screens.toast());
        assertEquals(before, StubServer.start().groupMessages("100001").size());

        // With checkused set, the list includes the withdrawn questionnaire that QuestionnaireTest
        // finds absent from the list opened without it.
        Activity list = Screens.start(new Intent(Screens.app(), com.belvovel.dtpdoctor.questionnaire.QuestionActivity.class)
                .putExtra("checkused", true));
        Edu.pageShows(list, "vp_patient", "高血压患者随访问卷");
        // The withdrawn questionnaire is at the end of the list, so the lists are scrolled to
        // their last item before waiting for it.
        Edu.scrollToEnd(Screens.view(list, "vp_patient"));
        Edu.pageShows(list, "vp_patient", "术后康复情况调查（旧版）");
        // row keeps the check to the withdrawn questionnaire's own row, so a label elsewhere
        // cannot satisfy it.
        assertTrue(Screens.texts(Edu.row(list, "术后康复情况调查（旧版）")).contains("已下架"));
        Screens.tap(Edu.row(list, "术后康复情况调查（旧版）"), "术后康复情况调查（旧版）");
        Activity preview = Screens.next();
        // The preview's send button shows the withdrawn label instead and is disabled.
        assertEquals("已下架", Edu.text(preview, "tv_question_send"));
        assertFalse(Screens.view(preview, "tv_question_send").isEnabled());
    }
}
