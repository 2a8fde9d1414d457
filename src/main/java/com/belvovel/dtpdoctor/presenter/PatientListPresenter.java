/*
 * Feeds a PatientGroupView with the doctor's groups and paged patient lists, and deletes records.
 * Group and patient requests unwrap the response into DoctorGroupBean or PatientListBean, while
 * the delete keeps the BaseHttpResponse. Every method composes RxTransformers.handleError and
 * registers a CommonObserver bound to mView through addSubscribe. loadMyPatients and
 * searchPatients send the same getPatientPage request and differ only in the view method that
 * receives the page, so the view can keep browsing and search results apart.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.mvp.view.PatientGroupView;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import io.reactivex.Flowable;

public class PatientListPresenter extends BasePresenter2<PatientGroupView> implements BasePresenter {
    private DelegatingDoctorApi api;

    public PatientListPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void loadMyGroup(String userId) {
        // Passes "1" as the second argument of getDoctorGroup, where GroupPresenter passes "3" for
        // the same call.
        Flowable observable = api.getDoctorGroup(userId, "1")
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<DoctorGroupBean> observer = new CommonObserver<DoctorGroupBean>(mView) {
            @Override
            public void onNext(DoctorGroupBean list) {
                mView.showMyGroupContent(list);
            }

            // This override only delegates to CommonObserver.onError, so error handling is the
            // same as without it.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void loadMyPatients(int pageNo, int pageSize, int groupId, String searchKey, String userId) {
        Flowable observable = api.getPatientPage(pageNo, pageSize, groupId, searchKey, userId)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<PatientListBean> observer = new CommonObserver<PatientListBean>(mView) {
            @Override
            public void onNext(PatientListBean patientListBean) {
                mView.showMyPatientContent(patientListBean);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Takes the same parameters as loadMyPatients. pageNo, pageSize, groupId and searchKey go to
     * the server unchanged, so an empty searchKey is sent as is.
     */
    public void searchPatients(int pageNo, int pageSize, int groupId, String searchKey, String userId) {
        Flowable observable = api.getPatientPage(pageNo, pageSize, groupId, searchKey, userId)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<PatientListBean> observer = new CommonObserver<PatientListBean>(mView) {
            @Override
            public void onNext(PatientListBean patientListBean) {
                mView.showSearchPatientResult(patientListBean);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void deleteRecord(int id, String token) {
        Flowable observable = api.deleteRecord(id, token)
                .compose(RxTransformers.handleError());

        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showDeleteSuccess(baseHttpResponse);
            }

            // Base error handling runs first, then LoadingDialog is closed. On success this
            // observer leaves the dialog alone.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismiss();
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
