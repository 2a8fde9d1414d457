/*
 * Loads a doctor's group and removes a group through DelegatingDoctorApi, reporting each result to
 * the attached DoctorGroupView. Both methods subscribe a CommonObserver built with mView and pass
 * it to addSubscribe. Each call starts its own request, so the two can finish in either order.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.mvp.view.DoctorGroupView;

import io.reactivex.Flowable;

public class GroupPresenter2 extends BasePresenter2<DoctorGroupView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public GroupPresenter2(DelegatingDoctorApi api) {
        this.api = api;
    }

    /**
     * The "2" is sent unchanged on every call. unwrapResponse makes onNext receive a DoctorGroupBean
     * rather than the raw response.
     */
    public void loadMyGroup(String groupId) {
        Flowable observable = api.getDoctorGroup(groupId, "2")
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<DoctorGroupBean> observer = new CommonObserver<DoctorGroupBean>(mView) {
            @Override
            public void onNext(DoctorGroupBean groupBean) {
                GroupPresenter2.this.mView.showMyGroupContent(groupBean);
            }
        };

        // The request starts at subscribeWith, which returns the observer it was given.
        observable.subscribeWith(observer);
        addSubscribe(observer);

    }

    public void removeGroup(String id) {
        // This request skips unwrapResponse, so the raw BaseHttpResponse goes to removeResult
        // whatever its code. The view has to judge success itself.
        Flowable observable = api.removeGroup(id)
                .compose(RxTransformers.applySchedulers());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                GroupPresenter2.this.mView.removeResult(response);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
