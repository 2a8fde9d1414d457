/*
 * Receives a DurgRxList via showHistory; RxView declares a method with the same signature.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;

/**
 * 功能：处方列表
 */
public interface DurgRxHistoryView extends LogoutCallback {
    void showHistory(DurgRxList durgRxList);
}
