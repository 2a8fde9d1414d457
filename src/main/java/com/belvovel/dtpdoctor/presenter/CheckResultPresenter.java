/*
 * Drives a view that shows a check result and the outcome of updating it. Each public method
 * builds a Flowable from the shared DelegatingDoctorApi, passes it through
 * RxTransformers.handleError, and subscribes a CommonObserver bound to mView. That observer's
 * onNext hands the whole BaseHttpResponse to one view method. Neither call composes
 * unwrapResponse, so the view receives the server code and message along with the data.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.UpdateView;

import io.reactivex.Flowable;

public class CheckResultPresenter extends BasePresenter2<UpdateView> implements BasePresenter {
    /**
     * Set once in the constructor and shared by both requests. It is not null-checked, so a null
     * api fails at the first call.
     */
    private DelegatingDoctorApi api;

    public CheckResultPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }


    /**
     * Each call subscribes a new observer, so repeated calls run independent requests that each
     * reach showCheckResult.
     */
    public void loadCheckResult(String userId, String token) {
        Flowable observable = api.sendRequest(userId, token)
                .compose(RxTransformers.handleError());

        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showCheckResult(baseHttpResponse);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * checkStr is forwarded to the API as given. No validation happens here.
     */
    public void updateCheck(String userId, String token, String checkStr) {
        Flowable observable = api.updateCheck(userId, token, checkStr)
        .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showUpdateResult(baseHttpResponse);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
