/*
 * Patient screen callbacks: an InquiryByPatient, the PatientBean, the latest InquiryStatusBean,
 * and a LoginBean passed to saveImAndReLogin. Logout handling is inherited from LogoutCallback.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.InquiryByPatient;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;

public interface PatientDataView extends LogoutCallback {
    void showInquiryByDoctor(InquiryByPatient inquiryByPatient);
    void showPatientData(PatientBean patientBean);
    void saveImAndReLogin(LoginBean loginBean);
    void showInquiryLast(InquiryStatusBean inquiryStatusBean);
}
