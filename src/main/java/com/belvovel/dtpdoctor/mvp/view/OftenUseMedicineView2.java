/*
 * Receives parsed DurgRxDetails for display, and the raw response of a create request through
 * showCreatSuccess.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;

public interface OftenUseMedicineView2 extends LogoutCallback {
    void showOftenUseMedicineContent(DurgRxDetails rxSuccess);

    void showCreatSuccess(BaseHttpResponse response);
}
