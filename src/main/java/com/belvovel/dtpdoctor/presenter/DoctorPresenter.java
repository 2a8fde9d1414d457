/*
 * Loads doctor data for a DoctorInfoView through DelegatingDoctorApi. addCost posts json to url
 * via sendSmsCode and hands the raw response to showAddCostResult whatever its code.
 * loadDoctorInfo takes no arguments; it unwraps the response to a DoctorInfo and passes that to
 * showContent. Each call subscribes a CommonObserver built with mView and registers it with
 * addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.mvp.view.DoctorInfoView;

import io.reactivex.Flowable;

public class DoctorPresenter extends BasePresenter2<DoctorInfoView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public DoctorPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void addCost(String url, String json) {
        Flowable observable = api.sendSmsCode(url, json)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                // There is no code check here, so showAddCostResult receives non-zero codes as
                // well and must handle them.
                mView.showAddCostResult(baseHttpResponse);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void loadDoctorInfo() {
        // handleError applies to the wrapped BaseHttpResponse, and unwrapResponse then strips it,
        // so onNext gets the DoctorInfo itself.
        Flowable observable = api.getDoctorInfo()
                .compose(RxTransformers.<BaseHttpResponse<DoctorInfo>>handleError())
                .compose(RxTransformers.<DoctorInfo>unwrapResponse());
        CommonObserver<DoctorInfo> observer = new CommonObserver<DoctorInfo>(mView) {
            @Override
            public void onNext(DoctorInfo doctorInfo) {
                mView.showContent(doctorInfo);
            }
        };
        // Subscribing starts the request; addSubscribe keeps the observer alongside the other
        // subscriptions of this presenter.
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
