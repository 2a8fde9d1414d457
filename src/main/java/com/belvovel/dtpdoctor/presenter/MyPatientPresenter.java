/*
 * Loads a page of patients into a PatientListView. loadMyPatients forwards its five paging and
 * filter arguments to getPatientPage, composes handleError on the wrapped response and
 * unwrapResponse to reach the PatientListBean, and subscribes an observer that hands the bean to
 * showMyPatientContent.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.mvp.view.PatientListView;

import io.reactivex.Flowable;

public class MyPatientPresenter extends BasePresenter2<PatientListView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public MyPatientPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }
    /**
     * Arguments reach the API in the order received: pageStart, pageSize, groupId, unReplyMess,
     * sendTime; none is checked or defaulted here, so null strings pass through.
     */
    public void loadMyPatients(int pageStart, int pageSize, int groupId, String unReplyMess, String sendTime){
        Flowable<PatientListBean> observable = apiService.getPatientPage(pageStart,pageSize,groupId,unReplyMess,sendTime)
                .compose(RxTransformers.<BaseHttpResponse<PatientListBean>>handleError())
                .compose(RxTransformers.<PatientListBean>unwrapResponse());
        CommonObserver observer=new CommonObserver<PatientListBean>(mView) {
            @Override
            public void onNext(PatientListBean value) {
                mView.showMyPatientContent(value);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }


}
