/*
 * Supplies ApiService for injection by asking NetModule.provideApiService to build one from the
 * Retrofit returned by the injected provider. Each get call asks the Retrofit provider again and
 * calls retrofit.create again; nothing here caches the result.
 */
package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.api.ApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<ApiService> {
  private final NetModule module;

  private final Provider<Retrofit> provider;

  public ApiServiceFactory(NetModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, provider.get());
  }

  public static ApiServiceFactory create(NetModule module,
      Provider<Retrofit> provider) {
    return new ApiServiceFactory(module, provider);
  }

  public static ApiService provideApiService(NetModule instance, Retrofit retrofit) {
    ApiService apiService = instance.provideApiService(retrofit);
    // A null from the module method throws a NullPointerException here, carrying this message.
    Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
