/*
 * Loads score data for a ScoreListView: a score result, score info, a score list and a list of
 * BankItem entries. All four methods share one chain: an apiService call, handleError on the
 * wrapped BaseHttpResponse, unwrapResponse to reach the payload, an anonymous CommonObserver bound
 * to mView, subscribe, then addSubscribe. No observer here checks a response code; each forwards
 * its payload to one view method.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.ScoreInfo;
import com.belvovel.dtpdoctor.model.bean.ScoreList;
import com.belvovel.dtpdoctor.model.bean.ScoreResult;
import com.belvovel.dtpdoctor.mvp.view.ScoreListView;

import java.util.List;

import io.reactivex.Flowable;

public class ScorePresenter extends BasePresenter2<ScoreListView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public ScorePresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes token before patientId and passes them to getScoreResult in that order.
     */
    public void loadScoreResult(String token, String patientId) {
        Flowable<ScoreResult> observable = apiService.getScoreResult(token, patientId)
                .compose(RxTransformers.<BaseHttpResponse<ScoreResult>>handleError())
                .compose(RxTransformers.<ScoreResult>unwrapResponse());
        CommonObserver commonObserver = new CommonObserver<ScoreResult>(mView) {
            @Override
            public void onNext(ScoreResult value) {
                mView.showContent(value);
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }

    /**
     * Here patientId comes first, the reverse of loadScoreResult and loadScoreList, and
     * getScoreInfo receives that order; swapped arguments at a call site still compile because
     * both are String.
     */
    public void loadScoreInfo(String patientId, String token) {
        Flowable<ScoreInfo> observable = apiService.getScoreInfo(patientId, token)
                .compose(RxTransformers.<BaseHttpResponse<ScoreInfo>>handleError())
                .compose(RxTransformers.<ScoreInfo>unwrapResponse());
        CommonObserver commonObserver = new CommonObserver<ScoreInfo>(mView) {
            @Override
            public void onNext(ScoreInfo value) {
                mView.showInfo(value);
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }

    /**
     * Same token-then-patientId order as loadScoreResult; the unwrapped ScoreList goes to
     * showScoreList.
     */
    public void loadScoreList(String token, String patientId) {
        Flowable<ScoreList> observable = apiService.getScoreList(token,patientId)
                .compose(RxTransformers.<BaseHttpResponse<ScoreList>>handleError())
                .compose(RxTransformers.<ScoreList>unwrapResponse());
        CommonObserver commonObserver=new CommonObserver<ScoreList>(mView) {
            @Override
            public void onNext(ScoreList value) {
                mView.showScoreList(value);
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }

    /**
     * Only level is passed to getBankList. The unwrapped List<BankItem> is handed whole to
     * showHosLev.
     */
    public void loadHosLevels(String level,String code) {
        // handleError is typed for BaseHttpResponse<List<BankItem>> and unwrapResponse for
        // List<BankItem>, so handleError sees the wrapped response before the payload is
        // extracted.
        Flowable<List<BankItem>> observable = apiService.getBankList(level)
                .compose(RxTransformers.<BaseHttpResponse<List<BankItem>>>handleError())
                .compose(RxTransformers.<List<BankItem>>unwrapResponse());
        CommonObserver commonObserver=new CommonObserver<List<BankItem>>(mView) {
            @Override
            public void onNext(List<BankItem> value) {
                mView.showHosLev(value);
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
