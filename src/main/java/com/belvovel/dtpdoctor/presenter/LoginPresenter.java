/*
 * Login-screen presenter for a LoginView that covers doctor info, code login, a login-result
 * request and sending an SMS code. loadDoctorInfo and login get typed payloads through handleError
 * and unwrapResponse. loadLoginResult and sendSmsCode receive the raw BaseHttpResponse.
 * loadLoginResult checks the code itself: a 0-code result becomes a LoginBean, and any other code
 * goes to logoutApp as an ApiException. sendSmsCode passes the response on unchecked, and each
 * request registers its CommonObserver through addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.base.ClearSubscription;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.mvp.view.LoginView;

/**
 * 登录 Presenter
 */
public class LoginPresenter extends BasePresenter2<LoginView> implements ClearSubscription {

    private DelegatingDoctorApi api;
    /**
     * 构造方法
     */
    public LoginPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }


    /*=============================================== loadDoctorInfo =================================== */

    public void loadDoctorInfo(){

        io.reactivex.Flowable ob= api.getDoctorInfo()
                .compose(RxTransformers.<BaseHttpResponse<DoctorInfo>>handleError())
                .compose(RxTransformers.<DoctorInfo>unwrapResponse());

        CommonObserver observer = new CommonObserver<DoctorInfo>(mView) {
            @Override
            public void onNext(DoctorInfo onNext) {
                // Same pipeline as HomePresenter.loadDoctorInfo, but the DoctorInfo goes to this
                // screen's view.
                mView.saveDoctorData(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }


    /*=============================================== login =================================== */

    public void login(String token, String countryCode, String uid, String deviceBrandId) {

        // All four arguments are passed straight to loginWithCode in the same order.
        io.reactivex.Flowable ob=api
                .loginWithCode(token, countryCode, uid, deviceBrandId)
                .compose(RxTransformers.<BaseHttpResponse<LoginBean>>handleError())
                .compose(RxTransformers.<LoginBean>unwrapResponse());

        CommonObserver observer = new CommonObserver<LoginBean>(mView) {
            @Override
            public void onNext(LoginBean onNext) {
                mView.showContent(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*===============================================  loadLoginResult ================================== */

    public void loadLoginResult(String apiMethod, String bizContent) {

        io.reactivex.Flowable ob = api
                .sendSmsCode(apiMethod, bizContent)
                .compose(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {
                if (onNext.getCode() == 0) {
                    try {
                        // The untyped result is written to JSON and read back as a LoginBean. A
                        // conversion failure or an exception from showLOR is logged, and the view
                        // then gets no call.
                        String jsonBean = JSON.toJSONString(onNext.getResult());
                        LoginBean loginBean = JSON.parseObject(jsonBean, LoginBean.class);
                        mView.showLOR(loginBean);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    // Every non-zero code is sent to logoutApp with the server's message and code.
                    mView.logoutApp(new ApiException(onNext.getMsg(), onNext.getCode()));
                }
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*===============================================  sendSmsCode ================================== */

    /**
     * @param bizContent 传递参数串
     */
    public void sendSmsCode(String apiMethod, String bizContent, String smsType) {

        // smsType goes to submitPrescriptionComment as the third argument, after the method and
        // content.
        io.reactivex.Flowable ob = api
                .submitPrescriptionComment(apiMethod, bizContent, smsType)
                .compose(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {
                // The raw response goes to the view with no code check, so setSmsCodeStatus must
                // judge success from it.
                mView.setSmsCodeStatus(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }
}
