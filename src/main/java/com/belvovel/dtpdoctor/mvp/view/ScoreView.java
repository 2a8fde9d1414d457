/*
 * Receives a ScoreSum, and either an OnAudit or an OnListString through overloaded showContent,
 * where the argument's static type selects the overload.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnListString;
import com.belvovel.dtpdoctor.model.bean.ScoreSum;

/**
 * 功能：评分认证的view
 */

public interface ScoreView extends LogoutCallback {
    void showScore(ScoreSum content);
    void showContent(OnAudit content);
    void showContent(OnListString content);
}
