/*
 * Loads invite information and paged patient lists through DelegatingDoctorApi and passes each
 * reply to the attached PatientListView2. Each call subscribes a CommonObserver built with mView,
 * then hands it to addSubscribe. Every call to loadPatientList starts its own request, so pages
 * reach showMyPatientContent in the order their replies arrive.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.mvp.view.PatientListView2;

import io.reactivex.Flowable;

public class PatientListPresenter2 extends BasePresenter2<PatientListView2> implements BasePresenter {

    private DelegatingDoctorApi api;

    public PatientListPresenter2(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void loadInvitePatientInfo(String method, String content) {
        // There is no unwrapResponse step, so showContent gets the whole BaseHttpResponse and no
        // code check is made here.
        Flowable observable = api.request("ddhy.user.doctor.invitePatientInfo", content)
                .compose(RxTransformers.applySchedulers());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                PatientListPresenter2.this.mView.showContent(response);
            }
        };

        observable.subscribeWith(observer);
        addSubscribe(observer);

    }

    /**
     * All filters are passed to getPatientPage as given. unwrapResponse makes onNext receive a
     * PatientListBean instead of the raw response.
     */
    public void loadPatientList(int page, int pageSize, int tag, String letter, String nickname) {
        Flowable observable = api.getPatientPage(page, pageSize, tag, letter, nickname)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<PatientListBean> observer = new CommonObserver<PatientListBean>(mView) {
            @Override
            public void onNext(PatientListBean listBean) {
                PatientListPresenter2.this.mView.showMyPatientContent(listBean);
            }
        };

        // The request starts here; subscribeWith returns the observer passed in, and that observer
        // is given to addSubscribe.
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
