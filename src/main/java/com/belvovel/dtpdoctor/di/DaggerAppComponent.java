/*
 * Builds, once per component, the chain that turns the network module into the repository the rest
 * of the app uses. initialize creates one provider per step: Retrofit builder, OkHttp builder,
 * OkHttp client, Retrofit, ApiService, DoctorApiImpl, DoctorApi and DelegatingDoctorApi. Each
 * factory takes the providers of the steps before it. Every step except DoctorApiImpl is wrapped
 * in DoubleCheck, so its object is made on the first get and reused afterwards. All four accessors
 * return the object of repositoryProvider.
 */
package com.belvovel.dtpdoctor.di;

import com.belvovel.dtpdoctor.api.ApiService;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.api.DoctorApi;
import com.belvovel.dtpdoctor.api.DoctorApiFactory;
import com.belvovel.dtpdoctor.api.DoctorApiImpl;
import com.belvovel.dtpdoctor.di.module.ApiServiceFactory;
import com.belvovel.dtpdoctor.di.module.ApplicationFactory;
import com.belvovel.dtpdoctor.di.module.AppModule;
import com.belvovel.dtpdoctor.di.module.DataSourceFactory;
import com.belvovel.dtpdoctor.di.module.NetModule;
import com.belvovel.dtpdoctor.di.module.OkHttpBuilderFactory;
import com.belvovel.dtpdoctor.di.module.OkHttpClientFactory;
import com.belvovel.dtpdoctor.di.module.RepositoryFactory;
import com.belvovel.dtpdoctor.di.module.RetrofitBuilderFactory;
import com.belvovel.dtpdoctor.di.module.RetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Not wrapped in DoubleCheck, so it caches nothing itself. Its only consumer here,
   * localDataSourceProvider, is cached.
   */
  private Provider<DoctorApiImpl> dataModuleProvider;

  private Provider<DoctorApi> localDataSourceProvider;

  private Provider<DelegatingDoctorApi> repositoryProvider;

  private DaggerAppComponent(AppModule appModuleParam, NetModule dataModuleParam) {
    initialize(appModuleParam, dataModuleParam);
  }

  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetModule dataModuleParam) {

    DoubleCheck.provider(ApplicationFactory.create(appModuleParam));

    this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(dataModuleParam));

    this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory.create(dataModuleParam));

    this.okHttpProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(dataModuleParam, okHttpBuilderProvider));

    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(dataModuleParam, retrofitBuilderProvider, okHttpProvider));

    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(dataModuleParam, retrofitProvider));

    this.dataModuleProvider = DoctorApiFactory.create(apiServiceProvider);

    this.localDataSourceProvider =
        DoubleCheck.provider(DataSourceFactory.create(appModuleParam, dataModuleProvider));

    this.repositoryProvider =
        DoubleCheck.provider(RepositoryFactory.create(appModuleParam, localDataSourceProvider));
  }

  @Override
  public DelegatingDoctorApi getRepository() {
    // The first call asks each cached step for its object, back to the Retrofit builder; later
    // calls return the cached repository.
    return repositoryProvider.get();
  }

  @Override
  public DelegatingDoctorApi getDoctorApi() {
    // Delegates, so this returns the very same object as getRepository.
    return getRepository();
  }

  @Override
  public DelegatingDoctorApi getDataManager() {
    return getRepository();
  }

  @Override
  public DelegatingDoctorApi a() {
    return getRepository();
  }

  /** 建造者 */
  public static final class DaggerAppComponentBuilder {
    private AppModule appModule;

    private NetModule dataModule;

    private DaggerAppComponentBuilder() {}

    /**
     * appModule is required, and build throws if appModule was never called. NetModule falls
     * back to a new default instance.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Filled in only when dataModule was never set, so a NetModule supplied by the caller is
      // kept.
      if (dataModule == null) {
        this.dataModule = new NetModule();
      }
      return new DaggerAppComponent(appModule, dataModule);
    }

    public DaggerAppComponentBuilder appModule(AppModule appModule) {
      // A null module fails here with a NullPointerException, not later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public DaggerAppComponentBuilder dataModule(NetModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
