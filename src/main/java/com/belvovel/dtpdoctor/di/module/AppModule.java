/*
 * Holds the application object and defines the DoctorApi bindings: DoctorApiImpl serves as the
 * DoctorApi source, and createRepository wraps that source in a DelegatingDoctorApi. The factory
 * classes in this package call these package-private methods.
 */
package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.api.DoctorApi;
import com.belvovel.dtpdoctor.api.DoctorApiImpl;

public class AppModule {

    private final BaseApplication application;

    public AppModule(BaseApplication application){
        this.application = application;
    }

    BaseApplication getApplication(){
        return application;
    }

    DelegatingDoctorApi createRepository(DoctorApi source){
        return new DelegatingDoctorApi(source);
    }

    DoctorApi bindSource(DoctorApiImpl doctorApiImpl){ return doctorApiImpl;}
}
