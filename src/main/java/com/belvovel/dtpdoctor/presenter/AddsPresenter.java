/*
 * Forwards a caller-supplied method string and parameter string to the API through sendSmsCode and
 * applies RxTransformers.handleError. Each BaseHttpResponse that arrives is handed unchanged to
 * the AddsView through showAddsContent.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.AddsView;

import io.reactivex.Flowable;

public class AddsPresenter extends BasePresenter2<AddsView> implements BasePresenter {

    /**
     * Set once in the constructor, and used for every request this class makes.
     */
    private DelegatingDoctorApi apiService;

    public AddsPresenter(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    /**
     * No code check is made here: any BaseHttpResponse that reaches onNext goes straight to
     * showAddsContent, so the view has to inspect the response itself.
     */
    public void submitAdds(String method, String params) {
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode(method,params)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse o) {
                mView.showAddsContent(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
