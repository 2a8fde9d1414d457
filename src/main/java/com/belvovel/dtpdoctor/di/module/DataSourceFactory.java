package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.api.DoctorApi;
import com.belvovel.dtpdoctor.api.DoctorApiImpl;

import d.a.a_2;

public final class DataSourceFactory implements a_2<DoctorApi> {
  private final AppModule module;

  private final a_2<DoctorApiImpl> provider;

  public DataSourceFactory(AppModule module, a_2<DoctorApiImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DoctorApi get() {
    return provideDataSource(module, provider.get());
  }

  public static DataSourceFactory create(AppModule module, a_2<DoctorApiImpl> provider) {
    return new DataSourceFactory(module, provider);
  }

  public static DoctorApi provideDataSource(AppModule instance,
      DoctorApiImpl doctorApiImpl) {
    instance.bindSource(doctorApiImpl);
    c.a.b_2.c(doctorApiImpl, "Cannot return null from a non-@Nullable @Provides method");
    return doctorApiImpl;
  }
}
