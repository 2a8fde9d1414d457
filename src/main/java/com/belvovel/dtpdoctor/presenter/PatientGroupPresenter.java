/*
 * Loads one patient group for a PatientGroupItemView through the generic apiService.request call.
 * loadPatientGroup composes handleError, subscribes a CommonObserver and registers it with
 * addSubscribe. The observer checks the response code, then converts the untyped result into a
 * PatientGroup with a fastjson serialize-and-parse round trip before calling showItemContent.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientGroup;
import com.belvovel.dtpdoctor.mvp.view.PatientGroupItemView;

import io.reactivex.Flowable;

public class PatientGroupPresenter extends BasePresenter2<PatientGroupItemView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public PatientGroupPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }
    public void loadPatientGroup(String id,String token){
        // id and token become request's two arguments as given; elsewhere request is called with a
        // dotted call name and a JSON string in those positions.
        Flowable<BaseHttpResponse> observable = apiService.request(id,token)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver commonObserver=new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse value) {
                if(value.getCode()==0) {
                    try {
                        String s = JSON.toJSONString(value.getResult());
                        PatientGroup patientGroup = JSON.parseObject(s, PatientGroup.class);
                        mView.showItemContent(patientGroup);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER,e);
                    }
                }else{
                    mView.logoutApp(new ApiException(value.getMsg(),value.getCode()));
                }
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
