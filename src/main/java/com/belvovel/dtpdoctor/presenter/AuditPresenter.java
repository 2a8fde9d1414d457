/*
 * Loads a string list, an audit status and a score sum for a ScoreView, each from an id and token
 * pair. Every method builds a Flowable from apiService, composes handleError, subscribes an
 * anonymous CommonObserver bound to mView and then registers it with addSubscribe. Code 0 sends
 * the bean to the view; any other code goes to logoutApp.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnListString;
import com.belvovel.dtpdoctor.model.bean.ScoreSum;
import com.belvovel.dtpdoctor.mvp.view.ScoreView;

import io.reactivex.Flowable;

public class AuditPresenter extends BasePresenter2<ScoreView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public AuditPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    public void loadListStrings(String id,String token){
        Flowable<OnListString> observable = apiService.getListStrings(id,token).compose(RxTransformers.<OnListString>handleError());
        // The observer reads the presenter's mView field when onNext runs, so whichever view the
        // field holds at that moment gets the result.
        CommonObserver commonObserver=new CommonObserver<OnListString>(mView) {
            @Override
            public void onNext(OnListString value) {
                // For example, code 5 skips showContent and calls logoutApp with ApiException(msg,
                // 5).
                if(value.code==0){
                    mView.showContent(value);
                }else{
                    mView.logoutApp(new ApiException(value.msg,value.code));
                }
            }
        };
        // subscribe starts the request; only afterwards is the observer handed to addSubscribe.
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
    public void loadAudit(String id,String token){
        Flowable<OnAudit> observable = apiService.getAuditStatus(id,token).compose(RxTransformers.<OnAudit>handleError());
        CommonObserver commonObserver=new CommonObserver<OnAudit>(mView) {
            @Override
            public void onNext(OnAudit value) {
                if(value.code==0){
                    mView.showContent(value);
                }else{
                    mView.logoutApp(new ApiException(value.msg,value.code));
                }
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }

    /**
     * Same flow as the loads above, but a code-0 ScoreSum goes to showScore rather than
     * showContent.
     */
    public void loadScoreSum(String id,String token){
        Flowable<ScoreSum> observable = apiService.getScoreSum(id,token).compose(RxTransformers.<ScoreSum>handleError());
        CommonObserver commonObserver=new CommonObserver<ScoreSum>(mView) {
            @Override
            public void onNext(ScoreSum value) {
                if(value.code==0){
                    mView.showScore(value);
                }else{
                    mView.logoutApp(new ApiException(value.msg,value.code));
                }
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
