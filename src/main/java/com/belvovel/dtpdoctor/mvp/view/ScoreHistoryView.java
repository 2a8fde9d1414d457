/*
 * Receives one ScoreHistory bean through showHistory, plus the LogoutCallback methods it inherits.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.ScoreHistory;

/**
 * 功能：评分认证提交记录 的view
 */

public interface ScoreHistoryView extends LogoutCallback {
    void showHistory(ScoreHistory content);
}
