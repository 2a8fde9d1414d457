/*
 * Loads score history for a ScoreHistoryView: loadScoreHistory calls getScoreHistory with an id
 * and token, composes handleError on the BaseHttpResponse and then unwrapResponse so the observer
 * gets the ScoreHistory itself, and registers the subscribed observer with addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.ScoreHistory;
import com.belvovel.dtpdoctor.mvp.view.ScoreHistoryView;

import io.reactivex.Flowable;

public class ScoreHistoryPresenter extends BasePresenter2<ScoreHistoryView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public ScoreHistoryPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }
    public void loadScoreHistory(String id,String token){
        Flowable<ScoreHistory> observable = apiService.getScoreHistory(id,token)
                .compose(RxTransformers.<BaseHttpResponse<ScoreHistory>>handleError())
                .compose(RxTransformers.<ScoreHistory>unwrapResponse());
        CommonObserver observer=new CommonObserver<ScoreHistory>(mView) {
            @Override
            public void onNext(ScoreHistory value) {
                // No code test happens in this observer; whatever ScoreHistory the unwrapped
                // stream emits goes straight to showHistory.
                mView.showHistory(value);
            }
        };
        // subscribe starts the request before addSubscribe sees the observer.
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
