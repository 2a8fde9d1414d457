/*
 * Receives a raw BaseHttpResponse through showContent and a parsed DurgRxBase through showRxBase,
 * with logout handling from LogoutCallback.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxBase;

public interface RxBaseView2 extends LogoutCallback {
    void showContent(BaseHttpResponse response);

    void showRxBase(DurgRxBase durgRxBase);
}
