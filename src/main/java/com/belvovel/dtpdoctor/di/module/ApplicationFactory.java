package com.belvovel.dtpdoctor.di.module;

import com.belvovel.dtpdoctor.BaseApplication;

import d.a.a_2;

public final class ApplicationFactory implements a_2<BaseApplication> {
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
    c.a.b_2.c(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
