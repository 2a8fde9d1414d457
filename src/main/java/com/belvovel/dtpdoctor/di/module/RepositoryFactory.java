package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.api.DoctorApi;

import d.a.a_2;

public final class RepositoryFactory implements a_2<DelegatingDoctorApi> {
  private final AppModule module;

  private final a_2<DoctorApi> provider;

  public RepositoryFactory(AppModule module, a_2<DoctorApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DelegatingDoctorApi get() {
    return provideRepository(module, provider.get());
  }

  public static RepositoryFactory create(AppModule module, a_2<DoctorApi> provider) {
    return new RepositoryFactory(module, provider);
  }

  public static DelegatingDoctorApi provideRepository(AppModule instance, DoctorApi source) {
    DelegatingDoctorApi repository = instance.createRepository(source);
    c.a.b_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
