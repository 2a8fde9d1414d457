/*
 * Drug-screen presenter that issues four requests through DelegatingDoctorApi.bindDoctorCard and
 * passes the decoded results to an RxBaseView. Each method builds a Flowable and composes
 * RxTransformers.handleError onto it. It then subscribes a CommonObserver built with the current
 * mView and registers that observer through addSubscribe. Responses arrive as raw BaseHttpResponse
 * objects, so each onNext checks getCode() itself: 0 is success and the result is converted with
 * fastjson, while any other code becomes an ApiException for mView.logoutApp. Only loadRxBaseInfo
 * closes the shared LoadingDialog, on both its success and error paths.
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
import com.belvovel.dtpdoctor.model.bean.DurgCategory;
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.mvp.view.RxBaseView;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.List;

/**
 * 药品相关 Presenter
 */
public class DurgPresenter extends BasePresenter2<RxBaseView> implements ClearSubscription {

    /**
     * Request source injected through the constructor; every load method in this class calls
     * bindDoctorCard on it.
     */
    private DelegatingDoctorApi api;
    /**
     * 构造方法
     */
    public DurgPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    /*=========================== loadThinkInfo =================================*/

    public void loadThinkInfo(String content) {
        // The method name is fixed here, so callers supply only the content string.
        io.reactivex.Flowable ob = api
                .bindDoctorCard("ddhy.drug.suggest.list", content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());

        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {

                // Code 0 is the only success value. For example, a code-0 response whose result is
                // the array ["a","b"] reaches showThinkInfo as a two-element list of strings.
                if (onNext.getCode() == 0) {
                    try {
                        // The raw response's result has no declared type, so it is written back to
                        // JSON and read again as a list of strings. A parse error, or an exception
                        // thrown by showThinkInfo, is caught and only logged, and the view then
                        // gets no further callback.
                        String baseBean = JSON.toJSONString(onNext.getResult());
                        List<String> thinkContent = JSON.parseArray(baseBean, String.class);
                        mView.showThinkInfo(thinkContent);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    // Every non-zero code is wrapped with the server's message and code and sent
                    // to logoutApp.
                    mView.logoutApp(new ApiException(onNext.getMsg(), onNext.getCode()));
                }
            }
        };
        // Subscribing starts the request; the observer is then registered through addSubscribe
        // from BasePresenter2.
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*=========================== loadRxBaseInfo =================================*/

    public void loadRxBaseInfo(String apiMethod, String content) {

        io.reactivex.Flowable ob = api
                .bindDoctorCard(apiMethod, content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {

                if (onNext.getCode() == 0) {
                    try {
                        // The whole response is passed on unchanged, so the view decodes the
                        // result itself.
                        mView.showRxBase(onNext);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    mView.logoutApp(new ApiException(onNext.getMsg(), onNext.getCode()));
                }
                // Runs after either branch, so the dialog closes whether the code was 0 or not. It
                // also closes when showRxBase threw and the exception was logged.
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the dialog is closed so a failed request
                // does not leave it showing.
                super.onError(e);
                LoadingDialog.dismissLoading();
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*=========================== loadMedicineList =================================*/

    public void loadMedicineList(String apiMethod, String content) {
        io.reactivex.Flowable ob = api
                .bindDoctorCard(apiMethod, content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {

                if (onNext.getCode() == 0) {
                    try {
                        String baseBean = JSON.toJSONString(onNext.getResult());
                        // The result is mapped to a single DurgList object rather than to a list.
                        DurgList durgRx = JSON.parseObject(baseBean, DurgList.class);
                        mView.showMedicineList(durgRx);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    mView.logoutApp(new ApiException(onNext.getMsg(), onNext.getCode()));
                }
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }

    /*=========================== loadDurgCategories =================================*/

    public void loadDurgCategories(String apiMethod, String content) {
        io.reactivex.Flowable ob = api
                .bindDoctorCard(apiMethod, content)
                .compose(RxTransformers.<BaseHttpResponse>handleError());
        CommonObserver observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse onNext) {

                if (onNext.getCode() == 0) {
                    try {
                        String jsonSt = JSON.toJSONString(onNext.getResult());
                        // The result is expected to be a JSON array, and each element becomes one
                        // DurgCategory; failures are logged and the view gets no call.
                        List<DurgCategory> rxSuccess = JSON.parseArray(jsonSt, DurgCategory.class);
                        mView.showDurglist(rxSuccess);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    mView.logoutApp(new ApiException(onNext.getMsg(), onNext.getCode()));
                }
            }
        };
        ob.subscribeWith(observer);
        addSubscribe(observer);
    }
}
