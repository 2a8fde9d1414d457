/*
 * Satisfies the presenter contract for a screen with no server work: its view type is Object and
 * the constructor discards the API it receives.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.RxPresenter;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

public class EmptyPresenter extends RxPresenter<Object> implements BasePresenter {
    public EmptyPresenter(DelegatingDoctorApi apiService) {
    }
}
