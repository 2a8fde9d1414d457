package com.belvovel.dtpdoctor.di;

import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

/**
 * Exposes the shared DelegatingDoctorApi. DaggerAppComponent implements it.
 */
public interface AppComponent {

    DelegatingDoctorApi getRepository();

    /** The same instance as getRepository, under the names BaseCommonActivity and the IM fragments use. */
    DelegatingDoctorApi getDoctorApi();

    DelegatingDoctorApi getDataManager();

    DelegatingDoctorApi a();
}
