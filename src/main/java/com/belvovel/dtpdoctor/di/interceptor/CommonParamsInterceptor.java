/*
 * Adds fixed client and device headers to every request before passing it down the chain.
 */
package com.belvovel.dtpdoctor.di.interceptor;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.util.DeviceInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 公参包装
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // header() replaces existing values, so User-Agent and Cache-Control take these values;
        // the addHeader() calls below append, so a header the request already had appears twice.
        requestBuilder.header("User-Agent", "dtpdoctor");
        // max-age=640000 is about 7.4 days (640000 / 86400). If this interceptor runs after
        // CacheControlInterceptor, it replaces the forced-cache directive set there.
        requestBuilder.header("Cache-Control", "max-age=640000");
        requestBuilder.addHeader("channelId", DeviceInfo.getChannelId(AppHolder.getApplication()));
        requestBuilder.addHeader("imei", DeviceInfo.getDeviceId());
        // OkHttp rejects null header values, so each getter here must return non-null, the login
        // token included.
        requestBuilder.addHeader("loginToken", AppPrefs.getLoginToken());
        requestBuilder.addHeader("model", DeviceInfo.getModel());
        requestBuilder.addHeader("osVersion", "android" + DeviceInfo.getOsVersion());
        requestBuilder.addHeader("versionName", AppInfo.getVersionNameSafe());
        requestBuilder.addHeader("loginSource", "1");
        requestBuilder.addHeader("applicationCode", "hospital");
        requestBuilder.addHeader("source", "1");
        requestBuilder.addHeader("platform", "android" + DeviceInfo.getOsVersion());
        requestBuilder.addHeader("deviceType", "" + DeviceInfo.getRomType());
        return chain.proceed(requestBuilder.build());
    }
}
