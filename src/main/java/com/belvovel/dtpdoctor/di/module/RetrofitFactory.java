package com.belvovel.dtpdoctor.di.module;

import d.a.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements a_2<Retrofit> {
  private final NetModule module;

  private final a_2<Retrofit.Builder> builderProvider;

  private final a_2<OkHttpClient> clientProvider;

  public RetrofitFactory(NetModule module, a_2<Retrofit.Builder> builderProvider,
      a_2<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static RetrofitFactory create(NetModule module, a_2<Retrofit.Builder> builderProvider,
      a_2<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient) {
    Retrofit retrofit = instance.provideRetrofit(builder, okHttpClient);
    c.a.b_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
