/*
 * Both tests start from Im.consultingChat, where the inquiry has been taken so the input bar and
 * "+" actions are available. The first test taps panel actions by their label and checks the
 * screen started and the patientData it carries. The second test adds a usual sentence and picks
 * it into the input box. Activity results are passed between the three screens by hand with
 * receiveResult.
 */
package com.belvovel.dtpdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.educition.EduHomeActivity;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.im.activity.AddUsualSentenceActivity;
import com.belvovel.dtpdoctor.im.activity.ChooseSentenceActivity;
import com.belvovel.dtpdoctor.model.bean.EduFrom;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.questionnaire.QuestionIMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The "+" panel's questionnaire and education actions; usual sentences into the input box. */
@RunWith(AppRunner.class)
public class InputTest {

    /**
     * Each action must start its screen with the chat's patient in patientData; education also
     * marks where it was opened from.
     */
    @Test
    public void plusPanelOpensQuestionnairesAndEducationForThePatient() {
        Im.signIn();
        Activity chat = Im.consultingChat("褚晓光");
        // The more-function button opens the panel that holds actions_layout.
        Screens.view(chat, "btn_more_function").performClick();
        ViewGroup actions = (ViewGroup) Screens.view(chat, "actions_layout");

        // Im.tap climbs from the label to the nearest ancestor with a click listener.
        Im.tap(actions, "问诊单");
        Activity questions = Screens.next();
        assertEquals(QuestionIMActivity.class, questions.getClass());
        // The name comes from the same patient data that set the chat's title, which
        // consultingChat waited for.
        assertEquals("褚晓光", ((PatientBean) questions.getIntent().getSerializableExtra("patientData")).patientName);

        // The panel's views are still in place after the questionnaire screen was started, so the
        // same actions view is tapped again.
        Im.tap(actions, "患教");
        Activity education = Screens.next();
        assertEquals(EduHomeActivity.class, education.getClass());
        assertEquals(EduFrom.im, education.getIntent().getSerializableExtra("is_from_message"));
        assertEquals("褚晓光", ((PatientBean) education.getIntent().getSerializableExtra("patientData")).patientName);
    }

    @Test
    public void usualSentenceIsAddedThenPickedIntoTheInputBox() {
        Im.signIn();
        Activity chat = Im.consultingChat("卫红英");
        Screens.view(chat, "tv_input_usual_sentence").performClick();
        Activity choose = Screens.follow(java.time.Duration.ZERO);
        assertEquals(ChooseSentenceActivity.class, choose.getClass());
        // With no saved sentences, the empty placeholder shows.
        assertTrue(Im.shown(choose, "ll_no_content"));

        Screens.view(choose, "tv_add_usual_sentence").performClick();
        Activity add = Screens.follow(java.time.Duration.ZERO);
        assertEquals(AddUsualSentenceActivity.class, add.getClass());
        ((EditText) Screens.view(add, "et_add_usual_sentence")).setText("请按时服药，一周后复诊");
        // The title's right button saves the sentence and sets this screen's result.
        Screens.view(add, "tv_title_right").performClick();
        // The add screen's result code and intent are handed to the chooser's result handling,
        // which should then show the new sentence.
        shadowOf(choose).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView list = (RecyclerView) Screens.view(choose, "rv_usual_sentence_content");
        Screens.until(() -> list.getChildCount() == 1);

        Im.tap(list, "请按时服药，一周后复诊");
        // Tapping the sentence sets the chooser's result, and that result is handed to the chat,
        // which places the text in the input box.
        shadowOf(chat).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("请按时服药，一周后复诊", ((EditText) Screens.view(chat, "edit_text_message")).getText().toString());
    }
}
