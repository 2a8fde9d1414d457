package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.api.ApiService;

import d.a.a_2;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements a_2<ApiService> {
  private final NetModule module;

  private final a_2<Retrofit> provider;

  public ApiServiceFactory(NetModule module, a_2<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, provider.get());
  }

  public static ApiServiceFactory create(NetModule module,
      a_2<Retrofit> provider) {
    return new ApiServiceFactory(module, provider);
  }

  public static ApiService provideApiService(NetModule instance, Retrofit retrofit) {
    ApiService apiService = instance.provideApiService(retrofit);
    c.a.b_2.c(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
