/*
 * Loads the full drug category list for a DurglistView. The request is a named call plus a JSON
 * parameter object; the response passes through handleError and then unwrapResponse, so the
 * observer receives a bare List<DurgCategory> and forwards it to showDurglist.
 */
package com.belvovel.dtpdoctor.presenter;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;
import com.belvovel.dtpdoctor.mvp.view.DurglistView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;

public class DrugCategoryPresenter extends BasePresenter2<DurglistView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public DrugCategoryPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    public void loadDrugCategories() {
        // Both flags are sent as the string "1", not as numbers; once serialized, the map becomes
        // a JSON object with the keys useSource and all.
        HashMap<String,Object> datainfo=new HashMap<>();
        datainfo.put("useSource","1");
        datainfo.put("all","1");
        Flowable<List<DurgCategory>> observable = apiService
                .getDrugCategories("ddhy.drug.category.list", JSON.toJSONString(datainfo))
                .compose(RxTransformers.<BaseHttpResponse<List<DurgCategory>>>handleError())
                .compose(RxTransformers.<List<DurgCategory>>unwrapResponse());
        // Unlike presenters that test value.code, this observer has no code branch, because the
        // stream already carries the unwrapped list.
        CommonObserver commonObserver = new CommonObserver<List<DurgCategory>>(mView) {
            @Override
            public void onNext(List<DurgCategory> durgCategories) {
                mView.showDurglist(durgCategories);
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
