package com.belvovel.dtpdoctor.base;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.util.UiHelper;

/**
 * Dialog fragment with a presenter. A subclass creates presenter inside initInject from
 * dataManager; it is attached before initEventAndData and detached with the view.
 */
public abstract class BaseMvpDialogFragment<T extends BasePresenter> extends BaseDialogFragment implements LogoutCallback {

    protected T presenter;

    protected DelegatingDoctorApi dataManager;

    protected abstract void initInject();

    @Override
    void onViewReady() {
        dataManager = BaseApplication.getAppComponent().getRepository();
        initInject();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Closes the dialog; subclasses report their choice first and then call super.
     */
    public void confirm() {
        dismissSafely();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void logoutApp(ApiException e) {
        UiHelper.handleApiError(e);
    }
}
