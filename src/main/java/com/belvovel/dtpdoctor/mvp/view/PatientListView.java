/*
 * Receives a PatientListBean through showMyPatientContent, the same signature that
 * PatientGroupView declares.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;

/**
 * 功能：添加患者的view
 */
public interface PatientListView extends LogoutCallback {
    void showMyPatientContent(PatientListBean patientListBean);
}
