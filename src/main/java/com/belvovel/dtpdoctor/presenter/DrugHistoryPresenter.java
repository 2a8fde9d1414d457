/*
 * Loads one page of drug prescription history, filtered by a status string, and hands the
 * unwrapped DurgRxList to the DurgRxHistoryView through showHistory.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.mvp.view.DurgRxHistoryView;

import io.reactivex.Flowable;

public class DrugHistoryPresenter extends BasePresenter2<DurgRxHistoryView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public DrugHistoryPresenter(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    /**
     * status, pageNo and pageSize are passed to getDrugRxList unchanged, with no checks here, so
     * the caller must supply valid page values.
     */
    public void getHistoryData(String status, int pageNo, int pageSize) {
        Flowable<DurgRxList> observable = apiService.getDrugRxList(status, pageNo, pageSize)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<DurgRxList> observer = new CommonObserver<DurgRxList>(mView) {
            @Override
            public void onNext(DurgRxList o) {
                // Receives only items; by the RxJava contract, errors go to the observer's onError
                // and never reach this method.
                mView.showHistory(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
