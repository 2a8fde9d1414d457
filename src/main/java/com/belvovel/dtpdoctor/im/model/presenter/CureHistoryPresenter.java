/*
 * Loads consultation history and single-inquiry details through DelegatingDoctorApi and hands
 * results to the attached CureHistoryContract view. Each request takes the server envelope through
 * handleError and then unwrapResponse, so onNext sees only the payload. It subscribes a
 * CommonObserver tied to mView and registers it with addSubscribe. A view must be attached before
 * a request, since the observer is built with mView and reads it again when results arrive.
 */
package com.belvovel.dtpdoctor.im.model.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.im.model.contract.CureHistoryContract;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.InquiryList;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;

import io.reactivex.Flowable;

public class CureHistoryPresenter extends BasePresenter2<CureHistoryContract.View> implements CureHistoryContract.Presenter{

    private DelegatingDoctorApi mDataManager;

    public CureHistoryPresenter(DelegatingDoctorApi mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getHistoryData(String specialistId, int page , int limit) {
        // Types trace the unwrap: the API yields BaseHttpResponse<InquiryList>, handleError keeps
        // that type, and unwrapResponse turns it into InquiryList.
        Flowable<InquiryList> observable = mDataManager.getInquiryHistory(specialistId,page, limit).compose(RxTransformers.<BaseHttpResponse<InquiryList>>handleError()).compose(RxTransformers.<InquiryList>unwrapResponse());
        CommonObserver<InquiryList> observer = new CommonObserver<InquiryList>(mView){
            @Override
            public void onNext(InquiryList item) {
               mView.showHistory(item);

            }

            // Base error handling runs first, then stateError is called on every failure of this
            // request.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.stateError();
            }
        };
        // Subscribing starts the request; addSubscribe then hands the observer to the base
        // presenter.
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void getInquiryData(int inquiryId) {

        // Unlike the history request, errors here get only CommonObserver's default handling and
        // no stateError call.
        Flowable<InquiryStatusBean> observable = mDataManager.getInquiryDetail(inquiryId).compose(RxTransformers.<BaseHttpResponse<InquiryStatusBean>>handleError()).compose(RxTransformers.<InquiryStatusBean>unwrapResponse());
        CommonObserver<InquiryStatusBean> observer = new CommonObserver<InquiryStatusBean>(mView){
            @Override
            public void onNext(InquiryStatusBean item) {
                mView.showContent(item);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);

    }
}
