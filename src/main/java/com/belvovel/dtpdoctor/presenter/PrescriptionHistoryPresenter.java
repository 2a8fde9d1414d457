/*
 * Drives an RxView for prescription history with three requests: addRecord goes through
 * sendSmsCode, and loadRxBase and loadHistory go through bindDoctorCard. addRecord and loadRxBase
 * pass the raw BaseHttpResponse to the view without checking its code. loadHistory checks the code
 * and round-trips a successful result through JSON into a DurgRxList. It sends any other code to
 * logoutApp as an ApiException. Each observer is subscribed first and then registered with
 * addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.RxPresenter;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.mvp.view.RxView;

public class PrescriptionHistoryPresenter extends RxPresenter<RxView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public PrescriptionHistoryPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    /**
     * The whole response goes to showAddSuccess; any code check is left to the view.
     */
    public void addRecord(String tag, String phone) {

        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.sendSmsCode(tag, phone)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                mView.showAddSuccess(response);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);

    }

    /**
     * Uses the same bindDoctorCard call shape as loadHistory, but the response is neither checked
     * nor parsed before it reaches showRxBase.
     */
    public void loadRxBase(String tag, String key) {
        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.bindDoctorCard(tag, key)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                mView.showRxBase(response);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }


    public void loadHistory(String tag, String key) {
        io.reactivex.Flowable<BaseHttpResponse> defaultRxBase = apiService.bindDoctorCard(tag, key).compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> defaultObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        // Serialising getResult() and parsing it again lets fastjson bind whatever
                        // it holds to DurgRxList. A mismatch throws, is logged below, and the view
                        // gets no callback.
                        String resultStr = JSON.toJSONString(response.getResult());
                        DurgRxList defaultRx = JSON.parseObject(resultStr, DurgRxList.class);
                        mView.showHistory(defaultRx);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }

                } else {
                    // Every non-zero code takes this path; the branch does not distinguish between
                    // codes before calling logoutApp.
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        defaultRxBase.subscribeWith(defaultObserver);
        addSubscribe(defaultObserver);

    }
}
