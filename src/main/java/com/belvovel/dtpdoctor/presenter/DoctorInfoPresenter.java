/*
 * Serves a BankView with bank-card and identity lookups through DelegatingDoctorApi. Each method
 * builds a Flowable and composes handleError. The list and CheckM calls also compose
 * unwrapResponse, so onNext receives the payload type directly. Each observer is then subscribed
 * and registered with addSubscribe. addBank is the only call that passes a raw BaseHttpResponse to
 * the view, and loadBankList and queryBankInfo issue the same getBankList call and share
 * showHosLev.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.RxPresenter;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.mvp.view.BankView;

import java.util.List;

public class DoctorInfoPresenter extends RxPresenter<BankView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public DoctorInfoPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Reuses sendSmsCode with tag and phone as the request. The whole response goes to
     * showAddBankResult without a code check, so the view decides whether the request succeeded.
     */
    public void addBank(String tag, String phone) {

        io.reactivex.Flowable<BaseHttpResponse> longRxObservable = apiService.sendSmsCode(tag, phone)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse response) {
                mView.showAddBankResult(response);
            }
        };
        // subscribeWith starts the request; the same observer is then handed to addSubscribe on
        // the RxPresenter base.
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);

    }

    /**
     * Passes tag as the only argument to getBankList. Once unwrapped, the List<BankItem> is
     * delivered to showHosLev.
     */
    public void loadBankList(String tag) {
        io.reactivex.Flowable<List<BankItem>> longRxObservable = apiService.getBankList(tag)
                .compose(RxTransformers.handleError()).compose(RxTransformers.unwrapResponse());
        CommonObserver<List<BankItem>> longObserver = new CommonObserver<List<BankItem>>(mView) {
            @Override
            public void onNext(List<BankItem> bankCardListBean) {
                mView.showHosLev(bankCardListBean);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }

    /**
     * This uses the same unwrapping as loadBankList, so onNext receives a CheckM directly.
     */
    public void queryIdCard(String tag, String key) {
        io.reactivex.Flowable<CheckM> longRxObservable = apiService.getCheckM(tag, key)
                .compose(RxTransformers.handleError()).compose(RxTransformers.unwrapResponse());
        CommonObserver<CheckM> longObserver = new CommonObserver<CheckM>(mView) {
            @Override
            public void onNext(CheckM checkM) {
                mView.showIdCard(checkM);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);

    }


    /**
     * Only json reaches the request, and key is unused. This method and loadBankList both
     * feed showHosLev, so the view cannot tell which call answered.
     */
    public void queryBankInfo(String json, String key) {
        // Sends json where loadBankList sends tag, so the two requests differ only in that string.
        io.reactivex.Flowable<List<BankItem>> longRxObservable = apiService.getBankList(json)
                .compose(RxTransformers.handleError()).compose(RxTransformers.unwrapResponse());
        CommonObserver<List<BankItem>> longObserver = new CommonObserver<List<BankItem>>(mView) {
            @Override
            public void onNext(List<BankItem> bankCardListBean) {
                mView.showHosLev(bankCardListBean);
            }
        };
        longRxObservable.subscribeWith(longObserver);
        addSubscribe(longObserver);
    }


}
