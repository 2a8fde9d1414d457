/*
 * Loads the current doctor's profile, with no arguments, and shows it in a DoctorView. handleError
 * is applied first, then unwrapResponse turns the response stream into a stream of DoctorInfo,
 * which is what onNext receives.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.mvp.view.DoctorView;

import io.reactivex.Flowable;

public class DoctorInfoPresenter2 extends BasePresenter2<DoctorView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public DoctorInfoPresenter2(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    public void loadDoctorInfo() {
        Flowable<DoctorInfo> observable = apiService.getDoctorInfo()
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<DoctorInfo> observer = new CommonObserver<DoctorInfo>(mView) {
            @Override
            public void onNext(DoctorInfo o) {
                mView.showContent(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
