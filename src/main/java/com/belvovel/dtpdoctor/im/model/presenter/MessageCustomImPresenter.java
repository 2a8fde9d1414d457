/*
 * Sends the messaging screen's server requests through DelegatingDoctorApi and reports results to
 * the attached MessageCustomImContract view. Two response styles occur. Calls returning
 * BaseHttpResponse<T> go through handleError and unwrapResponse, so onNext receives the payload.
 * Calls returning InquiryByPatient go only through handleError, and onNext checks item.code
 * itself: it shows the result when the code is 0 and otherwise passes an ApiException to
 * logoutApp. The request methods subscribe a CommonObserver tied to mView and then register it
 * with addSubscribe.
 */
package com.belvovel.dtpdoctor.im.model.presenter;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.im.model.contract.MessageCustomImContract;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.InquiryByPatient;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;

import io.reactivex.Flowable;

import java.util.List;

public class MessageCustomImPresenter extends BasePresenter2<MessageCustomImContract.View> implements MessageCustomImContract.Presenter {

    /**
     * Used for every server call; set once in the constructor.
     */
    private DelegatingDoctorApi mDataManager;

    public MessageCustomImPresenter(DelegatingDoctorApi mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getInquiryOut(String userId, String patientId) {

        // createInquiry returns InquiryByPatient directly rather than a BaseHttpResponse, so there
        // is no unwrapResponse step and the status code is checked in onNext.
        Flowable<InquiryByPatient> observable = mDataManager.createInquiry(userId, patientId).compose(RxTransformers.<InquiryByPatient>handleError());
        CommonObserver<InquiryByPatient> observer = new CommonObserver<InquiryByPatient>(mView){
            @Override
            public void onNext(InquiryByPatient item) {
                // Example: code 0 passes item.result, an InquiryStatusBean, to
                // showCreateInquiryOut; code 1 instead builds ApiException(item.msg, 1) for
                // logoutApp, and showCreateInquiryOut is not called.
                if(item.code==0){
                    mView.showCreateInquiryOut(item.result);
                }else{
                    mView.logoutApp(new ApiException(item.msg,item.code));
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void getInquiryIn(String userId, String patientId) {

        // Same createInquiry call with the same arguments as getInquiryOut. Only the success
        // callback differs, so the caller's choice of method decides which view path runs.
        Flowable<InquiryByPatient> observable = mDataManager.createInquiry(userId, patientId).compose(RxTransformers.<InquiryByPatient>handleError());
        CommonObserver<InquiryByPatient> observer = new CommonObserver<InquiryByPatient>(mView){
            @Override
            public void onNext(InquiryByPatient item) {
                if(item.code==0){
                    mView.showCreateInquiryIn(item.result);
                }else{
                    mView.logoutApp(new ApiException(item.msg,item.code));
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);

    }

    @Override
    public void sendMsg(String inquiryId, String content, String inquiryType) {
    }

    @Override
    public void getInquiryEnd(String userId, String patientId, String inquiryId) {

        // The three ids go to getInquiryEnd in order, and the reply is checked as in
        // getInquiryOut: result shown on code 0, logoutApp otherwise.
        Flowable<InquiryByPatient> observable = mDataManager.getInquiryEnd(userId, patientId, inquiryId).compose(RxTransformers.<InquiryByPatient>handleError());
        CommonObserver<InquiryByPatient> observer = new CommonObserver<InquiryByPatient>(mView){
            @Override
            public void onNext(InquiryByPatient item) {
                if(item.code==0){
                    mView.showInquiryEnd(item.result);
                }else{
                    mView.logoutApp(new ApiException(item.msg,item.code));
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);

    }

    @Override
    public void getPatientData(String patientId) {

        // BaseHttpResponse<PatientBean> is unwrapped, so onNext gets the PatientBean itself.
        Flowable<PatientBean> observable = mDataManager.getPatientData(patientId).compose(RxTransformers.<BaseHttpResponse<PatientBean>>handleError()).compose(RxTransformers.<PatientBean>unwrapResponse());
        CommonObserver<PatientBean> observer = new CommonObserver<PatientBean>(mView){
            @Override
            public void onNext(PatientBean item) {
                // The view is updated first; AppPrefs.savePatientRemarkName then stores the same
                // bean under item.id.
                mView.showPatientData(item);
                AppPrefs.savePatientRemarkName(item.id, item);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);

    }

    @Override
    public void AddAutoMedicinesResult(String autoMedicineId, String drugJson) {

        // The two strings go to mDataManager.sendSmsCode in order. The whole BaseHttpResponse goes
        // to showAddsSuccess with no code check or unwrapping, so the view must inspect its status
        // itself.
        Flowable<BaseHttpResponse> observable = mDataManager.sendSmsCode(autoMedicineId, drugJson).compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView){
            @Override
            public void onNext(BaseHttpResponse item) {
                mView.showAddsSuccess(item);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);

    }

    @Override
    public void getAutoMedicineTop(String userId, String isWorm) {

        // The payload list is passed to the view as received, so an empty list still reaches
        // showAutoMedicineTop.
        Flowable<List<DrugBean>> observable = mDataManager.getAutoMedicineTop(userId, isWorm).compose(RxTransformers.<BaseHttpResponse<List<DrugBean>>>handleError()).compose(RxTransformers.<List<DrugBean>>unwrapResponse());
        CommonObserver<List<DrugBean>> observer = new CommonObserver<List<DrugBean>>(mView){
            @Override
            public void onNext(List<DrugBean> item) {
                mView.showAutoMedicineTop(item);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);

    }

    @Override
    public void getInquiryByDoctor(String userId, String patientId, String inquiryId) {

        // The three strings reach mDataManager.getInquiryByDoctor in the order received.
        Flowable<InquiryByPatient> observable = mDataManager.getInquiryByDoctor(userId, patientId, inquiryId).compose(RxTransformers.<InquiryByPatient>handleError());
        CommonObserver<InquiryByPatient> observer = new CommonObserver<InquiryByPatient>(mView){
            @Override
            public void onNext(InquiryByPatient item) {
                if(item.code==0){
                    // Unlike the create and end calls, on code 0 the whole InquiryByPatient goes
                    // to the view, not item.result.
                    mView.showInquiryByDoctor(item);
                }else{
                    mView.logoutApp(new ApiException(item.msg,item.code));
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);

    }

    @Override
    public void getInquiryLast(String specialistId) {

        // Fetches the latest inquiry for specialistId and unwraps
        // BaseHttpResponse<InquiryStatusBean>, so onNext gets the bean directly.
        Flowable<InquiryStatusBean> observable = mDataManager.getInquiryLast(specialistId).compose(RxTransformers.<BaseHttpResponse<InquiryStatusBean>>handleError()).compose(RxTransformers.<InquiryStatusBean>unwrapResponse());
        CommonObserver<InquiryStatusBean> observer = new CommonObserver<InquiryStatusBean>(mView){
            @Override
            public void onNext(InquiryStatusBean item) {

                    mView.showInquiryLast(item);

            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
