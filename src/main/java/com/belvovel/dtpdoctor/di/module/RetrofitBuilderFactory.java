/*
 * Supplies a new Retrofit.Builder from NetModule.newRetrofitBuilder on every get call.
 * configureRetrofit changes the builder it receives, so a fresh one keeps adapter and converter
 * factories from being added twice to a shared builder.
 */
package com.belvovel.dtpdoctor.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Provider<Retrofit.Builder> {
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
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
