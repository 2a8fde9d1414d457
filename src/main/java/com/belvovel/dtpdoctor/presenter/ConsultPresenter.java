/*
 * Fetches the doctor's IM login, inquiry details, the latest inquiry status and patient data
 * through the injected DelegatingDoctorApi, and hands each result to the attached PatientDataView.
 * Each method builds a Flowable, applies the shared schedulers and subscribes a CommonObserver
 * built with mView. That observer is then passed to addSubscribe. Every onNext reads the mView
 * field when the item arrives, not when the call was made, and calls a method on it, so a view
 * must be attached through attachView by then.
 */
package com.belvovel.dtpdoctor.presenter;

import android.text.TextUtils;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.InquiryByPatient;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.mvp.view.PatientDataView;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * Presenter for the patient data and consult screen. Some calls unwrap results through
 * unwrapResponse, and getInquiryByDoctor checks the code itself.
 */
public class ConsultPresenter extends BasePresenter2<PatientDataView> implements BasePresenter {

    /**
     * Set once in the constructor and shared by all four request methods.
     */
    private DelegatingDoctorApi api;

    public ConsultPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }


    @Override
    public void attachView(PatientDataView mView) {
        super.attachView(mView);
    }


    public void getImInfo(String method, String content) {
        // The Flowable is a raw type, so the compiler does not check that the unwrapped item is a
        // LoginBean. The observer's type argument is assumed when onNext is called.
        Flowable observable = api.loginByPassword(method, content)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.unwrapResponse())
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        // an incomplete IM account triggers a retry
                        if (TextUtils.isEmpty(loginBean.imAccount) || TextUtils.isEmpty(loginBean.imToken)) {
                            // Throwing here turns the item into an error, and the retry(3L) below
                            // answers it by resubscribing, which sends the login request again.
                            // With up to three resubscriptions, the request is made at most four
                            // times before the error reaches the observer.
                            throw new IllegalArgumentException();
                        }
                    }
                })
                .retry(3L);

        CommonObserver<LoginBean> observer = new CommonObserver<LoginBean>(mView) {
            @Override
            public void onNext(LoginBean loginBean) {
                // Reached only with a LoginBean whose imAccount and imToken are both non-empty.
                ConsultPresenter.this.mView.saveImAndReLogin(loginBean);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * This call is not passed through unwrapResponse, so the code is checked in onNext: 0 goes to
     * showInquiryByDoctor and anything else to logoutApp.
     */
    public void getInquiryByDoctor(String inquiryId, String method, String content) {
        Flowable observable = api.getInquiryByDoctor(inquiryId, method, content)
                .compose(RxTransformers.applySchedulers());

        CommonObserver<InquiryByPatient> observer = new CommonObserver<InquiryByPatient>(mView) {
            @Override
            public void onNext(InquiryByPatient inquiryByPatient) {
                if (inquiryByPatient.code == 0) {//请求正确
                    ConsultPresenter.this.mView.showInquiryByDoctor(inquiryByPatient);
                } else {
                    // For a non-zero code nothing is shown; only msg and code from the reply are
                    // carried on, inside the ApiException.
                    ConsultPresenter.this.mView.logoutApp(new ApiException(inquiryByPatient.msg, inquiryByPatient.code));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * unwrapResponse unwraps the reply to an InquiryStatusBean for showInquiryLast.
     */
    public void getInquiryLast(String inquiryId) {
        Flowable obs = api.getInquiryLast(inquiryId)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<InquiryStatusBean> observer = new CommonObserver<InquiryStatusBean>(mView) {
            @Override
            public void onNext(InquiryStatusBean response) {
                ConsultPresenter.this.mView.showInquiryLast(response);
            }
        };
        obs.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * unwrapResponse unwraps the reply to a PatientBean.
     */
    public void getPatientData(String content) {
        Flowable observable = api.getPatientData(content)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<PatientBean> observer = new CommonObserver<PatientBean>(mView) {
            @Override
            public void onNext(PatientBean patientBean) {
                // The view is updated first, then AppPrefs.savePatientRemarkName stores the bean
                // keyed by patientBean.id. If saving throws, the screen already shows the data.
                ConsultPresenter.this.mView.showPatientData(patientBean);
                AppPrefs.savePatientRemarkName(patientBean.id, patientBean);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
