package com.belvovel.dtpdoctor.di;

import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

/**
 * Exposes the shared DelegatingDoctorApi. DaggerAppComponent implements it.
 */
public interface AppComponent {

    DelegatingDoctorApi getRepository();
}
