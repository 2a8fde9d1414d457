/*
 * Specialty presenter with two requests that both feed a StringContentView's showContent.
 * addAuditDetail forwards the raw BaseHttpResponse from sendSmsCode without checking its code.
 * getAuditDetail composes handleError and unwrapResponse, so its observer receives an OnGoodAt
 * directly. Both methods register their CommonObserver through addSubscribe after subscribing.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.base.ClearSubscription;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.OnGoodAt;
import com.belvovel.dtpdoctor.mvp.view.StringContentView;

/**
 * 专长 Presenter
 */
public class GoodAtPresenter extends BasePresenter2<StringContentView> implements ClearSubscription {

    private DelegatingDoctorApi api;

    /**
     * 构造方法
     */
    public GoodAtPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void addAuditDetail(String secret, String bizId) {
        io.reactivex.Flowable ob = api
                .sendSmsCode(secret, bizId)
                .compose(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {
                // The response goes to the view whatever its code, so the view must check success
                // itself.
                mView.showContent(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*=============================================== loadGoodAt ================================================== */

    public void getAuditDetail(String secret, String bizId) {
        // unwrapResponse changes the stream from BaseHttpResponse<OnGoodAt> to OnGoodAt, so onNext
        // sees only the payload.
        io.reactivex.Flowable ob = api
                .getGoodAt(secret, bizId)
                .compose(RxTransformers.<BaseHttpResponse<OnGoodAt>>handleError())
                .compose(RxTransformers.<OnGoodAt>unwrapResponse());

        CommonObserver observer = new CommonObserver<OnGoodAt>(mView) {
            @Override
            public void onNext(OnGoodAt onNext) {
                // A null payload or null content is skipped silently: the view gets no call and no
                // error is raised.
                if (onNext != null && onNext.content != null) {
                    mView.showContent(onNext.content);
                }
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }
}
