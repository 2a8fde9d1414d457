/*
 * Backs a GroupMemberView with two requests: a generic call whose raw response becomes a toast,
 * and a paged patient list. The generic call passes the caller's method and params straight to
 * sendSmsCode with only handleError applied. The list call also applies unwrapResponse, so the
 * view receives a PatientListBean.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.mvp.view.GroupMemberView;

import io.reactivex.Flowable;

public class GroupMemberPresenter extends BasePresenter2<GroupMemberView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public GroupMemberPresenter(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    /**
     * The response goes to showToastContent without any code check, so the view decides what to
     * show for a non-zero code.
     */
    public void submitRequest(String method, String params) {
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode(method,params)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse o) {
                mView.showToastContent(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * All five arguments go to getPatientPage unchanged, including api, so the caller chooses it
     * along with the page and the status filter.
     */
    public void loadGroupMembers(int pageNo, int pageSize, int doctorCode, String status, String api) {
        Flowable<PatientListBean> observable = apiService.getPatientPage(pageNo, pageSize, doctorCode, status, api)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<PatientListBean> observer = new CommonObserver<PatientListBean>(mView) {
            @Override
            public void onNext(PatientListBean o) {
                mView.showGroupMember(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
