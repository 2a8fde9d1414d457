/*
 * Loads question patients, a question count and one question's content through
 * DelegatingDoctorApi, and passes each to the attached QuestionPatientView. The three methods
 * share one pattern. The raw reply is checked for code 0, and its result is turned into a typed
 * bean by a fastjson round trip. Any other code goes to logoutApp as an ApiException. Each method
 * starts its own request and passes its observer to addSubscribe.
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
import com.belvovel.dtpdoctor.model.bean.QuestionCount;
import com.belvovel.dtpdoctor.model.bean.QuestionPatient;
import com.belvovel.dtpdoctor.mvp.view.QuestionPatientView;

import java.util.List;

import io.reactivex.Flowable;

public class QuestionPatientPresenter extends BasePresenter2<QuestionPatientView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public QuestionPatientPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void loadQuestionPatients(String method, String content) {
        // The caller's method name selects the server call; all three loaders go through
        // api.request this way and differ only in how the result is parsed.
        Flowable observable = api.request(method, content)
                .compose(RxTransformers.applySchedulers());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        // parseArray expects the result to be a JSON array. Serializing getResult
                        // first lets fastjson map a generic result into QuestionPatient objects.
                        List<QuestionPatient> patients = JSON.parseArray(
                                JSON.toJSONString(response.getResult()), QuestionPatient.class);
                        QuestionPatientPresenter.this.mView.showPatient(patients);
                    } catch (Exception e) {
                        // Failures while parsing or inside showPatient are logged and swallowed,
                        // and the view gets no callback in that case.
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    QuestionPatientPresenter.this.mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void loadQuestionCount(String method, String content) {
        Flowable observable = api.request(method, content)
                .compose(RxTransformers.applySchedulers());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        // This uses parseObject, not parseArray, because the count result is read
                        // as a single JSON object mapped onto QuestionCount.
                        QuestionCount questionCount = JSON.parseObject(
                                JSON.toJSONString(response.getResult()), QuestionCount.class);
                        QuestionPatientPresenter.this.mView.showTopCount(questionCount);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    // As in the other loaders, a non-zero code ends in logoutApp with the server's
                    // message and code.
                    QuestionPatientPresenter.this.mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void loadQuestionContent(String method, String content) {
        Flowable observable = api.request(method, content)
                .compose(RxTransformers.applySchedulers());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                if (response.getCode() == 0) {
                    try {
                        // The content result is read as one object into QuestionPatient, the same
                        // bean type whose list showPatient receives.
                        QuestionPatient patient = JSON.parseObject(
                                JSON.toJSONString(response.getResult()), QuestionPatient.class);
                        QuestionPatientPresenter.this.mView.showContent(patient);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    QuestionPatientPresenter.this.mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
