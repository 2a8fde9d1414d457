package com.belvovel.dtpdoctor.base;

/**
 * Presenter contract the base screens use: attachView once the views exist, detachView when the
 * screen goes away. Presenters implement it raw.
 */
public interface BasePresenter<T extends LogoutCallback> {

    void attachView(T view);

    void detachView();
}
