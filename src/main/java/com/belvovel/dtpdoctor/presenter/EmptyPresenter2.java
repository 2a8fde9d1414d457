/*
 * Presenter with an Object view and no behavior; its constructor accepts an apiService but
 * discards it.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

public class EmptyPresenter2 extends BasePresenter2<Object> implements BasePresenter {
    public EmptyPresenter2(DelegatingDoctorApi apiService){

    }
}
