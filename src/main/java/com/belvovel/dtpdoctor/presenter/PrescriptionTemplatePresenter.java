/*
 * Manages prescription templates for a DurgRxDetailsView: deleting one, fetching its QR code,
 * listing templates page by page, and sharing one. The QR, list and share requests build a small
 * map, serialise it with fastjson, and send it to bindDoctorCard under a fixed method name. Each
 * then binds the result to a bean by round-tripping it through JSON. The QR call differs from the
 * others: it dismisses the static LoadingDialog and reports failures with a toast and
 * showQrImg(null) instead of logoutApp.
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
import com.belvovel.dtpdoctor.model.bean.ClinicQr;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.model.bean.UsedRxListBean;
import com.belvovel.dtpdoctor.mvp.view.DurgRxDetailsView;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class PrescriptionTemplatePresenter extends RxPresenter<DurgRxDetailsView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public PrescriptionTemplatePresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    /**
     * key is the only argument to confirmDrugRx. The response reaches showDeleteSuccess unchecked,
     * so the view must inspect its code.
     */
    public void deleteTemplate(String key) {

        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.confirmDrugRx(key)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                mView.showDeleteSuccess(response);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);

    }

    public void loadTemplateQr(String id) {
        // For an id such as "42" the body is {"templateId":"42"}.
        Map<String, String> map = new HashMap();
        map.put("templateId", id);
        String resultStr = JSON.toJSONString(map);
        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.bindDoctorCard("ddhy.prescription.template.qr.get", resultStr)
                .compose(RxTransformers.applySchedulers());

        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showQrImg(null);
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseHttpResponse response) {
                // Dismissing first means the dialog closes for every response, whichever branch
                // follows.
                LoadingDialog.dismiss();
                if (response.getCode() == 0) {
                    try {
                        String result = JSON.toJSONString(response.getResult());
                        ClinicQr clinicQr = JSON.parseObject(result, ClinicQr.class);
                        // A null parse result produces no view call at all, unlike the failure
                        // paths that pass null to showQrImg.
                        if (clinicQr != null) {
                            mView.showQrImg(clinicQr);
                        }
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else if (response.getMsg() != null) {
                    ToastUtil.showShort(response.getMsg());
                    mView.showQrImg(null);
                }
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }

    /**
     * 常用处方中心-查看已有常用处方列表ddhy.prescription.template.list
     */
    public void loadTemplateList(int limit, int page) {
        Map<String, String> map = new HashMap();
        // Both numbers are sent as JSON strings, e.g. limit 20 and page 1 become "20" and "1"
        // rather than numeric values.
        map.put("limit", "" + limit);
        map.put("page", "" + page);
        String resultStr = JSON.toJSONString(map);
        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.bindDoctorCard("ddhy.prescription.template.list", resultStr)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        String resultStr = JSON.toJSONString(response.getResult());
                        // The list result is bound to UsedRxListBean and passed to
                        // showDurgRxDetails, the same callback shareTemplate uses with a
                        // DurgRxDetails.
                        UsedRxListBean rxBeans = JSON.parseObject(resultStr, UsedRxListBean.class);
                        mView.showDurgRxDetails(rxBeans);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    // Any non-zero code ends the list request here; no partial list is delivered
                    // to the view.
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }

            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);

    }

    /**
     * 常用处方分享
     */
    public void shareTemplate(String id) {
        Map<String, String> map = new HashMap();
        // The body key here is "id", whereas loadTemplateQr uses "templateId".
        map.put("id", id);
        String resultStr = JSON.toJSONString(map);
        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.bindDoctorCard("ddhy.prescription.template.share", resultStr)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        String resultStr = JSON.toJSONString(response.getResult());
                        // A successful share result is bound to DurgRxDetails; if parsing fails it
                        // is logged below and showDurgRxDetails is not called.
                        DurgRxDetails rxBeans = JSON.parseObject(resultStr, DurgRxDetails.class);
                        mView.showDurgRxDetails(rxBeans);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }

}
