/*
 * Prescription-detail presenter for an RxDetailView that loads apply details, voids a
 * prescription, initialises a draft, loads a detail and submits agreement. getApplyDetail receives
 * a typed DurgRxSuccess through unwrapResponse. The other four receive raw BaseHttpResponse
 * objects, and all but initDraft check getCode() themselves, sending failures to logoutApp as an
 * ApiException. getApplyDetail, initDraft and getRxDetail close the shared LoadingDialog on both
 * success and error. A caller that shows the dialog before these calls therefore sees it closed
 * either way. All observers are registered with addSubscribe after subscribing.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.base.ClearSubscription;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.mvp.view.RxDetailView;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

/**
 * 处方详情 Presenter
 */
public class RxPresenter2 extends BasePresenter2<RxDetailView> implements ClearSubscription {

    private DelegatingDoctorApi api;
    /**
     * 构造方法
     */
    public RxPresenter2(DelegatingDoctorApi api) {
        this.api = api;
    }

    /*========================================= loadApplyDetail =================================*/

    public void getApplyDetail(String apiMethod, String bizContent) {
        io.reactivex.Flowable ob = api
                .getDrugRxSuccess(apiMethod, bizContent)
                .compose(RxTransformers.<BaseHttpResponse<DurgRxSuccess>>handleError())
                .compose(RxTransformers.<DurgRxSuccess>unwrapResponse());
        CommonObserver observer = new CommonObserver<DurgRxSuccess>(mView) {

            @Override
            public void onNext(DurgRxSuccess onNext) {
                mView.showApplyDetail(onNext);
                // Dismissed after the view has the data, and also in onError below, so both
                // outcomes close the dialog.
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismissLoading();
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*========================================= loadInvalidRx =================================*/

    public void invalidRx(String apiMethod, String content) {
        io.reactivex.Flowable ob = api
                .sendSmsCode(apiMethod, content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {

                // Two codes are accepted here: 0 and 2009005 both reach showInvalid with the full
                // response. For example, code 2009005 goes to showInvalid instead of logoutApp,
                // and any other code goes to logoutApp.
                if (onNext.getCode() == 0 || onNext.getCode() == 2009005) {
                    mView.showInvalid(onNext);

                } else {
                    mView.logoutApp(new ApiException(onNext.getMsg(), onNext.getCode()));
                }
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*================================== loadRxBase ======================================*/

    public void initDraft(String apiMethod, String content) {
        io.reactivex.Flowable ob = api
                .sendSmsCode(apiMethod, content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {
                // No code check: every response reaches showRxBase before the dialog is closed.
                mView.showRxBase(onNext);
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismissLoading();
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*=================================== loadRxDetail ===================================*/

    public void getRxDetail(String apiMethod, String content) {
        io.reactivex.Flowable ob = api
                .bindDoctorCard(apiMethod, content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {

                if (onNext.getCode() == 0) {
                    try {
                        // The result is read again as one DurgRxSuccess, the same type
                        // getApplyDetail receives unwrapped; conversion or view errors are only
                        // logged.
                        String jsonSt = JSON.toJSONString(onNext.getResult());
                        DurgRxSuccess rxSuccess = JSON.parseObject(jsonSt, DurgRxSuccess.class);
                        mView.showRxDetail(rxSuccess);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    mView.logoutApp(new ApiException(onNext.getMsg(), onNext.getCode()));
                }
                // Runs after either branch, so the dialog also closes on non-zero codes.
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs first, then the dialog is closed so a failed load does not
                // leave it open.
                super.onError(e);
                LoadingDialog.dismissLoading();
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*================================= submitApply =======================================*/

    public void agreeSnapshot(String apiMethod, String content) {
        io.reactivex.Flowable ob = api
                .bindDoctorCard(apiMethod, content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {

                // Only code 0 reaches showContent; every other code goes to logoutApp, as in
                // getRxDetail.
                if (onNext.getCode() == 0) {
                    mView.showContent(onNext);

                } else {
                    mView.logoutApp(new ApiException(onNext.getMsg(), onNext.getCode()));
                }
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }
}
