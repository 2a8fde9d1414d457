/*
 * Backs a MedicineListView with three server calls: an add request through sendSmsCode and two
 * queries through bindDoctorCard. The query handlers check the response code themselves. On 0 they
 * convert getResult() into a typed value by serialising it to a JSON string and parsing it back
 * with fastjson. On any other code they send an ApiException to logoutApp. A conversion failure is
 * only logged and leaves the view without a callback.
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
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.mvp.view.MedicineListView;

import java.util.List;

public class MedicinePresenter extends RxPresenter<MedicineListView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public MedicinePresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Forwards the raw response to showAddSuccess. Unlike the two queries below, no result code is
     * examined here.
     */
    public void addMedicine(String tag, String phone) {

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
     * json is passed as the first bindDoctorCard argument and key as the second, and a successful
     * result is bound to a DurgList.
     */
    public void loadMedicineList(String json, String key) {
        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.bindDoctorCard(json, key)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        // getResult() is turned back into JSON and re-parsed so fastjson can bind
                        // it to DurgList. If the shape does not match, the exception is caught
                        // below and only logged.
                        String resultStr = JSON.toJSONString(response.getResult());
                        DurgList defaultRxDetails = JSON.parseObject(resultStr, DurgList.class);
                        mView.showMedicineList(defaultRxDetails);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }

    /**
     * Uses the fixed method name ddhy.drug.suggest.list with key as the body, and delivers the
     * result to showThinkInfo as a list of strings.
     */
    public void getThinkWords(String key) {
        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.bindDoctorCard("ddhy.drug.suggest.list", key)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        String resultStr = JSON.toJSONString(response.getResult());
                        // parseArray turns each array element into a String, e.g. a result of
                        // ["abc","abd"] yields a two-element list. A result that cannot be read
                        // this way is caught and logged below.
                        List<String> defaultRxDetails = JSON.parseArray(resultStr, String.class);
                        mView.showThinkInfo(defaultRxDetails);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }


}
