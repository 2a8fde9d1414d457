package com.belvovel.dtpdoctor.im.model.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.im.model.contract.CureHistoryContract;
import com.belvovel.dtpdoctor.model.bean.InquiryList;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;

import io.reactivex.c_2;

/**
 * Loads history pages and single inquiry details for CureHistoryContract.View through
 * DelegatingDoctorApi.
 */
public class CureHistoryPresenter extends BasePresenter2<CureHistoryContract.View> implements CureHistoryContract.Presenter{

    private DelegatingDoctorApi mDataManager;

    public CureHistoryPresenter(DelegatingDoctorApi mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getHistoryData(String specialistId, int page , int limit) {
        // unwrapResponse is applied last, so onNext gets the InquiryList itself rather than the
        // response wrapper.
        c_2<InquiryList> observable = mDataManager.getInquiryHistory(specialistId,page, limit).e(RxTransformers.<InquiryList>handleError()).e(RxTransformers.<InquiryList>unwrapResponse());
        CommonObserver<InquiryList> observer = new CommonObserver<InquiryList>(mView){
            @Override
            public void onNext(InquiryList item) {
               mView.showHistory(item);

            }
        };
        observable.F(observer);
        // Registered with BasePresenter2 after subscribing, so it is tracked with the presenter's
        // other requests.
        addSubscribe(observer);
    }

    @Override
    public void getInquiryData(int inquiryId) {

        c_2<InquiryStatusBean> observable = mDataManager.getInquiryDetail(inquiryId).e(RxTransformers.<InquiryStatusBean>handleError()).e(RxTransformers.<InquiryStatusBean>unwrapResponse());
        CommonObserver<InquiryStatusBean> observer = new CommonObserver<InquiryStatusBean>(mView){
            @Override
            public void onNext(InquiryStatusBean item) {
                mView.showContent(item);
            }
        };
        observable.F(observer);
        addSubscribe(observer);

    }
}
