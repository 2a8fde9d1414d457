package com.belvovel.dtpdoctor.questionnaire;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.questionnaire.frgment.QuestionAllFragment;

/**
 * Questionnaires opened from a chat ("patientData" = the chat's PatientBean). The rows preview
 * through QuestionPreIMWebActivity or send straight to that patient (sendSource 1); a successful
 * send from the preview (request 411, RESULT_OK) closes this screen too.
 */
@Route(path = "/patient/QuestionIMActivity")
public class QuestionIMActivity extends QuestionActivity {

    private PatientBean patient;

    @Override
    protected void initEventAndData() {
        patient = (PatientBean) getIntent().getSerializableExtra("patientData");
        super.initEventAndData();
    }

    @Override
    protected Fragment newPage(int patientId) {
        return QuestionAllFragment.newInstanceWithPatient(patientId, 1, patient);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QuestionPreIMWebActivity.ASK_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }
}
