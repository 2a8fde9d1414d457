/*
 * Provides the DelegatingDoctorApi by taking a DoctorApi from its provider and letting
 * AppModule.createRepository wrap it. Each get call builds a new wrapper around whatever DoctorApi
 * the provider returns; when that provider is DataSourceFactory, the wrapped object is a
 * DoctorApiImpl.
 */
package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.api.DoctorApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider<DelegatingDoctorApi> {
  private final AppModule module;

  private final Provider<DoctorApi> provider;

  public RepositoryFactory(AppModule module, Provider<DoctorApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DelegatingDoctorApi get() {
    return provideRepository(module, provider.get());
  }

  public static RepositoryFactory create(AppModule module, Provider<DoctorApi> provider) {
    return new RepositoryFactory(module, provider);
  }

  public static DelegatingDoctorApi provideRepository(AppModule instance, DoctorApi source) {
    DelegatingDoctorApi repository = instance.createRepository(source);
    // A null wrapper from createRepository throws a NullPointerException here rather than reaching
    // callers.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
