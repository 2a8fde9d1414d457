/*
 * Drives a phone verification screen: it requests an SMS code, submits a new phone number with
 * that code, and loads the check status. The first two pass the whole BaseHttpResponse to the
 * view. The status request unwraps the response into a CheckM. All three compose
 * RxTransformers.handleError and register a CommonObserver bound to mView through addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.mvp.view.CheckView;

import io.reactivex.Flowable;

public class PhoneVerifyPresenter extends BasePresenter2<CheckView> implements BasePresenter {

    private DelegatingDoctorApi api;


    public PhoneVerifyPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void sendSmsCode(String phone, String token) {
        Flowable observable = api.sendRequest(phone, token)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showSmscodeResult(baseHttpResponse);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Nothing here checks that sendSmsCode ran first. The phone and smsCode are sent as given, and
     * the server's answer goes to showUpdateResult.
     */
    public void updatePhone(String phone, String smsCode) {
        Flowable observable = api.updatePhone(phone, smsCode)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showUpdateResult(baseHttpResponse);
            }

        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }


    public void loadCheckStatus(String token, String userId) {
        // Note the argument order: token comes first here, unlike sendSmsCode where it is second.
        Flowable observable = api.getCheckM(token, userId)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<CheckM> observer = new CommonObserver<CheckM>(mView) {
            @Override
            public void onNext(CheckM checkM) {
                mView.setCheckStatus(checkM);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
