/*
 * Receives a raw BaseHttpResponse through showContent and a PatientListBean through showPatient,
 * besides the inherited LogoutCallback methods.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;

/**
 * 功能：添加患者的view
 */
public interface PatientView extends LogoutCallback {
    void showContent(BaseHttpResponse response);
    void showPatient(PatientListBean patientListBean);

}
