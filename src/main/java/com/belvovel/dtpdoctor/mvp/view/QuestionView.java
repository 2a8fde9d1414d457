/*
 * Receives the list of Question items to display, plus inherited logout handling.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.Question;

import java.util.List;

public interface QuestionView extends LogoutCallback {
    void showQuestions(List<Question> questions);
}
