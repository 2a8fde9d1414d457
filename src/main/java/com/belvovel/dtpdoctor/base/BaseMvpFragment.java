package com.belvovel.dtpdoctor.base;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

/**
 * Fragment with a presenter. A subclass creates mPresenter inside initInject; a presenter that is a
 * BasePresenter is attached before initEventAndData and detached with the view.
 */
public abstract class BaseMvpFragment<T> extends BaseFragment {

    protected T mPresenter;

    protected DelegatingDoctorApi mDataManager;

    protected abstract void initInject();

    @Override
    void onViewReady() {
        mDataManager = BaseApplication.getAppComponent().getRepository();
        initInject();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).detachView();
        }
        super.onDestroyView();
    }
}
