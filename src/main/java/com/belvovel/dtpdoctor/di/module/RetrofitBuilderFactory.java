package com.belvovel.dtpdoctor.di.module;

import d.a.a_2;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements a_2<Retrofit.Builder> {
  private final NetModule module;

  public RetrofitBuilderFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static RetrofitBuilderFactory create(NetModule module) {
    return new RetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetModule instance) {
    Retrofit.Builder builder = instance.newRetrofitBuilder();
    c.a.b_2.c(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
