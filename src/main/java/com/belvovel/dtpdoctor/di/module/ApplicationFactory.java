/*
 * Hands out the BaseApplication held by AppModule. get reads it from the module on every call, so
 * every injection receives the instance passed to the AppModule constructor.
 */
package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.BaseApplication;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationFactory implements Provider<BaseApplication> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static BaseApplication provideApplication(AppModule instance) {
    BaseApplication application = instance.getApplication();
    // A module built with a null application fails here, at injection, rather than later where the
    // application is used.
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
