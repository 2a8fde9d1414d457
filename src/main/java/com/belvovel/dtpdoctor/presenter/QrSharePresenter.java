/*
 * Loads the share details of a prescription template by id and shows them in a QrShareView. The
 * raw BaseHttpResponse is checked for code 0, and its untyped result is turned into a QrShareBean
 * by serialising it to JSON and parsing it back with fastjson.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.QrShareBean;
import com.belvovel.dtpdoctor.mvp.view.QrShareView;

import io.reactivex.Flowable;

public class QrSharePresenter extends BasePresenter2<QrShareView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public QrSharePresenter(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    public void loadQrShare(String id) {
        Flowable<BaseHttpResponse> observable = apiService.sendSmsCode("ddhy.prescription.template.share.info", id)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                // The null check guards the getCode call. A null response or any code other than 0
                // ends here with no view call. Parsing is not inside a try block, so a parse
                // exception propagates out of onNext.
                if (baseHttpResponse != null && baseHttpResponse.getCode() == 0) {
                    QrShareBean shareBean = JSON.parseObject(JSON.toJSONString(baseHttpResponse.getResult()), QrShareBean.class);
                    mView.showContent(shareBean);
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
