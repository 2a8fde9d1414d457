/*
 * Prescription detail callbacks: raw responses for the content, base and invalid requests, and a
 * parsed DurgRxSuccess for both the detail view and the apply-detail view.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;

public interface RxDetailView extends LogoutCallback {
    void showContent(BaseHttpResponse response);

    void showRxBase(BaseHttpResponse response);

    void showRxDetail(DurgRxSuccess rxSuccess);

    void showApplyDetail(DurgRxSuccess rxSuccess);

    void showInvalid(BaseHttpResponse response);
}
