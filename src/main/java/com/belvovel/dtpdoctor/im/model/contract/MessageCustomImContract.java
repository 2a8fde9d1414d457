/*
 * Declares the calls between the messaging screen and its presenter. Presenter requests pair with
 * View callbacks: creating an inquiry answers through showCreateInquiryOut or showCreateInquiryIn,
 * ending one through showInquiryEnd. Patient data, top drugs, doctor inquiries and the latest
 * inquiry come back through their own show methods, and failures through showErrorMsg, stateError
 * or logoutApp.
 */
package com.belvovel.dtpdoctor.im.model.contract;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.InquiryByPatient;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;

import java.util.List;

public interface MessageCustomImContract {

    interface View extends LogoutCallback {

        @Override
        void logoutApp(ApiException exception);

        void showCreateInquiryOut(InquiryStatusBean item);

        void showCreateInquiryIn(InquiryStatusBean item);

        /**
         * Gets the whole response envelope rather than an unwrapped payload.
         */
        void showSendMsgResult(BaseHttpResponse item);

        void showInquiryEnd(InquiryStatusBean item);

        void showPatientData(PatientBean item);

        void showAddsSuccess(BaseHttpResponse item);

        void showAutoMedicineTop(List<DrugBean> item);

        /**
         * Gets the whole InquiryByPatient response, not only its result.
         */
        void showInquiryByDoctor(InquiryByPatient item);

        void showErrorMsg(String msg);

        void showInquiryLast(InquiryStatusBean item);

        void stateError();
    }

    interface Presenter extends BasePresenter {

        @Override
        void attachView(LogoutCallback view);

        @Override
        void detachView();

        void getInquiryOut(String userId, String patientId);

        void getInquiryIn(String userId, String patientId);

        void sendMsg(String inquiryId, String content, String inquiryType);

        void getInquiryEnd(String userId, String patientId, String inquiryId);

        void getPatientData(String patientId);

        /**
         * Both values are plain strings; drugJson carries the drug data as JSON text.
         */
        void AddAutoMedicinesResult(String autoMedicineId, String drugJson);

        /**
         * isWorm is passed as a String, not a boolean.
         */
        void getAutoMedicineTop(String userId, String isWorm);

        void getInquiryByDoctor(String userId, String isWorm, String inquiryType);

        void getInquiryLast(String specialistId);
    }
}
