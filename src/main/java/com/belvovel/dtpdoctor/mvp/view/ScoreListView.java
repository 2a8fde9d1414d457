/*
 * Receives a ScoreList, a ScoreResult through showContent, a ScoreInfo, and a list of BankItem
 * entries via showHosLev, which matches BankView's method of the same signature.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.ScoreInfo;
import com.belvovel.dtpdoctor.model.bean.ScoreList;
import com.belvovel.dtpdoctor.model.bean.ScoreResult;

import java.util.List;

/**
 * 功能：医学生
 */

public interface ScoreListView extends LogoutCallback {
    void showScoreList(ScoreList scoreList);
    void showContent(ScoreResult scoreResult);
    void showHosLev(List<BankItem> bankItems);

    void showInfo(ScoreInfo scoreInfo);
}
