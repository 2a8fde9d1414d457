package com.belvovel.dtpdoctor.di.module;

import d.a.a_2;

public final class OkHttpBuilderFactory implements a_2<okhttp3.OkHttpClient.Builder> {
  private final NetModule module;

  public OkHttpBuilderFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static OkHttpBuilderFactory create(NetModule module) {
    return new OkHttpBuilderFactory(module);
  }

  public static okhttp3.OkHttpClient.Builder provideOkHttpBuilder(NetModule instance) {
    okhttp3.OkHttpClient.Builder builder = instance.newOkHttpBuilder();
    c.a.b_2.c(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
