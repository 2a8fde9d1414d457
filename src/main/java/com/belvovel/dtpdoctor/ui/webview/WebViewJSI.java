/*
 * Object exposed to page JavaScript. Its @JavascriptInterface methods close the hosting activity,
 * return login and device data as strings, read stored preference strings, and pass a link to the
 * app router for native navigation. The data getters return an empty string unless
 * WebViewUtils.isAppPage accepts pageUrl, which setPageUrl updates. Instances come only from
 * getWebViewJSI, which ties each one to a single activity.
 */
package com.belvovel.dtpdoctor.ui.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.util.DeviceInfo;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.route.RouteProvider;
import com.belvovel.dtpdoctor.AppPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 **********************************************
 * JS调用JAVA方法
 **********************************************
 */
public class WebViewJSI {
    /**
     * The activity the page runs in; closing and navigation act on it.
     */
    private SimpleActivity mActivity;
    /** The page now shown, as WebViewUtils's client last saw it start; only the app's own pages get the user's data. */
    private volatile String pageUrl;

    /**
     * The constructor is private, so every instance gets its activity here at creation.
     */
    public static WebViewJSI getWebViewJSI(SimpleActivity activity) {
        WebViewJSI jsi = new WebViewJSI();
        jsi.mActivity = activity;
        return jsi;
    }

    private WebViewJSI() {
    }

    /**
     * JavaScript calls arrive on a WebView thread other than the one that sets this value, so the
     * field is volatile.
     */
    void setPageUrl(String url) {
        pageUrl = url;
    }

    /**
     * H5调用此方法，关闭当前网页视图控制器，直接回到上一个视图控制器界面
     **/
    @JavascriptInterface
    public void closeWebView() {
        // The isFinishing check keeps a repeat call from finishing an activity that is already
        // closing.
        if (getmActivity() != null && !getmActivity().isFinishing()) {
            getmActivity().finish();
        }
        Logs.info(Logs.LogType.OTHER, "closeWebView");
    }

    /**
     * H5调用此方法，关闭当前网页视图控制器，回到上一个视图控制器（等同于closeWebView）
     **/
    @JavascriptInterface
    public void backToViewController() {
        if (getmActivity() != null && !getmActivity().isFinishing()) {
            getmActivity().finish();
        }
        Logs.info(Logs.LogType.OTHER, "backToViewController");
    }


    /**
     * H5调用此方法，获取请求头信息
     */
    @JavascriptInterface
    public String getHeadInfo() {
        // Builds a JSON object of string values. Some come from device info and the stored login,
        // and the rest are fixed strings.
        if (!WebViewUtils.isAppPage(pageUrl)) return "";
        Map<String, String> map = new HashMap<>();
        map.put("imei", DeviceInfo.getDeviceId());
        map.put("loginToken", AppPrefs.getLoginToken());
        map.put("model", DeviceInfo.getModel());
        map.put("osVersion", "android" + DeviceInfo.getOsVersion());
        map.put("versionName", AppInfo.getVersionNameSafe());
        map.put("loginSource", "1");
        map.put("applicationCode", "hospital");
        //渠道
        map.put("channelId", "20000");
        map.put("source", "1");
        map.put("deviceType", DeviceInfo.getRomType() + "");
        return JSON.toJSONString(map);
    }

    /**
     * H5调用此方法，获取用户ID
     */
    @JavascriptInterface
    public String getUserId() {
        if (!WebViewUtils.isAppPage(pageUrl)) return "";
        return AppPrefs.getUserId();
    }

    /**
     * H5调用此方法，获取用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        if (!WebViewUtils.isAppPage(pageUrl)) return "";
        return JSON.toJSONString(AppPrefs.getDoctorInfo());
    }

    /**
     * H5调用此方法，获取用户名称
     */
    @JavascriptInterface
    public String getUserName() {
        if (!WebViewUtils.isAppPage(pageUrl)) return "";
        return AppPrefs.getUsername();
    }

    /**
     * h5获取存储的值
     */
    @JavascriptInterface
    public String getValue(String key) {
        // A null or empty key gives an empty string, and a key with nothing stored gives the empty
        // default.
        if (!WebViewUtils.isAppPage(pageUrl)) return "";
        String value = "";
        if (!TextUtils.isEmpty(key)) {
            value = PreferenceCache.getStringWithDefault(key, "");
        }
        return value;
    }

    /**
     * 获取版本号
     */
    @JavascriptInterface
    public String getVersionName() {
        // Returned on any page, with no isAppPage check.
        return AppInfo.getVersionNameSafe();
    }

    /**
     * 跳转到原生界面
     * href URL
     */
    @JavascriptInterface
    public void navigateTo(String href) {
        // Looks up the router service by path on each call and casts it to RouteProvider. When no
        // activity is attached, nothing happens.
        if (getmActivity() != null) {
            RouteProvider contextProvider = (RouteProvider) ARouter.getInstance()
                    .build("/main/DDRouteProvider").navigation();
            contextProvider.navigate(getmActivity(),  href, "");
            Logs.info(Logs.LogType.OTHER, "navigateTo() url=" + href);
        }
    }

    Activity getmActivity() {
        return mActivity;
    }


}
