/*
 * Loads prescription data for an RxBaseView2 through two bindDoctorCard calls that share the same
 * tag-and-key shape. loadRxBase converts a successful result into a DurgRxBase and closes the
 * static LoadingDialog on every outcome. loadContent hands the whole response to showContent and
 * leaves the dialog alone. In both methods, a non-zero code becomes an ApiException passed to
 * logoutApp.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.RxPresenter;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxBase;
import com.belvovel.dtpdoctor.mvp.view.RxBaseView2;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

public class PrescriptionDetailPresenter extends RxPresenter<RxBaseView2> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public PrescriptionDetailPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    public void loadRxBase(String tag, String key) {
        io.reactivex.Flowable<BaseHttpResponse> defaultRxBase = apiService.bindDoctorCard(tag, key).compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> defaultObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        // Round-trips getResult() through a JSON string so fastjson can bind it to
                        // DurgRxBase; a mismatch is caught and only logged.
                        String resultStr = JSON.toJSONString(response.getResult());
                        DurgRxBase defaultRx = JSON.parseObject(resultStr, DurgRxBase.class);
                        mView.showRxBase(defaultRx);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }

                } else {
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
                // Runs after both branches, including when parsing failed and was only logged, so
                // the dialog closes once any response arrives, whatever its code.
                LoadingDialog.dismiss();
            }
        };
        defaultRxBase.subscribeWith(defaultObserver);
        addSubscribe(defaultObserver);

    }

    /**
     * Only the code is checked here. On success the unparsed response goes to showContent, so the
     * view reads getResult() itself, and no dialog is dismissed on this path.
     */
    public void loadContent(String tag, String key) {
        io.reactivex.Flowable<BaseHttpResponse> defaultRxBase = apiService.bindDoctorCard(tag, key).compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> defaultObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    mView.showContent(response);
                } else {
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        defaultRxBase.subscribeWith(defaultObserver);
        addSubscribe(defaultObserver);

    }

}
