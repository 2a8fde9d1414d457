/*
 * Loads hospital levels for a LevelView: loadHospitalLevel calls getHospitalLevel with an id and
 * token, composes handleError, subscribes a CommonObserver bound to mView and registers it with
 * addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.Level;
import com.belvovel.dtpdoctor.mvp.view.LevelView;

import io.reactivex.Flowable;

public class HospitalLevelPresenter extends BasePresenter2< LevelView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public HospitalLevelPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }
    public void loadHospitalLevel(String id,String token){
        Flowable<Level> observable = apiService.getHospitalLevel(id,token).compose(RxTransformers.<Level>handleError());
        CommonObserver commonObserver=new CommonObserver<Level>(mView) {
            @Override
            public void onNext(Level value) {
                // Code 0 sends the whole Level bean to showHosLev; any other value is wrapped with
                // msg in an ApiException and passed to logoutApp.
                if(value.code==0){
                    mView.showHosLev(value);
                }else{
                    mView.logoutApp(new ApiException(value.msg,value.code));
                }

            }
        };
        // The request starts at subscribe, before addSubscribe records the observer.
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
