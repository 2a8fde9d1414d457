/*
 * Loads group data for a GroupView. One method searches group content by name and forwards the
 * whole BaseHttpResponse. The other fetches the doctor's own groups and forwards the unwrapped
 * DoctorGroupBean. Both build a Flowable from the shared DelegatingDoctorApi, apply
 * RxTransformers.handleError, and register a CommonObserver bound to mView through addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.mvp.view.GroupView;

import io.reactivex.Flowable;

public class GroupPresenter extends BasePresenter2<GroupView> implements BasePresenter {
    private DelegatingDoctorApi api;


    public GroupPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void loadGroupContent(String token, String name) {
        Flowable observable = api.getGroupContent(token, name)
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

    public void loadMyGroup(String userId) {
        // The fixed second argument "3" differs from the "1" that PatientListPresenter passes to
        // the same getDoctorGroup call, so the two screens send different requests for the same
        // user.
        Flowable observable = api.getDoctorGroup(userId, "3")
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<DoctorGroupBean> observer = new CommonObserver<DoctorGroupBean>(mView) {
            @Override
            public void onNext(DoctorGroupBean list) {
                mView.showMyGroupContent(list);
            }

        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
