/*
 * Queries whether a survey was sent and loads reply content, passing each raw BaseHttpResponse to
 * the attached SendStatusView. Neither method checks the response code, so success and failure
 * replies both reach the view.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.SendStatusView;

import io.reactivex.Flowable;

public class SendStatusPresenter extends BasePresenter2<SendStatusView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public SendStatusPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void querySurveyIsSend(String method, String content) {
        // There is no unwrapResponse step, so showIsSend receives the whole response and must read
        // its code and result itself.
        Flowable observable = api.request(method, content)
                .compose(RxTransformers.applySchedulers());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                SendStatusPresenter.this.mView.showIsSend(response);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * This goes through sendRequest, not request as querySurveyIsSend does.
     */
    public void loadReplyContent(String method, String content) {
        Flowable observable = api.sendRequest(method, content)
                .compose(RxTransformers.applySchedulers());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                SendStatusPresenter.this.mView.showContent(response);
            }
        };
        // subscribeWith starts the request and returns the observer, which is then handed to
        // addSubscribe, as in querySurveyIsSend.
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
