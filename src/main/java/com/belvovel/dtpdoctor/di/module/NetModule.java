/*
 * Builds the networking stack in three steps that the factory classes chain together.
 * buildHttpClient configures an OkHttpClient with signing, common parameters, logging, caching,
 * timeouts and, outside production, a custom SSL setup. provideRetrofit binds that client to
 * AppConfig.apiBaseUrl with RxJava2 and Gson support. provideApiService then turns the Retrofit
 * into an ApiService implementation. The builder methods return new builders, so each client and
 * Retrofit is configured from default settings.
 */
package com.belvovel.dtpdoctor.di.module;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.di.interceptor.CacheControlInterceptor;
import com.belvovel.dtpdoctor.di.interceptor.CommonParamsInterceptor;
import com.belvovel.dtpdoctor.di.interceptor.SignInterceptor;
import com.belvovel.dtpdoctor.api.ApiService;
import com.belvovel.dtpdoctor.ssl.SslUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetModule {

    /**
     * retrofit.create returns a proxy that reads ApiService's annotations, and by default an
     * invalid method declaration only surfaces when that method is first invoked.
     */
    ApiService provideApiService(Retrofit retrofit){
        return retrofit.create(ApiService.class);
    }

    OkHttpClient.Builder newOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient){
        return configureRetrofit(builder, okHttpClient, AppConfig.apiBaseUrl);
    }

    private Retrofit configureRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl){

        // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL ends in a slash,
        // so a misconfigured AppConfig.apiBaseUrl fails here, and the relative api/v1/ paths
        // resolve beneath it.
        builder.baseUrl(baseUrl);
        builder.client(client);
        // RxJava2适配器
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // 转换器
        builder.addConverterFactory(GsonConverterFactory.create());

        return builder.build();
    }

    OkHttpClient buildHttpClient(OkHttpClient.Builder builder){

        // OkHttp runs application interceptors in the order they are added below: SignInterceptor,
        // CommonParamsInterceptor, this logger, then CacheControlInterceptor; the network-level
        // copy runs only when a request really goes to the network. Every logged line goes to
        // Logs.error under the NET type, whatever its content.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Logs.error(Logs.LogType.NET,message);
                    }
                }
        );

        // body 全输出
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // 参数签名
        builder.addInterceptor(new SignInterceptor());

        // 公共请求参数
        builder.addInterceptor(new CommonParamsInterceptor());

        // 网络请求日志 自定义拦截器
        builder.addInterceptor(loggingInterceptor);

        // 缓存策略 自定义拦截器
        builder.addNetworkInterceptor(new CacheControlInterceptor());
        // Also before the cache, so an offline request is answered from the cache (a network interceptor runs after it).
        builder.addInterceptor(new CacheControlInterceptor());

        // 缓存路径
        builder.cache(new Cache(new File(AppConfig.netCacheDir),
                52428800L));

        // 超时
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        // Together with the 10-second connect timeout, a read or write that stalls for more than
        // 20 seconds fails the call.
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);

        // Lets OkHttp retry a request on a new connection after some connection-level failures,
        // such as a stale pooled connection.
        builder.retryOnConnectionFailure(true);

        // 自定义 SSL 配置，不校验主机名
        if (AppConfig.getEnvironment() != AppConfig.ENV_PROD) {
            // Runs only when AppConfig.getEnvironment() is not ENV_PROD; in production the client
            // keeps OkHttp's default SSL socket factory and hostname verifier.
            SslUtils.SslConfig sslConfig = SslUtils.createDefault();
            builder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);
            builder.hostnameVerifier((hostname,sslSession)-> true);
        }
        // The built client carries the 52428800-byte cache (50 × 1024 × 1024, or 50 MiB) in
        // AppConfig.netCacheDir, shared by every request made through it.
        return builder.build();
    }
}
