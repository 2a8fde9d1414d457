package com.belvovel.dtpdoctor.component;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.ssl.SslUtils;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Description 实现一个Glide的module类CustomGlideModule
 */

public class CustomGlideModule extends AppGlideModule {

    /**
     * Returning false stops Glide from scanning the manifest for further modules; only this module
     * configures it.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // Image loads use their own OkHttp client, separate from other clients. It passes 10
        // seconds to connect and 60 seconds to read and write.
        OkHttpClient.Builder elOkBuilder = new OkHttpClient.Builder();
        elOkBuilder.followRedirects(true);
        elOkBuilder.connectTimeout(10, TimeUnit.SECONDS);
        elOkBuilder.readTimeout(60, TimeUnit.SECONDS);
        elOkBuilder.writeTimeout(60, TimeUnit.SECONDS);

        // 环境值不为 2 时使用自定义的 SSL 配置
        if (AppConfig.getEnvironment() != AppConfig.ENV_PROD) {
            SslUtils.SslConfig sslConfig = SslUtils.createDefault();
            elOkBuilder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);
        }
        // The client from build() backs GlideUrl to InputStream loads. Builder changes made after this
        // call would not reach it.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(elOkBuilder.build()));
    }

}
