/*
 * Receives one QrShareBean to display; logout handling comes from LogoutCallback.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.QrShareBean;

public interface QrShareView extends LogoutCallback {
    void showContent(QrShareBean qrShareBean);
}
