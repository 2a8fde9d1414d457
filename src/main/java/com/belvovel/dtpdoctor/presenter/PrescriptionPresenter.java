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
        io.reactivex.c_2 ob=api
                .getDrugRxDetails(content)
                .e(RxTransformers.<BaseHttpResponse>handleError())
                .e(RxTransformers.<DurgRxDetails>unwrapResponse());

        CommonObserver observer=new CommonObserver<DurgRxDetails>(mView) {
            @Override
            public void onNext(DurgRxDetails onNext) {
                mView.showOftenUseMedicineContent(onNext);
            }
        };
        ob.F(observer);
        addSubscribe(observer);
    }

    /*=================================== CreatRx ==========================================*/

    public void createRx(String content) {
        io.reactivex.c_2 ob=api
                .logout(content)
                .e(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer=new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {
                mView.showCreatSuccess(onNext);
            }
        };
        ob.F(observer);
        addSubscribe(observer);
    }
}
