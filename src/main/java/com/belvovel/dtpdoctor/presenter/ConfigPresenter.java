/*
 * Issues two requests for a LogView through DelegatingDoctorApi. loadContent sends json to url via
 * sendSmsCode and passes each response to showContent without checking its code. checkLog fetches
 * a Config and reports its isSubmit flag, and it routes a non-zero code to logoutApp. Both methods
 * subscribe a CommonObserver built with mView and register it with addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.Config;
import com.belvovel.dtpdoctor.mvp.view.LogView;

import io.reactivex.Flowable;

public class ConfigPresenter extends BasePresenter2<LogView> implements BasePresenter {
    private DelegatingDoctorApi api;

    public ConfigPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    /**
     * Every response reaches showContent whatever its code, so the view must interpret the code
     * itself.
     */
    public void loadContent(String url, String json) {

        Flowable observable = api.sendSmsCode(url, json)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showContent(baseHttpResponse);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void checkLog(String url, String json) {
        Flowable observable = api.getConfig(url, json)
                .compose(RxTransformers.<Config>handleError());
        CommonObserver<Config> observer = new CommonObserver<Config>(mView) {

            @Override
            public void onNext(Config config) {
                // A zero code with a null result produces no view call; only a non-null result
                // reaches showIsLog. A non-zero code turns the Config's msg and code into the
                // ApiException below.
                if (config.code == 0){
                    if (config.result != null)
                        mView.showIsLog(config.result.isSubmit);
                }else {
                    mView.logoutApp(new ApiException(config.msg, config.code));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
