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
        HashMap<String, String> sParams = new HashMap<>();
        // Only GET query parameters and POST form fields are collected; other methods or bodies
        // leave the map empty.
        if ("GET".equals(method)) {//提取请求参数
            HttpUrl httpUrl = request.url();
            for (int i = 0; i < httpUrl.E(); i++) {
                sParams.put(httpUrl.C(i), httpUrl.D(i));
            }
        } else if ("POST".equals(method) && request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                sParams.put(formBody.c(i), formBody.e(i));
            }
        }

        HttpUrl.Builder builder;
        boolean isOpen = true;

        // The parameter-wrapping path runs only for GET requests that do not already carry
        // bizContent.
        if (request.url().B("bizContent") != null || (!"GET".equals(method))) {
            isOpen = false;
        }

        if (isOpen) {
            HashMap<String, String> params = new HashMap<>();
            String str = "method";
            // Stops at the first match, so removing from the map during iteration ends the loop at
            // once.
            for (String key : sParams.keySet()) {
                if (str.equals(key)) {
                    params.put(key, sParams.get(key));
                    sParams.remove(key);
                    break;
                }
            }
            // Every parameter except method is packed into one JSON value.
            params.put("bizContent", JSON.toJSONString(sParams));
            sParams.clear();
            sParams.putAll(params);
            sParams.put("t", LogFileUtils.getCurrentTime());
            sParams.put("v", "1.0");
            // Sent to BASE_URL + "api/v1/"; the original path and query parameters are carried
            // only inside bizContent.
            builder = HttpUrl.r(AppConfig.BASE_URL + "api/v1/").newBuilder();
            builder.b("bizContent", sParams.get("bizContent"));
            builder.b("t", LogFileUtils.getCurrentTime());
            builder.b("v", "1.0");
            // Signed over method, bizContent, t and v; method may be null if the request had none.
            builder.b("sign", SignUtil.sign(sParams, sParams.get("method")));
            if ("GET".equals(method)) {
                builder.b("method", sParams.get("method"));
            }
        } else {
            // The original URL is kept, and the signature covers the original parameters plus t
            // and v.
            sParams.put("t", LogFileUtils.getCurrentTime());
            sParams.put("v", "1.0");
            builder = request.url().newBuilder();
            builder.s(request.url().I());
            builder.g(request.url().m());
            builder.b("t", LogFileUtils.getCurrentTime());
            builder.b("v", "1.0");
            builder.b("sign", SignUtil.sign(sParams, sParams.get("method")));
        }

        // new request
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.method(request.method(), request.body());
        requestBuilder.url(builder.build());
        Request newRequest = requestBuilder.build();

        return chain.proceed(newRequest);
    }

}
