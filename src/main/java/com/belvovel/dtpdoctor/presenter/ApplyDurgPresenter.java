/*
 * Fetches data for an ApplyDurgView through DelegatingDoctorApi and hands the results to the
 * attached view. Each method builds a Flowable composed with RxTransformers and subscribes a
 * CommonObserver built with mView. It then registers that observer through addSubscribe.
 * loadApplyDurgs converts the generic result into a DurgRxSuccess and closes the LoadingDialog on
 * success, on a server error code and on failure. getPatientData unwraps a PatientBean, shows it
 * and caches it in AppPrefs.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.mvp.view.ApplyDurgView;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import io.reactivex.Flowable;

public class ApplyDurgPresenter extends BasePresenter2<ApplyDurgView> implements BasePresenter {
    /**
     * Source of every request in this presenter; it is supplied at construction.
     */
    private DelegatingDoctorApi api;

    public ApplyDurgPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    /**
     * Sends json to url through bindDoctorCard. The result arrives untyped, so a zero code
     * converts it into a DurgRxSuccess. Any other code goes to logoutApp with the server's message
     * and code.
     */
    public void loadApplyDurgs(String url, String json) {
        Flowable observable = api.bindDoctorCard(url, json)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first. The dialog is then dismissed here, because
                // onNext does not run after an error.
                super.onError(e);
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                if (baseHttpResponse.getCode() == 0){
                    try {
                        // Serialising the result back to a JSON string and parsing it again maps
                        // the untyped result onto DurgRxSuccess. If this throws, the error is
                        // logged and showApplyDurgs is skipped.
                        DurgRxSuccess base = JSON.parseObject(JSON.toJSONString(baseHttpResponse.getResult()), DurgRxSuccess.class);
                        mView.showApplyDurgs(base);
                    }catch (Exception e){
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }else {
                    mView.logoutApp(new ApiException(baseHttpResponse.getMsg(),baseHttpResponse.getCode()));
                }
                // This runs after both code branches and after a caught parse error, so the dialog
                // closes in each of those cases.
                LoadingDialog.dismiss();
            }
        };
        // Subscribing starts the request; addSubscribe keeps the observer with the other
        // subscriptions of this presenter.
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void getPatientData(String patientId) {
        // handleError applies to the wrapped response, and unwrapResponse then strips it, so
        // onNext receives the bare PatientBean.
        Flowable observable = api.getPatientData(patientId)
                .compose(RxTransformers.<BaseHttpResponse<PatientBean>>handleError())
                .compose(RxTransformers.<PatientBean>unwrapResponse());
        CommonObserver<PatientBean> observer = new CommonObserver<PatientBean>(mView) {
            @Override
            public void onNext(PatientBean patientBean) {
                mView.obtainPatientData(patientBean);
                // This runs after the view has been updated. The cache is keyed by the bean's own
                // id rather than by the patientId argument.
                AppPrefs.savePatientRemarkName(patientBean.id, patientBean);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
