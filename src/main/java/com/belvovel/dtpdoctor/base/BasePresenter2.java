package com.belvovel.dtpdoctor.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the requests a presenter started. detachView disposes every request added
 * through addSubscribe and drops the view, so no result reaches a closed screen.
 */
public class BasePresenter2<T> implements BasePresenter {

    protected T mView;

    private CompositeDisposable mCompositeDisposable;

    public void attachView(T view) {
        this.mView = view;
    }

    /**
     * The form the base screens call; it hands over to attachView(T), so overrides of that run.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attachView(LogoutCallback view) {
        attachView((T) view);
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }
}
