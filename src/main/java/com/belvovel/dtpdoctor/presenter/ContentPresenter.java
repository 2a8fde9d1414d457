/*
 * Runs one request for a ContentView. loadContent posts json to url through sendSmsCode and passes
 * a zero-code response to showContent. It turns any other code into an ApiException for logoutApp.
 * The observer is built with mView and registered with addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.ContentView;

import io.reactivex.Flowable;

public class ContentPresenter extends BasePresenter2<ContentView> implements BasePresenter {
    private DelegatingDoctorApi api;

    public ContentPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    /**
     * This override adds nothing beyond the superclass call. The superclass attaches the view that
     * loadContent later reads as mView.
     */
    @Override
    public void attachView(ContentView view) {
        super.attachView(view);
    }

    public void loadContent(String url, String json) {

        Flowable observable = api.sendSmsCode(url, json)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                // Non-zero codes never reach showContent; instead, the server's message and code
                // are wrapped for logoutApp. For example, a response with code 1 calls only
                // logoutApp.
                if (baseHttpResponse.getCode() == 0){
                    mView.showContent(baseHttpResponse);
                }else {
                    mView.logoutApp(new ApiException(baseHttpResponse.getMsg(),baseHttpResponse.getCode()));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
