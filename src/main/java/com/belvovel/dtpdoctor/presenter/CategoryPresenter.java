/*
 * Presenter for a CatogoryView that makes no network call; the API object passed to the
 * constructor is dropped.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;
import com.belvovel.dtpdoctor.mvp.view.CatogoryView;

public class CategoryPresenter extends BasePresenter2<CatogoryView> implements BasePresenter {

    public CategoryPresenter(DelegatingDoctorApi api) {}

    // The arguments are not used; the view always gets an empty list.
    public void loadCategories(int pageNo, int pageSize, String type) {
        // The bean is shown synchronously, so mView must already be set when this method runs, or
        // the call throws.
        CatogoryListBean bean = new CatogoryListBean();
        mView.showContent(bean);
    }
}
