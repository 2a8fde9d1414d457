package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.presenter.RxPresenter;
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
     * The response goes unchecked to showAddBankResult.
     */
    public void addBankCard(String tag, String phone) {

        io.reactivex.c_2<BaseHttpResponse> longRxObservable = apiService.sendSmsCode(tag, phone)
                .e(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> longObserver = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse temples) {
                mView.showAddBankResult(temples);
            }
        };
        longRxObservable.F(longObserver);
        addSubscribe(longObserver);

    }

    /**
     * After the second transformer the stream carries List<BankItem> instead of a
     * BaseHttpResponse, so no code check is made here.
     */
    public void loadHospitalLevels(String tag) {
        io.reactivex.c_2<List<BankItem>> longRxObservable = apiService.getBankList(tag)
                .e(RxTransformers.handleError()).e(RxTransformers.unwrapResponse());
        CommonObserver<List<BankItem>> longObserver = new CommonObserver<List<BankItem>>(mView) {
            @Override
            public void onNext(List<BankItem> bankCardListBean) {
                mView.showHosLev(bankCardListBean);
            }
        };
        longRxObservable.F(longObserver);
        addSubscribe(longObserver);
    }

    /**
     * This uses the same unwrapping as loadHospitalLevels, so onNext receives a CheckM directly.
     */
    public void loadIdCard(String tag, String key) {
        io.reactivex.c_2<CheckM> longRxObservable = apiService.getCheckM(tag, key)
                .e(RxTransformers.handleError()).e(RxTransformers.unwrapResponse());
        CommonObserver<CheckM> longObserver = new CommonObserver<CheckM>(mView) {
            @Override
            public void onNext(CheckM checkM) {
                mView.showIdCard(checkM);
            }
        };
        longRxObservable.F(longObserver);
        addSubscribe(longObserver);

    }


    /**
     * Only json reaches the request, and key is unused. This method and loadHospitalLevels both
     * feed showHosLev, so the view cannot tell which call answered.
     */
    public void loadHospitalLevelList(String json, String key) {
        io.reactivex.c_2<List<BankItem>> longRxObservable = apiService.getBankList(json)
                .e(RxTransformers.handleError()).e(RxTransformers.unwrapResponse());
        CommonObserver<List<BankItem>> longObserver = new CommonObserver<List<BankItem>>(mView) {
            @Override
            public void onNext(List<BankItem> bankCardListBean) {
                mView.showHosLev(bankCardListBean);
            }
        };
        longRxObservable.F(longObserver);
        addSubscribe(longObserver);
    }


}
