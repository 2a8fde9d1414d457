/*
 * Turns a builder from the injected provider into a finished OkHttpClient through
 * NetModule.buildHttpClient. Because buildHttpClient adds interceptors to the builder it is given,
 * each call needs a fresh builder, and reusing one would stack duplicate interceptors.
 */
package com.belvovel.dtpdoctor.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Provider<okhttp3.OkHttpClient> {
  private final NetModule module;

  private final Provider<okhttp3.OkHttpClient.Builder> provider;

  public OkHttpClientFactory(NetModule module, Provider<okhttp3.OkHttpClient.Builder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOkHttpClient(module, provider.get());
  }

  public static OkHttpClientFactory create(NetModule module,
      Provider<okhttp3.OkHttpClient.Builder> provider) {
    return new OkHttpClientFactory(module, provider);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(NetModule instance, okhttp3.OkHttpClient.Builder builder) {
    okhttp3.OkHttpClient client = instance.buildHttpClient(builder);
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
