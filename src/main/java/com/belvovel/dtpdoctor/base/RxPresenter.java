package com.belvovel.dtpdoctor.base;

/**
 * The generic presenter base several presenters extend (RxPresenter&lt;View&gt;); same API as
 * BasePresenter2. Not to be confused with presenter.RxPresenter, a concrete presenter.
 */
public class RxPresenter<T> extends BasePresenter2<T> {
}
