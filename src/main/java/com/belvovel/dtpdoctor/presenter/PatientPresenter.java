/*
 * Loads patients and general content for a PatientView, and sends a clear request. loadPatients
 * unwraps the response into a PatientListBean, while loadContent and clearRecord keep the
 * BaseHttpResponse. Each method composes RxTransformers.handleError onto a DelegatingDoctorApi
 * call and registers a CommonObserver bound to mView through addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.mvp.view.PatientView;

import io.reactivex.Flowable;

public class PatientPresenter extends BasePresenter2<PatientView> implements BasePresenter {
    private DelegatingDoctorApi api;

    public PatientPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void loadPatients(String keyword, int page, int groupId) {
        // keyword, page and groupId are forwarded unchanged. No page counter is kept here, so the
        // caller supplies the page for each request.
        Flowable observable = api.getPatientList(keyword, page, groupId)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<PatientListBean> observer = new CommonObserver<PatientListBean>(mView) {
            @Override
            public void onNext(PatientListBean patientListBean) {
                mView.showPatient(patientListBean);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void loadContent(String userId, String token) {
        Flowable observable = api.sendRequest(userId, token)
                .compose(RxTransformers.handleError());

        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showContent(baseHttpResponse);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void clearRecord(String patientId, String token) {
        // patientId fills the first argument of sendRequest, the slot that loadContent fills with
        // userId. Failures go through CommonObserver's own handling.
        Flowable observable = api.sendRequest(patientId, token)
                .compose(RxTransformers.handleError());

        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {

            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
