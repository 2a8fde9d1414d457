/*
 * Sets caching by network state: offline requests are forced to the cache, and responses are
 * re-headed so online ones must be revalidated while offline ones may be served up to 28 days
 * stale.
 */
package com.belvovel.dtpdoctor.di.interceptor;

import com.belvovel.dtpdoctor.util.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 根据网络情况自动设置OkHttp缓存
 */
public class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        if (!NetworkUtil.isNetworkAvailable()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response originalResponse = chain.proceed(request);
        // Connectivity is checked again after proceed, so the two checks can disagree if the
        // network changes mid-request.
        if (NetworkUtil.isNetworkAvailable()) {
            int maxAge = 0;
            return originalResponse.newBuilder().header("Cache-Control", "public, max-age=" + maxAge).removeHeader("Pragma").build();
        } else {
            // 60*60*24*28 = 2,419,200 seconds, i.e. 28 days.
            int maxStale = 60 * 60 * 24 * 28;
            return originalResponse.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).removeHeader("Pragma").build();
        }
    }
}
