/*
 * Backs an upload detail screen: it fetches the list of uploaded images, submits the files, and
 * uploads one image given as a JSON object. Each method wraps a DelegatingDoctorApi call with
 * RxTransformers.handleError. It adds unwrapResponse where the observer expects a bean instead of
 * a BaseHttpResponse. It then subscribes a CommonObserver tied to mView and passes it to
 * addSubscribe. Only the upload observer overrides onError, so that it can close LoadingDialog and
 * report a null result.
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
import com.belvovel.dtpdoctor.mvp.view.UploadDetailView;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.List;

import io.reactivex.Flowable;

public class DetailUploadPresenter extends BasePresenter2<UploadDetailView> implements BasePresenter {
    private DelegatingDoctorApi api;

    public DetailUploadPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    /**
     * The observer is typed for List<UploadImages> because unwrapResponse is composed. The
     * Flowable is raw, so if the unwrapped payload has another type the mismatch shows up as a
     * ClassCastException in onNext rather than at compile time.
     */
    public void loadUploadDetail(String userId, String mcId) {
        Flowable observable = api.getUploadImages(userId, mcId)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<List<UploadImages>> observer = new CommonObserver<List<UploadImages>>(mView) {
            @Override
            public void onNext(List<UploadImages> results) {
                mView.showUploadDetail(results);
            }


        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * mcId is passed as the second argument of sendRequest. The view gets the whole
     * BaseHttpResponse, not an unwrapped payload.
     */
    public void submitFiles(String userId, String mcId) {
        Flowable observable = api.sendRequest(userId, mcId)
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

    /**
     * The json object goes to api.uploadImage exactly as the caller built it. With unwrapResponse
     * composed, onNext receives an UploadResult.
     */
    public void uploadFile(JSONObject json, String token) {
        Flowable observable = api.uploadImage(json)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<UploadResult> observer = new CommonObserver<UploadResult>(mView) {
            @Override
            public void onNext(UploadResult uploadResult) {
                mView.showUploadResult(uploadResult);
            }
            @Override
            public void onError(Throwable e) {
                // super.onError runs before the dialog is dismissed, so the base error handling is
                // kept. A successful upload does not dismiss the dialog here. A null result tells
                // the view that nothing was uploaded.
                super.onError(e);
                LoadingDialog.dismiss();
                mView.showUploadResult(null);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
