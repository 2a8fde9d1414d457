/*
 * Fetches a question list by method name and content and checks the reply code itself. It then
 * either shows the parsed questions on the attached QuestionView or calls logoutApp.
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
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.mvp.view.QuestionView;

import java.util.List;

import io.reactivex.Flowable;

public class QuestionListPresenter extends BasePresenter2<QuestionView> implements BasePresenter {

    private DelegatingDoctorApi api;

    public QuestionListPresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    public void loadQuestions(String method, String content) {
        Flowable observable = api.request(method, content)
                .compose(RxTransformers.applySchedulers());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                // Code 0 is the only success value. Any other code becomes an ApiException
                // carrying the server's message and code.
                if (response.getCode() == 0) {
                    try {
                        // The result is serialized back to JSON and reparsed with fastjson, so
                        // whatever object getResult holds becomes a typed List of Question.
                        List<Question> questions = JSON.parseArray(
                                JSON.toJSONString(response.getResult()), Question.class);
                        QuestionListPresenter.this.mView.showQuestions(questions);
                    } catch (Exception e) {
                        // A parse failure, or an exception thrown by showQuestions inside the try,
                        // is only logged. The view then receives neither a list nor an error.
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    QuestionListPresenter.this.mView.logoutApp(new ApiException(response.getMsg(), response.getCode()));
                }
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
