/*
 * Receives a raw BaseHttpResponse through showContent and a parsed PatientListBean through
 * showMyPatientContent, with logout handling inherited.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;

public interface PatientListView2 extends LogoutCallback {
    void showContent(BaseHttpResponse response);

    void showMyPatientContent(PatientListBean listBean);
}
