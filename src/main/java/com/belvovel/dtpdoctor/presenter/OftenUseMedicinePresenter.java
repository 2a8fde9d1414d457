/*
 * Lists and deletes frequently used medicines for an OftenUseMedicineView. The list request
 * unwraps the response into a DurgList before the view sees it, while the delete request hands
 * over the whole BaseHttpResponse. Both apply RxTransformers.handleError and register a
 * CommonObserver bound to mView through addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.mvp.view.OftenUseMedicineView;

import io.reactivex.Flowable;

public class OftenUseMedicinePresenter extends BasePresenter2<OftenUseMedicineView> implements BasePresenter {
    private DelegatingDoctorApi api;

    public OftenUseMedicinePresenter(DelegatingDoctorApi api) {
        this.api = api;
    }

    /**
     * onlySelf, page and userId go to getOftenUseMedicine unchanged. No paging state is kept here,
     * so the caller tracks which page to ask for next.
     */
    public void loadOftenUse(int onlySelf, int page, String userId) {
        Flowable observable = api.getOftenUseMedicine(onlySelf, page, userId)
                .compose(RxTransformers.handleError())
                .compose(RxTransformers.unwrapResponse());

        CommonObserver<DurgList> observer = new CommonObserver<DurgList>(mView) {
            @Override
            public void onNext(DurgList durgList) {
                mView.showOftenUseMedicineContent(durgList);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Only the id is sent; no token or user id goes with it.
     */
    public void deleteOftenUseMedicine(String id) {
        Flowable observable = api.deleteOftenUseMedicine(id)
                .compose(RxTransformers.handleError());
        CommonObserver<BaseHttpResponse> observer = new CommonObserver<BaseHttpResponse>(mView) {
            @Override
            public void onNext(BaseHttpResponse baseHttpResponse) {
                mView.showDeleteSuccess(baseHttpResponse);
            }
        };
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
