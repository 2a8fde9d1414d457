/*
 * Fetches the latest inquiry status for one id and shows it in an InquiryLastView. handleError and
 * then unwrapResponse turn the response into an InquiryStatusBean before it reaches onNext.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.mvp.view.InquiryLastView;

import io.reactivex.Flowable;

public class InquiryStatusPresenter extends BasePresenter2<InquiryLastView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public InquiryStatusPresenter(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    /**
     * Each call starts a new request and registers its own observer with addSubscribe. Calling it
     * twice gives two independent subscriptions, whose results reach showInquiryLast in the order
     * they complete.
     */
    public void loadInquiryStatus(String id) {
        Flowable<InquiryStatusBean> observable = apiService.getInquiryLast(id)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<InquiryStatusBean> observer = new CommonObserver<InquiryStatusBean>(mView) {
            @Override
            public void onNext(InquiryStatusBean o) {
                mView.showInquiryLast(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
