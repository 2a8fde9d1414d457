/*
 * Provides DoctorApi by taking a DoctorApiImpl from its provider and returning that same object.
 * The DoctorApi binding is therefore exactly whatever the DoctorApiImpl provider yields on that
 * call.
 */
package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.api.DoctorApi;
import com.belvovel.dtpdoctor.api.DoctorApiImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceFactory implements Provider<DoctorApi> {
  private final AppModule module;

  private final Provider<DoctorApiImpl> provider;

  public DataSourceFactory(AppModule module, Provider<DoctorApiImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DoctorApi get() {
    return provideDataSource(module, provider.get());
  }

  public static DataSourceFactory create(AppModule module, Provider<DoctorApiImpl> provider) {
    return new DataSourceFactory(module, provider);
  }

  public static DoctorApi provideDataSource(AppModule instance,
      DoctorApiImpl doctorApiImpl) {
    // The return value of bindSource is discarded; bindSource returns its argument unchanged, so
    // returning doctorApiImpl below yields the same object.
    instance.bindSource(doctorApiImpl);
    // Checks the incoming implementation itself, so a null from the DoctorApiImpl provider fails
    // here.
    Preconditions.checkNotNull(doctorApiImpl, "Cannot return null from a non-@Nullable @Provides method");
    return doctorApiImpl;
  }
}
