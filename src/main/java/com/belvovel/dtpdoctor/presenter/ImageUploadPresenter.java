/*
 * Serves an image upload screen with three independent requests: fetch the images already uploaded
 * for an id, submit the audit data, and upload one image described by a JSON object. Each one
 * composes RxTransformers.handleError onto a DelegatingDoctorApi call. It adds unwrapResponse when
 * the view wants a bean rather than the BaseHttpResponse. It then subscribes a CommonObserver
 * bound to mView and passes it to addSubscribe. None of the observers override onError, so
 * failures are left to CommonObserver.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.model.bean.UploadResult;
import com.belvovel.dtpdoctor.mvp.view.UploadImagesView;

import java.util.List;

import io.reactivex.Flowable;

public class ImageUploadPresenter extends BasePresenter2<UploadImagesView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public ImageUploadPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void getAuditDataDetail(String userId, String mcId) {
        Flowable observable = api.getUploadImages(userId, mcId)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<List<UploadImages>> observer = new CommonObserver<List<UploadImages>>(mView) {
            @Override
            public void onNext(List<UploadImages> checkImages) {
                mView.showUploadDetail(checkImages);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void submitAuditData(String userId, String visitId) {
        // visitId fills the second argument of sendRequest. The response stays wrapped, so
        // showContent receives the server code and message along with any data.
        Flowable observable = api.sendRequest(userId, visitId)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showContent(baseHttpResponse);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void uploadImages(JSONObject json, String token) {
        Flowable observable = api.uploadImage(json)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        // On failure only CommonObserver's default handling runs. LoadingDialog is not dismissed
        // here as it is in DetailUploadPresenter.uploadFile.
        CommonObserver<UploadResult> observer = new CommonObserver<UploadResult>(mView) {
            @Override
            public void onNext(UploadResult uploadResult) {
                mView.showUploadResult(uploadResult);
            }


        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
    
}
