/*
 * Receives a delete's BaseHttpResponse and a ClinicQr bean. showDurgRxDetails is overloaded, so
 * the compile-time type of the argument, DurgRxDetails or UsedRxListBean, picks which
 * implementation runs.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.ClinicQr;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.model.bean.UsedRxListBean;

/**
 * 功能：药品图片的view
 */

public interface DurgRxDetailsView extends LogoutCallback {
    void showDeleteSuccess(BaseHttpResponse response);
    void showDurgRxDetails(DurgRxDetails contentBean);
    void showDurgRxDetails(UsedRxListBean bean);
    void showQrImg(ClinicQr bean);
}
