/*
 * Supplies a new OkHttpClient.Builder from NetModule.newOkHttpBuilder on each get call. As a
 * result, every client built downstream starts from default settings instead of sharing a builder
 * that already holds interceptors.
 */
package com.belvovel.dtpdoctor.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpBuilderFactory implements Provider<okhttp3.OkHttpClient.Builder> {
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
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
