/*
 * Loads the notice history for a NoticeListView. The request keeps the BaseHttpResponse wrapped,
 * and onNext inspects its code itself. Code 0 means the result is converted into a list of
 * MessageHisBean and shown. Any other code is turned into an ApiException and passed to the view's
 * logoutApp.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.MessageHisBean;
import com.belvovel.dtpdoctor.mvp.view.NoticeListView;

import java.util.List;

import io.reactivex.Flowable;

public class MessagePresenter extends BasePresenter2<NoticeListView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public MessagePresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void loadNoticeList(String token, String userId) {
        Flowable observable = api.request(token, userId)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                if (baseHttpResponse.getCode() == 0) {
                    // The result is an untyped object, so it is serialized back to JSON text and
                    // parsed with fastjson as an array of MessageHisBean. For example, a result
                    // holding two message objects yields a two-element list. If conversion fails,
                    // the error is only logged and the view is not updated.
                    try {
                        String json = JSON.toJSONString(baseHttpResponse.getResult());
                        List<MessageHisBean> data = JSON.parseArray(json, MessageHisBean.class);
                        mView.showNoticeList(data);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    // A non-zero code is handed to the view as an API error
                    ApiException apiException = new ApiException(baseHttpResponse.getMsg(), baseHttpResponse.getCode());
                    mView.logoutApp(apiException);

                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
