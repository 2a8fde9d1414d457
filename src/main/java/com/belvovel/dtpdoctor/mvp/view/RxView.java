/*
 * Receives a DurgRxList history, plus unparsed BaseHttpResponse values through showRxBase and
 * showAddSuccess, sharing signatures with RxBaseView and MedicineListView.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;

/**
 * 功能：post配置的view
 */
public interface RxView extends LogoutCallback {
    void showHistory(DurgRxList durgRxList);
    void showRxBase(BaseHttpResponse response);
    void showAddSuccess(BaseHttpResponse response);
}
