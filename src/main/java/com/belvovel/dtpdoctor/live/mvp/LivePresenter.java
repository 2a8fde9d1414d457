/*
 * Sends two remote requests through DataManager and routes the parsed results to LiveView. Each
 * request is named by a method string and carries the caller's JSON parameters. Both methods
 * follow one path: the Flowable is composed with RxTransformers.handleError, a CommonObserver
 * bound to mView handles each response, and the subscriber is registered with addSubscribe so the
 * base presenter can dispose it. Code 0 results are converted to typed totals whose rows reach the
 * view; any other code goes to logoutApp.
 */
package com.belvovel.dtpdoctor.live.mvp;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.data.manager.DataManager;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.live.model.bean.LiveBottomTotal;
import com.belvovel.dtpdoctor.live.model.bean.LiveTopTotal;

public class LivePresenter extends BasePresenter2<LiveView> implements BasePresenter {

    private DataManager dataManager;

    public LivePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void requestArticleList(String requestParams) {
        io.reactivex.Flowable observable = dataManager.request("ddhy.cms.article.getArticleListPage", requestParams).compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> subscriber = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                // Code 0 marks success; every other code is handled in the else branch below.
                if (response.getCode() == 0) {
                    try {
                        // The result is round-tripped through fastjson, so whatever object
                        // getResult holds is converted into LiveBottomTotal by field name.
                        String json = JSON.toJSONString(response.getResult());
                        LiveBottomTotal list = JSON.parseObject(json, LiveBottomTotal.class);
                        // Only a non-empty rows list reaches the view. An empty page leaves the
                        // academic section as it was, and its loading dialog is left to the
                        // fragment's timer.
                        if (list != null && list.rows != null && list.rows.size() > 0) {
                            mView.showBottomLives(list.rows);
                        }
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    // The server message and code are wrapped in an ApiException and handed to the
                    // view's logout handling.
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        observable.subscribeWith(subscriber);
        addSubscribe((io.reactivex.disposables.Disposable) subscriber);
    }

    public void requestLiveList(String requestParams) {
        // Same flow as requestArticleList, but it calls the live list method, parses LiveTopTotal
        // and delivers the rows to showTopLives.
        io.reactivex.Flowable observable = dataManager.request("ddhy.cms.live.getLiveList", requestParams).compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> subscriber = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        String json = JSON.toJSONString(response.getResult());
                        LiveTopTotal list = JSON.parseObject(json, LiveTopTotal.class);
                        if (list != null && list.rows != null && list.rows.size() > 0) {
                            mView.showTopLives(list.rows);
                        }
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        observable.subscribeWith(subscriber);
        addSubscribe((io.reactivex.disposables.Disposable) subscriber);
    }
}
