/*
 * Fetches audit status and face-verification results for a FaceVerifyView. Each method gets a
 * typed bean from the API, applies handleError and checks the bean's own code field. Code 0 sends
 * the bean to a show method; any other code is wrapped with its msg in an ApiException and passed
 * to logoutApp. The two face-verification methods make the same call and differ only in the view
 * method used on success, showFaceRusult or showContent.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnFaceVerify;
import com.belvovel.dtpdoctor.mvp.view.FaceVerifyView;

import io.reactivex.Flowable;

public class AuditPresenter2 extends BasePresenter2<FaceVerifyView> implements BasePresenter {

    private DelegatingDoctorApi apiService;

    public AuditPresenter2(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    public void loadAudit(String token, String userCode) {
        Flowable<OnAudit> observable = apiService.getAuditStatus(token, userCode)
                .compose(RxTransformers.handleError());
        CommonObserver<OnAudit> observer = new CommonObserver<OnAudit>(mView) {
            @Override
            public void onNext(OnAudit o) {
                // A non-zero code arrives as a normal item rather than as an error, so it is
                // turned into an ApiException here. For example, a reply with code 1 goes to
                // logoutApp rather than showContent.
                if (o.code == 0) {
                    mView.showContent(o);
                } else {
                    mView.logoutApp(new ApiException(o.msg, o.code));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void loadFaceVerifyResult(String userCode, String resultId) {
        Flowable<OnFaceVerify> observable = apiService.faceVerify(userCode, resultId)
                .compose(RxTransformers.handleError());
        CommonObserver<OnFaceVerify> observer = new CommonObserver<OnFaceVerify>(mView) {
            @Override
            public void onNext(OnFaceVerify o) {
                if (o.code == 0) {
                    mView.showFaceRusult(o);
                } else {
                    mView.logoutApp(new ApiException(o.msg, o.code));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Makes the same request as loadFaceVerifyResult. Use this one when the screen should render
     * the result through showContent instead of showFaceRusult.
     */
    public void loadFaceVerifyContent(String userCode, String resultId) {
        Flowable<OnFaceVerify> observable = apiService.faceVerify(userCode, resultId)
                .compose(RxTransformers.handleError());
        CommonObserver<OnFaceVerify> observer = new CommonObserver<OnFaceVerify>(mView) {
            @Override
            public void onNext(OnFaceVerify o) {
                if (o.code == 0) {
                    mView.showContent(o);
                } else {
                    mView.logoutApp(new ApiException(o.msg, o.code));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
