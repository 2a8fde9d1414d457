/*
 * Drives an AutoMedicineView by sending four server requests through the injected
 * DelegatingDoctorApi and forwarding each result to a matching view callback. Every method follows
 * the same pattern. It builds a Flowable, composes it with RxTransformers, subscribes a
 * CommonObserver created around mView, and registers that observer with addSubscribe from the
 * RxPresenter base. The add and delete calls pass the raw BaseHttpResponse to the view. Both list
 * calls unwrap the response into a List<DrugBean> first.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.RxPresenter;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.mvp.view.AutoMedicineView;

import java.util.List;

public class AutoMedicinePresenter extends RxPresenter<AutoMedicineView> implements BasePresenter {
    /**
     * API facade used by every request in this presenter; it is set once in the constructor.
     */
    private DelegatingDoctorApi apiService;

    public AutoMedicinePresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends tag and phone through sendSmsCode and hands the unmodified response to
     * showAddsSuccess. No result code is checked here, so any inspection of the body is left to
     * the view.
     */
    public void AddAutoMedicinesResult(String tag, String phone) {

        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.sendSmsCode(tag, phone)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                mView.showAddsSuccess(response);
            }
        };
        // subscribeWith starts the flow and returns the same observer, so the addSubscribe call
        // below registers the observer that is now subscribed.
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);

    }

    /**
     * Uses the same request path as AddAutoMedicinesResult, sendSmsCode with tag and phone, and
     * differs only in the callback, showDeleteSuccess. The server operation is distinguished only
     * by the arguments the caller supplies.
     */
    public void deleteAutoMedicine(String tag, String phone) {

        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.sendSmsCode(tag, phone)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                mView.showDeleteSuccess(response);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);

    }

    public void loadAutoMedicineAll(String tag, String key) {
        // unwrapResponse changes the element type to List<DrugBean>, so onNext below receives the
        // list itself rather than a response wrapper.
        io.reactivex.Flowable<List<DrugBean>> longRxObservable = apiService.getAutoMedicineTop(tag, key)
                .compose(RxTransformers.handleError()).compose(RxTransformers.unwrapResponse());
        CommonObserver<List<DrugBean>> longObserver = new CommonObserver<List<DrugBean>>(mView) {
            @Override
            public void onNext(List<DrugBean> drugBeans) {
                mView.showAutoMedicineAll(drugBeans);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }
    /**
     * Builds the identical request and callback as loadAutoMedicineAll: both call
     * getAutoMedicineTop and both deliver to showAutoMedicineAll, so the view cannot tell which of
     * the two produced a given list.
     */
    public void  getAutoMedicineTop(String tag, String key) {
        io.reactivex.Flowable<List<DrugBean>> longRxObservable = apiService.getAutoMedicineTop(tag, key)
                .compose(RxTransformers.handleError()).compose(RxTransformers.unwrapResponse());
        CommonObserver<List<DrugBean>> longObserver = new CommonObserver<List<DrugBean>>(mView) {
            @Override
            public void onNext(List<DrugBean> drugBeans) {
                mView.showAutoMedicineAll(drugBeans);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }


}
