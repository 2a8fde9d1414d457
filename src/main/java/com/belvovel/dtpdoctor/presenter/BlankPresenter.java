/*
 * Presenter with no requests of its own; the constructor takes the API object and discards it.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

public class BlankPresenter extends BasePresenter2<Object> implements BasePresenter {

    public BlankPresenter(DelegatingDoctorApi api) {}

}
