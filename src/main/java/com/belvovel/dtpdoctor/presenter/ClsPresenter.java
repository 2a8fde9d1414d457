/*
 * Serves a LiveBottomView with article classes, article lists and removal from the collection.
 * Each method sends a method string and a parameter string through sendSmsCode, applies
 * handleError, and subscribes a CommonObserver that is then registered with addSubscribe. Class
 * and article results are untyped and are turned into bean lists by a fastjson round trip; parse
 * failures are only logged.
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
import com.belvovel.dtpdoctor.model.bean.Cls;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.mvp.view.LiveBottomView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

public class ClsPresenter extends BasePresenter2<LiveBottomView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public ClsPresenter(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    // The arguments are not used; the classes of channel 23 are always requested.
    public void loadClsList(String method, String params) {
        // The parameter string is JSON text built from this map, so the request carries
        // {"channelId":23}.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("channelId", 23);
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode("ddhy.cms.article.getCls",JSON.toJSONString(requestParams))
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse o) {
                try {
                    // Unlike getArticleList, this method parses without checking the code first.
                    // If the result is not a JSON array of Cls, the exception is logged and
                    // showCls is not called.
                    List<Cls> cls = JSON.parseArray(JSON.toJSONString(o.getResult()), Cls.class);
                    mView.showCls(cls);
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * The first argument is used as the method string, so the caller picks the endpoint; id is
     * sent unchanged as the parameter string.
     */
    public void getArticleList(String url,String id) {
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode(url,id)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse o) {
                // Only code 0 is parsed; any other code is dropped silently and the view gets no
                // call.
                if (o.getCode() == 0) {
                    try {
                        List<LiveBottomBean> liveBottomBeen = JSON.parseArray(JSON.toJSONString(o.getResult()), LiveBottomBean.class);
                        mView.showContent(liveBottomBeen);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void deleteCollection(String id) {
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode("ddhy.cms.doctor.delCollection", id)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse o) {
                // Same request as ArticleCollectPresenter.deleteCollection; the response goes to
                // showOff whatever its code.
                mView.showOff(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
