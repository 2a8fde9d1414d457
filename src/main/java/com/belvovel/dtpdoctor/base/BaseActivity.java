package com.belvovel.dtpdoctor.base;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.util.UiHelper;

/**
 * Activity with a presenter. A subclass creates mPresenter inside initInject, usually from
 * mDataManager; the presenter is attached before initEventAndData and detached on destroy.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements LogoutCallback {

    protected T mPresenter;

    protected DelegatingDoctorApi mDataManager;

    protected abstract void initInject();

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        mDataManager = BaseApplication.getAppComponent().getRepository();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void logoutApp(ApiException e) {
        UiHelper.handleApiError(e);
    }
}
