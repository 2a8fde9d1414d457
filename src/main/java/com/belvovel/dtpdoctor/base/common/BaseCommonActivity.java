/*
 * Layers a presenter onto CommonActivity's lifecycle. Inside onViewCreated, after the base has
 * inflated the title and content stubs, it fetches the doctor API from the application component,
 * calls initInject, then attaches the presenter to this activity. onDestroy detaches the presenter
 * before the base teardown, and API errors reported through LogoutCallback go to
 * UiHelper.handleApiError.
 */
package com.belvovel.dtpdoctor.base.common;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;

public abstract class BaseCommonActivity<T extends BasePresenter> extends CommonActivity implements LogoutCallback {

    protected T presenter;

    protected DelegatingDoctorApi appComponent;

    protected abstract void initInject();

    @Override
    public void logoutApp(ApiException e) {
        UiHelper.handleApiError(e);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        appComponent = BaseApplication.getAppComponent().getDoctorApi();
        // initInject should assign presenter here; if presenter stays null, attachment is skipped.
        initInject();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public void showErrorMsg(String msg) {
        ToastUtil.showLong(msg);
    }

    public void stateError() {

    }


}
