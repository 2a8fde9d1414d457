package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.mvp.view.CheckView;

import io.reactivex.c_2;

/**
 * Presenter for changing the phone number. It sends an SMS code, submits the new number with that
 * code and reads the check status.
 */
public class PhoneVerifyPresenter extends BasePresenter2<CheckView> implements BasePresenter {

    private DelegatingDoctorApi api;


    public PhoneVerifyPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void sendSmsCode(String phone, String token) {
        // The raw response goes to showSmscodeResult, so the view decides success from the
        // response itself.
        c_2 observable = api.sendRequest(phone, token)
                .e(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showSmscodeResult(baseHttpResponse);
            }
        };
        observable.F(observer);
        addSubscribe(observer);
    }

    public void updatePhone(String phone, String smsCode) {
        // Phone and SMS code are sent together, and the result reaches showUpdateResult without
        // being unwrapped.
        c_2 observable = api.updatePhone(phone, smsCode)
                .e(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showUpdateResult(baseHttpResponse);
            }

        };
        observable.F(observer);
        addSubscribe(observer);
    }


    public void loadCheckStatus(String token, String userId) {
        // Only this chain applies unwrapResponse, so its observer takes a CheckM.
        c_2 observable = api.getCheckStatus(token, userId)
                .e(RxTransformers.handleError())
                .e(RxTransformers.unwrapResponse());
        CommonObserver<CheckM> observer = new CommonObserver<CheckM>(mView) {
            @Override
            public void onNext(CheckM checkM) {
                mView.setCheckStatus(checkM);
            }
        };
        observable.F(observer);
        addSubscribe(observer);
    }
}
