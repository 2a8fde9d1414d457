/*
 * Drives an article page for a PageInfoView: one call loads the article by id, and the other two
 * add it to or remove it from the collection. Each method sends a fixed method string with the id
 * through sendSmsCode, applies handleError, subscribes a CommonObserver bound to mView and
 * registers that observer with addSubscribe. Only the load path converts the result; the
 * collection calls pass the raw response to showOn or showOff.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.mvp.view.PageInfoView;

import io.reactivex.Flowable;

public class ArticleCollectPresenter extends BasePresenter2<PageInfoView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public ArticleCollectPresenter(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    public void loadArticlePageInfo(String id) {
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode("ddhy.cms.article.findShareArticleGatherByid",id)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse o) {
                try {
                    // The untyped result becomes a LiveBottomBean through fastjson: it is
                    // serialised to JSON text and parsed back. If the shape does not fit, the
                    // exception is only logged and the view gets no call, so it is never told of
                    // the failure.
                    LiveBottomBean bean = JSON.parseObject(JSON.toJSONString(o.getResult()), LiveBottomBean.class);
                    mView.showPageInfo(bean);
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void deleteCollection(String id) {
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode("ddhy.cms.doctor.delCollection",id)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse o) {
                // Called for any response that reaches onNext, whatever its code.
                mView.showOff(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void addCollection(String id) {
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode("ddhy.cms.doctor.addCollection",id)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse o) {
                mView.showOn(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
