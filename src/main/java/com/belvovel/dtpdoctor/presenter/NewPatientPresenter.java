/*
 * Requests the new-patient count through DelegatingDoctorApi and passes the unwrapped value to the
 * attached NewPatientNumView.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.mvp.view.NewPatientNumView;

import io.reactivex.Flowable;

public class NewPatientPresenter extends BasePresenter2<NewPatientNumView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public NewPatientPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    /**
     * unwrapResponse unwraps the reply to a String, so the count reaches setNewPatientNum as text,
     * not as a number.
     */
    public void loadNewPatientNum(String method, String content) {
        // The Flowable is raw, so nothing at compile time ties the unwrapped item to String. A
        // payload of another type would fail only when onNext receives it.
        Flowable observable = api.getUploadUrl(method, content)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<String> observer = new CommonObserver<String>(mView) {
            @Override
            public void onNext(String count) {
                NewPatientPresenter.this.mView.setNewPatientNum(count);
            }
        };

        // subscribeWith starts the request and returns the same observer, which is then passed to
        // addSubscribe.
        observable.subscribeWith(observer);
        addSubscribe(observer);

    }
}
