/*
 * Signs each request by collecting its GET query or form-body parameters, adding a timestamp t and
 * version v, and appending a sign from SignUtil. Plain GET requests without bizContent are
 * rewritten to a single endpoint, with every parameter except method packed as JSON into
 * bizContent. Other requests keep their URL and only gain t, v and sign. Method and body are left
 * unchanged.
 */
package com.belvovel.dtpdoctor.di.interceptor;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.util.LogFileUtils;
import com.belvovel.dtpdoctor.util.SignUtil;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        // A HashMap keeps one value per name, so a repeated parameter keeps only its last value;
        // non-form bodies and other methods contribute no parameters.
        HashMap<String, String> sParams = new HashMap<>();
        if ("GET".equals(method)) {//提取请求参数
            HttpUrl httpUrl = request.url();
            for (int i = 0; i < httpUrl.querySize(); i++) {
                sParams.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            }
        } else if ("POST".equals(method) && request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                sParams.put(formBody.name(i), formBody.value(i));
            }
        }

        HttpUrl.Builder builder;
        boolean isOpen = true;

        // isOpen stays true only for GET requests whose URL has no bizContent yet, which also
        // keeps an already packed request from being wrapped again.
        if (request.url().queryParameter("bizContent") != null || (!"GET".equals(method))) {
            isOpen = false;
        }

        if (isOpen) {
            HashMap<String, String> params = new HashMap<>();
            for (String key : sParams.keySet()) {
                if ("method".equals(key)) {
                    params.put(key, sParams.get(key));
                    sParams.remove(key);
                    // break stops iterating right after the removal, avoiding a
                    // ConcurrentModificationException from the keySet loop.
                    break;
                }
            }
            // E.g. method=user.get&id=5 gives bizContent {"id":"5"}, and the signed map becomes
            // method, bizContent, t and v.
            params.put("bizContent", JSON.toJSONString(sParams));
            sParams.clear();
            sParams.putAll(params);
            sParams.put("t", LogFileUtils.getCurrentTime());
            sParams.put("v", "1.0");
            // Sent to apiBaseUrl + "api/v1/"; the original path and query parameters are carried
            // only inside bizContent.
            builder = HttpUrl.get(AppConfig.apiBaseUrl + "api/v1/").newBuilder();
            builder.addQueryParameter("bizContent", sParams.get("bizContent"));
            builder.addQueryParameter("t", sParams.get("t"));
            builder.addQueryParameter("v", "1.0");
            builder.addQueryParameter("sign", SignUtil.sign(sParams, sParams.get("method")));
            if ("GET".equals(method)) {
                builder.addQueryParameter("method", sParams.get("method"));
            }
        } else {
            // Here the signature covers the original parameters plus t and v, though only t, v and
            // sign are added to the URL.
            sParams.put("t", LogFileUtils.getCurrentTime());
            sParams.put("v", "1.0");
            builder = request.url().newBuilder();
            builder.scheme(request.url().scheme());
            builder.host(request.url().host());
            builder.addQueryParameter("t", sParams.get("t"));
            builder.addQueryParameter("v", "1.0");
            builder.addQueryParameter("sign", SignUtil.sign(sParams, sParams.get("method")));
        }

        // new request
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.method(request.method(), request.body());
        requestBuilder.url(builder.build());
        Request newRequest = requestBuilder.build();

        return chain.proceed(newRequest);
    }

}
