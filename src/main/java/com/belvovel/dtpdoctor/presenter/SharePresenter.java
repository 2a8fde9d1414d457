/*
 * Loads share info and uploaded image lists for a ShareView. Every method builds a Flowable from
 * the API, applies handleError and then unwrapResponse, and subscribes a CommonObserver that
 * forwards the unwrapped item to one view method. loadUploadDetail and loadUploadPreview make the
 * same getUploadImages request and differ only in the view method that receives the list.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.mvp.view.ShareView;

import java.util.List;

import io.reactivex.Flowable;

public class SharePresenter extends BasePresenter2<ShareView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public SharePresenter(DelegatingDoctorApi api) {
        this.apiService = api;
    }

    public void loadShareInfo(String model, String id) {
        Flowable<ShareBean> observable = apiService.getShareInfo(model,id)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<ShareBean> observer = new CommonObserver<ShareBean>(mView) {
            @Override
            public void onNext(ShareBean o) {
                mView.showContent(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * After unwrapResponse, each item is a list of UploadImages, and it goes to showUploadDetail
     * as it arrives.
     */
    public void loadUploadDetail(String method, String id) {
        Flowable<List<UploadImages>> observable = apiService.getUploadImages(method, id)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<List<UploadImages>> observer = new CommonObserver<List<UploadImages>>(mView) {
            @Override
            public void onNext(List<UploadImages> o) {
                mView.showUploadDetail(o);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void loadUploadPreview(String method, String id) {
        // Written as one expression. subscribeWith returns the observer it was given, so
        // addSubscribe receives the same object that the two-step form in loadUploadDetail passes
        // to it.
        addSubscribe(apiService.getUploadImages(method,id)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new CommonObserver<List<UploadImages>>(mView) {
            @Override
            public void onNext(List<UploadImages> o) {
                mView.showUploadPre(o);
            }
        }));
    }

}
