/*
 * Builds the Retrofit instance by pulling a builder and an OkHttpClient from their providers and
 * passing both to NetModule.provideRetrofit, which sets the base URL, client, RxJava2 adapter and
 * Gson converter. Each get call pulls from both providers anew.
 */
package com.belvovel.dtpdoctor.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider<Retrofit> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // With OkHttpClientFactory as the client provider, every call here also builds a complete
    // OkHttpClient through buildHttpClient.
    return provideRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static RetrofitFactory create(NetModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient) {
    Retrofit retrofit = instance.provideRetrofit(builder, okHttpClient);
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
