/*
 * Drives the prescription screen behind RxView2. Every method posts json to a caller-given url
 * through bindDoctorCard, so the endpoint decides what data comes back. The method only chooses
 * the bean type and the view callback. Results are converted from the generic response into
 * DurgRxSuccess, DurgRxBase or OnGoodAt. The three load methods route non-zero codes to logoutApp
 * and dismiss the LoadingDialog on every outcome. saveRxTemplate reports only a zero-code result
 * that carries a templateId.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxBase;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.OnGoodAt;
import com.belvovel.dtpdoctor.mvp.view.RxView2;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import io.reactivex.Flowable;

public class RxPresenter extends BasePresenter2<RxView2> implements BasePresenter {
    /**
     * Source of every request in this presenter; it is supplied at construction.
     */
    private DelegatingDoctorApi api;

    public RxPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    /**
     * On a zero code, the result becomes a DurgRxSuccess for showContent. On any other code, an
     * ApiException built from the server's msg and code goes to logoutApp.
     */
    public void loadRxDetail(String url, String json) {
        Flowable observable = api.bindDoctorCard(url, json)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // onNext does not run after an error, so this is the only dismissal on the error
                // path.
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                if (baseHttpResponse.getCode() == 0){
                    try {
                        // Round-tripping through a JSON string maps the untyped result onto
                        // DurgRxSuccess. If parsing throws, the error is logged and showContent is
                        // skipped, but the dialog is still dismissed below.
                        DurgRxSuccess base = JSON.parseObject(JSON.toJSONString(baseHttpResponse.getResult()), DurgRxSuccess.class);
                        mView.showContent(base);
                    }catch (Exception e){
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }else {
                    mView.logoutApp(new ApiException(baseHttpResponse.getMsg(),baseHttpResponse.getCode()));
                }
                // This runs after both code branches and after a caught parse error.
                LoadingDialog.dismiss();
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Follows the same flow as loadRxDetail, but parses a DurgRxBase and calls showRxBase.
     */
    public void loadRxBase(String url, String json) {
        Flowable observable = api.bindDoctorCard(url, json)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                if (baseHttpResponse.getCode() == 0){
                    try {
                        // A parse failure is logged and only skips showRxBase; the dismissal below
                        // still runs.
                        DurgRxBase base = JSON.parseObject(JSON.toJSONString(baseHttpResponse.getResult()), DurgRxBase.class);
                        mView.showRxBase(base);
                    }catch (Exception e){
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }else {
                    mView.logoutApp(new ApiException(baseHttpResponse.getMsg(),baseHttpResponse.getCode()));
                }
                LoadingDialog.dismiss();
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Identical to loadRxBase except that the parsed DurgRxBase goes to showRxBaseClean, so the
     * view can tell the two requests apart.
     */
    public void loadRxBaseClean(String url, String json) {
        Flowable observable = api.bindDoctorCard(url, json)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                if (baseHttpResponse.getCode() == 0){
                    try {
                        DurgRxBase base = JSON.parseObject(JSON.toJSONString(baseHttpResponse.getResult()), DurgRxBase.class);
                        mView.showRxBaseClean(base);
                    }catch (Exception e){
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }else {
                    mView.logoutApp(new ApiException(baseHttpResponse.getMsg(),baseHttpResponse.getCode()));
                }
                // This runs after both code branches, including after a caught parse error.
                LoadingDialog.dismiss();
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Posts the template. Only a zero code whose result parses to an OnGoodAt with a non-null
     * templateId reaches showRxSave. Other codes produce no view call here, and errors are left to
     * the onError of CommonObserver.
     */
    public void saveRxTemplate(String url, String json) {
        Flowable observable = api.bindDoctorCard(url, json)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {

            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                if (baseHttpResponse.getCode() == 0){
                    try {
                        // Example: a result holding a templateId leads to showRxSave with that id.
                        // A result without one parses to a bean whose templateId is null, and that
                        // bean is ignored.
                        OnGoodAt onGoodAt = JSON.parseObject(JSON.toJSONString(baseHttpResponse.getResult()), OnGoodAt.class);
                        if (onGoodAt != null && onGoodAt.templateId != null)
                            mView.showRxSave(onGoodAt.templateId);
                    }catch (Exception e){
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }
            }
        };
        // Subscribing starts the request; addSubscribe keeps the observer with the other
        // subscriptions of this presenter.
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

}
