/*
 * Receives a raw BaseHttpResponse through showContent, and a DoctorGroupBean through
 * showMyGroupContent, the same method PatientGroupView declares.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;

/**
 * 功能：医生的view
 */
public interface GroupView extends LogoutCallback {
    void showContent(BaseHttpResponse response);
    void showMyGroupContent(DoctorGroupBean doctorGroupBean);

}
