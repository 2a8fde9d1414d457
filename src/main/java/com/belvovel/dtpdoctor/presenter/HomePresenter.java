/*
 * Home-screen presenter for a DoctorDataView that loads doctor data, logs in again for IM
 * credentials, fetches two patient values, a global config and version info. Most methods compose
 * handleError and unwrapResponse, so their observers receive typed payloads. loadGlobalConfig
 * instead receives the raw BaseHttpResponse and converts it with fastjson. reloginWithIm adds a
 * credential check and resubscription before its observer sees anything. Every request's
 * CommonObserver is registered with addSubscribe after subscribing.
 */
package com.belvovel.dtpdoctor.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.base.ClearSubscription;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.ConfigBase;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.VersionBean;
import com.belvovel.dtpdoctor.mvp.view.DoctorDataView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * 医生数据 Presenter
 */
public class HomePresenter extends BasePresenter2<DoctorDataView> implements ClearSubscription {

    private DelegatingDoctorApi api;

    /**
     * 构造方法
     */
    public HomePresenter(DelegatingDoctorApi api) {this.api = api;}

    @Override
    public void attachView(DoctorDataView mView) {
        super.attachView(mView);
        // super.attachView runs first, so initData runs only after the base presenter has taken
        // the view.
        initData();
    }

    private void initData() {}

    /*============================================== loadDoctorInfo ==============================================*/

    public void loadDoctorInfo() {
        io.reactivex.Flowable ob = api
                .getDoctorInfo()
                .compose(RxTransformers.<BaseHttpResponse<DoctorInfo>>handleError())
                .compose(RxTransformers.<DoctorInfo>unwrapResponse());

        CommonObserver observer = new CommonObserver<DoctorInfo>(mView) {
            @Override
            public void onNext(DoctorInfo onNext) {
                // Receives the unwrapped DoctorInfo; error paths go to CommonObserver's onError,
                // which this observer does not override.
                mView.saveDoctorData(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*================================================= reloginWithIm ==============================================*/

    public void reloginWithIm(String apiMethod, String bizContent) {
        io.reactivex.Flowable ob = api
                .loginByPassword(apiMethod, bizContent)
                .compose(RxTransformers.<BaseHttpResponse<LoginBean>>handleError())
                .compose(RxTransformers.<LoginBean>unwrapResponse())
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean onNext) throws Exception {
                        // IM credentials must be present; otherwise fail so the request is retried
                        if (TextUtils.isEmpty(onNext.imAccount) || TextUtils.isEmpty(onNext.imToken)) {
                            // Throwing turns a response with an empty imAccount or imToken into a
                            // stream error, and that error is what triggers the retry below.
                            throw new IllegalArgumentException();
                        }
                    }
                })
                .retry(3L);
        CommonObserver observer = new CommonObserver<LoginBean>(mView) {
            @Override
            public void onNext(LoginBean onNext) {
                // Only reached with both IM fields non-empty, because the check above runs before
                // this observer.
                mView.saveImAndReLogin(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*=================================================== loadPatientChange =========================================*/

    public void loadPatientChange(String apiMethod, String bizContent) {
        // Calls getUploadUrl with the caller's method and content, and the unwrapped string
        // payload goes to setPatientChange as is.
        io.reactivex.Flowable ob = api
                .getUploadUrl(apiMethod, bizContent)
                .compose(RxTransformers.<BaseHttpResponse<String>>handleError())
                .compose(RxTransformers.<String>unwrapResponse());
        CommonObserver observer = new CommonObserver<String>(mView) {
            @Override
            public void onNext(String onNext) {
                mView.setPatientChange(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*===================================================== loadNewPatientNum  ====================================*/

    public void loadNewPatientNum(String apiMethod, String bizContent) {
        // Same request shape as loadPatientChange, with only the view callback differing. The two
        // values are therefore told apart by the apiMethod and bizContent the caller passes.
        io.reactivex.Flowable ob = api
                .getUploadUrl(apiMethod, bizContent)
                .compose(RxTransformers.<BaseHttpResponse<String>>handleError())
                .compose(RxTransformers.<String>unwrapResponse());

        CommonObserver observer = new CommonObserver<String>(mView) {
            @Override
            public void onNext(String onNext) {
                mView.setNewPatientNum(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*======================================== loadGlobalConfig ===================================================*/

    public void loadGlobalConfig(String apiMethod, String bizContent) {
        // The method name and an empty JSON object body are fixed in this call.
        io.reactivex.Flowable ob = api
                .sendSmsCode("ddhy.biz.common.globalConfig", "{}")
                .compose(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {
                try {
                    // The whole response is converted here, not getResult(), and there is no code
                    // check. ConfigBase is therefore read from the response's own fields whatever
                    // its code, and conversion or view errors are only logged.
                    String localBean = JSON.toJSONString(onNext);
                    ConfigBase configBase = JSON.parseObject(localBean, ConfigBase.class);
                    mView.showSelfConfig(configBase);
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*===================================================== loadVersion ====================================*/

    public void loadVersion(String apiMethod, String bizContent) {
        Map<String, String> map = new HashMap<>();
        map.put("version", "1");
        // The request body is always {"version":"1"}, built from this one-entry map.
        String version = JSON.toJSONString(map);
        io.reactivex.Flowable ob = api
                .getVersion(apiMethod, version)
                .compose(RxTransformers.<BaseHttpResponse<VersionBean>>handleError())
                .compose(RxTransformers.<VersionBean>unwrapResponse());

        CommonObserver observer = new CommonObserver<VersionBean>(mView) {
            @Override
            public void onNext(VersionBean onNext) {
                mView.setVersion(onNext);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After base error handling the view still gets setVersion, with null, so it must
                // treat null as a failed check.
                mView.setVersion(null);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

}
