/*
 * Receives a list of QuestionPatient entries, a QuestionCount for the top count and a single
 * QuestionPatient, plus inherited logout handling.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.QuestionCount;
import com.belvovel.dtpdoctor.model.bean.QuestionPatient;

import java.util.List;

public interface QuestionPatientView extends LogoutCallback {
    void showPatient(List<QuestionPatient> questionPatients);
    void showTopCount(QuestionCount questionCount);
    void showContent(QuestionPatient questionPatient);
}
