/*
 * Uploads a report image and submits a report for an UploadResultView. uploadReport sends a JSON
 * object through api.uploadImage and unwraps the reply into an UploadResult, while submitReport
 * forwards the whole BaseHttpResponse. Both compose RxTransformers.handleError and register a
 * CommonObserver bound to mView through addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.UploadResult;
import com.belvovel.dtpdoctor.mvp.view.UploadResultView;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import io.reactivex.Flowable;

public class ReportUploadPresenter extends BasePresenter2<UploadResultView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public ReportUploadPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void submitReport(String id, String userId) {
        // id and userId fill the two sendRequest arguments in that order. Nothing here ties the
        // submission to an earlier upload.
        Flowable observable = api.sendRequest(id, userId)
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

    public void uploadReport(JSONObject json, String token) {
        Flowable observable = api.uploadImage(json)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());
        CommonObserver<UploadResult> observer = new CommonObserver<UploadResult>(mView) {
            @Override
            public void onNext(UploadResult uploadResult) {
                mView.showUploadResult(uploadResult);
            }

            // After the base handling, LoadingDialog is closed, on failure only. Unlike
            // DetailUploadPresenter.uploadFile, the view gets no null result here, so
            // showUploadResult is called only for a successful upload.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismiss();
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
