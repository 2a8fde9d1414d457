/*
 * Receives one InquiryStatusBean to display; logout handling is inherited from LogoutCallback.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;

public interface InquiryLastView extends LogoutCallback {
    void showInquiryLast(InquiryStatusBean statusBean);
}
