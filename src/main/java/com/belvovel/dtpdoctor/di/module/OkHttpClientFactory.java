package com.belvovel.dtpdoctor.di.module;

import d.a.a_2;

public final class OkHttpClientFactory implements a_2<okhttp3.OkHttpClient> {
  private final NetModule module;

  private final a_2<okhttp3.OkHttpClient.Builder> provider;

  public OkHttpClientFactory(NetModule module, a_2<okhttp3.OkHttpClient.Builder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOkHttpClient(module, provider.get());
  }

  public static OkHttpClientFactory create(NetModule module,
      a_2<okhttp3.OkHttpClient.Builder> provider) {
    return new OkHttpClientFactory(module, provider);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(NetModule instance, okhttp3.OkHttpClient.Builder builder) {
    okhttp3.OkHttpClient client = instance.buildHttpClient(builder);
    c.a.b_2.c(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
