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
        // Every request passes through here and gets the same fixed values.
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.h("User-Agent", "dtpdoctor");
        requestBuilder.h("Cache-Control", "max-age=640000");
        requestBuilder.a("channelId", DeviceInfo.getChannelId(AppHolder.getApplication()));
        requestBuilder.a("imei", DeviceInfo.getDeviceId());
        // Read on each request, so a new login token applies immediately.
        requestBuilder.a("loginToken", AppPrefs.getLoginToken());
        requestBuilder.a("model", DeviceInfo.getModel());
        requestBuilder.a("osVersion", "android" + DeviceInfo.getOsVersion());
        requestBuilder.a("versionName", AppInfo.getVersionNameSafe());
        requestBuilder.a("loginSource", "1");
        requestBuilder.a("applicationCode", "hospital");
        requestBuilder.a("source", "1");
        // Same value as osVersion.
        requestBuilder.a("platform", "android" + DeviceInfo.getOsVersion());
        // Concatenated with an empty string to turn the ROM type into text.
        requestBuilder.a("deviceType", "" + DeviceInfo.getRomType());
        return chain.proceed(requestBuilder.build());
    }
}
