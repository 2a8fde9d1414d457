/*
 * Loads a page of Rx history for a patient into a DurgRxHistoryListView. loadRxHistory passes
 * patientId, start and limit to getRxHistory, composes handleError on the wrapped response and
 * unwrapResponse to reach DurgRxList, subscribes a CommonObserver that calls showHistory, and
 * registers it with addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.mvp.view.DurgRxHistoryListView;

import io.reactivex.Flowable;

public class RxHistoryPresenter extends BasePresenter2<DurgRxHistoryListView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public RxHistoryPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    /**
     * start comes before limit here, the reverse of CategorySearchPresenter.searchCategories, so
     * call sites must not mix the two orders.
     */
    public void loadRxHistory(String patientId ,int start,int limit){
        Flowable<DurgRxList> observable = apiService.getRxHistory(patientId,start,limit)
                .compose(RxTransformers.<BaseHttpResponse<DurgRxList>>handleError())
                .compose(RxTransformers.<DurgRxList>unwrapResponse());
        CommonObserver observer = new CommonObserver<DurgRxList>(mView) {
            @Override
            public void onNext(DurgRxList value) {
                mView.showHistory(value);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
