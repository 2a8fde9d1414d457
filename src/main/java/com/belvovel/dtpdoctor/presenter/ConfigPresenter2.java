/*
 * Fetches the global configuration and a stock map for a StockView through apiService.request,
 * which returns a raw BaseHttpResponse. Each method composes handleError, subscribes a
 * CommonObserver and registers it with addSubscribe, then turns the untyped data into beans with a
 * fastjson round trip: serialize to a JSON string, parse into the target type. Conversion failures
 * are caught and logged, so the view gets no call in that case.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.ConfigBase;
import com.belvovel.dtpdoctor.model.bean.Stock;
import com.belvovel.dtpdoctor.mvp.view.StockView;

import java.util.HashMap;

import io.reactivex.Flowable;

public class ConfigPresenter2 extends BasePresenter2<StockView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public ConfigPresenter2(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }
    public void loadGlobalConfig(){
        // The first argument is a dotted call name and the second a JSON string, here an empty
        // object.
        Flowable<BaseHttpResponse> observable = apiService.request("ddhy.biz.common.globalConfig","{}")
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver commonObserver=new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse value) {
                try {
                    // The whole response, not getResult(), is serialized, so ConfigBase is mapped
                    // from the top-level JSON; unlike loadStockList, no code check comes before
                    // showSelfConfig.
                    String s=JSON.toJSONString(value);
                    ConfigBase configBase=JSON.parseObject(s,ConfigBase.class);
                    mView.showSelfConfig(configBase);
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER,e);
                }

            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }



    public void loadStockList(String code,String apptoken) {
        Flowable<BaseHttpResponse> observable = apiService.request(code,apptoken).compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver commonObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse value) {
                if (value.getCode() == 0) {
                    try {
                        // With the raw response type, getResult has no useful static type; the
                        // round trip yields String keys mapped to Stock beans.
                        String s = JSON.toJSONString(value.getResult());
                        //转换 json串为带类型的 HashMap<String, Stock>
                        HashMap<String, Stock> arrData = JSON.parseObject(s, new TypeReference<HashMap<String, Stock>>() {
                        });
                        mView.showStocks(arrData);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER,e);
                    }
                } else {
                    mView.logoutApp(new ApiException(value.getMsg(), value.getCode()));
                }
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
