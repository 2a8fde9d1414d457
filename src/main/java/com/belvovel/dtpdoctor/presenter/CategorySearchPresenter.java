/*
 * Runs a paged category search for a CatogorySearchView. searchCategories passes limit, start and
 * name to the API, composes handleError, and subscribes a CommonObserver that sends a code-0 bean
 * to showSearchContent and any other code to logoutApp; the observer is then given to
 * addSubscribe.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;
import com.belvovel.dtpdoctor.mvp.view.CatogorySearchView;

import io.reactivex.Flowable;

public class CategorySearchPresenter extends BasePresenter2<CatogorySearchView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public CategorySearchPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }
    /**
     * limit and start go to the API as given; this method checks neither, so zero or negative
     * values reach the call unchanged.
     */
    public void searchCategories(int limit,int start,String name){
        Flowable<CatogoryListBean> observable = apiService.searchCategories(limit,start,name)
                .compose(RxTransformers.<CatogoryListBean>handleError());
        CommonObserver commonObserver = new CommonObserver<CatogoryListBean>(mView) {
            @Override
            public void onNext(CatogoryListBean value) {
                // A non-zero code never reaches showSearchContent; its msg and code are wrapped in
                // an ApiException for logoutApp instead.
                if (value.code==0) {
                    mView.showSearchContent(value);
                }else{
                    mView.logoutApp(new ApiException(value.msg,value.code));
                }
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
