/*
 * Base RxJava subscriber that stores a LogoutCallback, an optional error message and a
 * show-error-state flag that defaults to true. onComplete and onError do nothing here, so
 * subclasses supply onNext and any error handling.
 */
package com.belvovel.dtpdoctor.component;

import com.belvovel.dtpdoctor.base.LogoutCallback;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class CommonObserver<T> extends DisposableSubscriber<T> {

    private LogoutCallback mView;
    private String mErrorMsg;
    /**
     * Stays true unless a constructor taking the flag sets it.
     */
    private boolean isShowErrorState = true;

    protected CommonObserver(LogoutCallback view) {
        this.mView = view;
    }

    protected CommonObserver(LogoutCallback view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    protected CommonObserver(LogoutCallback view, boolean isShowErrorState) {
        this.mView = view;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonObserver(LogoutCallback view, String errorMsg, boolean isShowErrorState) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

}
