/*
 * Prescription presenter for an OftenUseMedicineView2 with two requests. loadOftenUseMedicine gets
 * a DurgRxDetails payload through handleError and unwrapResponse. createRx sends its content
 * through api.logout and passes the raw BaseHttpResponse to showCreatSuccess without checking the
 * code. Both observers are registered through addSubscribe after subscribing.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.base.ClearSubscription;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.mvp.view.OftenUseMedicineView2;

/**
 * 处方： Presenter
 */
public class PrescriptionPresenter extends BasePresenter2<OftenUseMedicineView2> implements ClearSubscription {

    private DelegatingDoctorApi api;
    /**
     * 构造方法
     */
    public PrescriptionPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void loadOftenUseMedicine(String content) {
        io.reactivex.Flowable ob=api
                .getDrugRxDetails(content)
                .compose(RxTransformers.<BaseHttpResponse<DurgRxDetails>>handleError())
                .compose(RxTransformers.<DurgRxDetails>unwrapResponse());

        CommonObserver observer=new CommonObserver<DurgRxDetails>(mView) {
            @Override
            public void onNext(DurgRxDetails onNext) {
                // Only the unwrapped payload arrives here; error handling is left to
                // CommonObserver.
                mView.showOftenUseMedicineContent(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*=================================== CreatRx ==========================================*/

    public void createRx(String content) {
        io.reactivex.Flowable ob=api
                .logout(content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer=new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {
                // Called for every response that reaches onNext, so a non-zero code still arrives
                // here and the view must check it.
                mView.showCreatSuccess(onNext);
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }
}
