/*
 * Fetches banner data for one position and passes it to an OperatePlatformView. loadBanners wraps
 * the position tag in a JSON body and calls getOperatePlatform under a fixed method name. It then
 * routes the outcome three ways: code 0 goes to showContent, any other code goes to logoutApp, and
 * a stream error goes to showContent(null).
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.RxPresenter;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.mvp.view.OperatePlatformView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerPresenter extends RxPresenter<OperatePlatformView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public BannerPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }


    /**
     * Adds no behaviour of its own; it only delegates to the RxPresenter implementation.
     */
    @Override
    public void attachView(OperatePlatformView mView) {
        super.attachView(mView);
    }

    public void loadBanners(String tag) {
        // The request body is a single-entry map whose value is a one-element list, e.g. tag
        // "home" serialises to {"positionList":["home"]}.
        Map<String, Object> map = new HashMap();
        List<String> temp = new ArrayList<>();
        temp.add(tag);
        map.put("positionList", temp);
        String resultStr = JSON.toJSONString(map);
        io.reactivex.Flowable<OperatePlatformBean> longRxObservable = apiService.getOperatePlatform("ddhy.base.banner.list", resultStr)
                .compose(RxTransformers.handleError());

        CommonObserver<OperatePlatformBean> longObserver = new CommonObserver<OperatePlatformBean>(mView) {
            @Override
            public void onNext(OperatePlatformBean operatePlatformBean) {
                // A zero code means success. Any other code is wrapped in an ApiException that
                // carries the server message and code, and it goes to logoutApp instead of
                // showContent.
                if (operatePlatformBean.code == 0) {
                    mView.showContent(operatePlatformBean);
                } else {
                    mView.logoutApp(new ApiException(operatePlatformBean.msg, operatePlatformBean.code));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showContent(null);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }

}
