/*
 * Receives a DurgRxList through showHistory; it declares the same single method as
 * DurgRxHistoryView.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;

/**
 * 功能：处方列表
 */

public interface DurgRxHistoryListView extends LogoutCallback {
    void showHistory(DurgRxList durgRxList);
}
