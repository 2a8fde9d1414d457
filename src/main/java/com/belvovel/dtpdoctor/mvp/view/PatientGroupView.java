/*
 * Combines group and patient results for one screen: a DoctorGroupBean, and a PatientListBean
 * through two separate methods, showMyPatientContent and showSearchPatientResult, so implementers
 * know which request produced the bean. It also receives a delete's BaseHttpResponse.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;

/**
 * 功能：添加患者的view
 */
public interface PatientGroupView extends LogoutCallback {
    void showMyGroupContent(DoctorGroupBean doctorGroupBean);
    void showMyPatientContent(PatientListBean patientListBean);
    void showSearchPatientResult(PatientListBean patientListBean);
    /**
     * Takes a BaseHttpResponse; same signature as the other showDeleteSuccess methods.
     */
    void showDeleteSuccess(BaseHttpResponse response);

}
