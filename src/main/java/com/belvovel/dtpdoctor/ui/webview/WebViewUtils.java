/*
 * Sets up a WebView for the app's H5 pages and decides, for each navigation, whether to dial, pass
 * device and login details to the page, reload the page, or let the WebView load it.
 * configureWebView applies the settings, attaches the JSI bridge and installs a WebViewClient.
 * That client's onPageStarted records the loading page in currentUrl and in the bridge.
 * shouldOverrideUrlLoading checks each navigation against currentUrl: isDddUrl finds the request
 * for details, and isAppPage limits which pages may receive them.
 */
package com.belvovel.dtpdoctor.ui.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.util.DeviceInfo;

import java.util.HashMap;

public class WebViewUtils {
    /**
     * Matches on the path alone, case-insensitively and after trimming, so any host or query
     * passes. A path of "/ddd/" or "/ddd/x" does not match, and null or empty input returns false.
     */
    public static boolean isDddUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url.trim());
        return uri != null && "/ddd".equalsIgnoreCase(uri.getPath());
    }

    /** True for a page of the app's own H5 server (the host and port of AppConfig.h5BaseUrl). */
    public static boolean isAppPage(String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url.trim());
        Uri app = Uri.parse(AppConfig.h5BaseUrl);
        // Hosts compare case-insensitively and ports compare exactly through Uri.getPort, which is
        // -1 when a URL gives no port. So if h5BaseUrl omits its port, a URL that spells out the
        // default port (443 against -1) is not an app page. A URL with no host, such as
        // "about:blank", returns false.
        return uri.getHost() != null && uri.getHost().equalsIgnoreCase(app.getHost()) && uri.getPort() == app.getPort();
    }

    /**
     * A null WebView is left untouched.
     */
    public static void configureWebView(final WebView webView) {
        if (webView != null) {
            WebSettings ws = webView.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setJavaScriptCanOpenWindowsAutomatically(true);
            ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
            ws.setBuiltInZoomControls(false);
            ws.setSupportZoom(false);
            ws.setTextZoom(100);
            ws.setAppCacheEnabled(true);
            ws.setDomStorageEnabled(true);
            ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The app's version is appended to the platform user agent, so every request from this
            // WebView carries it in its User-Agent header.
            ws.setUserAgentString(ws.getUserAgentString() + " ddhyDoctor clientVersion/" + AppInfo.getVersionNameSafe());
            ws.setUseWideViewPort(true);
            ws.setDatabaseEnabled(true);
            // Geolocation permissions are stored in the app-private "database" directory, which
            // getDir creates if it is absent.
            String dir = webView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            ws.setGeolocationEnabled(true);
            ws.setGeolocationDatabasePath(dir);
            ws.setAllowFileAccess(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.requestFocus();
            // The view's context must be a SimpleActivity, or this cast throws ClassCastException.
            // The bridge is visible to page scripts as JSI.
            final WebViewJSI jsi = WebViewJSI.getWebViewJSI((SimpleActivity) webView.getContext());
            webView.addJavascriptInterface(jsi, "JSI");
            webView.setWebViewClient(new WebViewClient() {

                // Holds the page most recently started. It is null until the first onPageStarted,
                // so a details request before then fails isAppPage and is refused.
                private String currentUrl;

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    currentUrl = url;
                    // Keeps the bridge's page URL in step with currentUrl.
                    jsi.setPageUrl(url);
                }

                @TargetApi(23)
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    }
                }

                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        Logs.error(Logs.LogType.NET, "shouldOverrideUrlLoading url=====" + url);
                        // tel: links open through ACTION_VIEW instead of loading, and returning
                        // true cancels the WebView load. A null url throws here; the catch below
                        // then cancels the load.
                        if (url.startsWith("tel:")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            webView.getContext().startActivity(intent);
                            return true;
                        } else if (isDddUrl(url)) {
                            // Only a page of the app's own server gets the login token.
                            if (!isAppPage(currentUrl)) return true;
                            // getDoctor receives these entries as one JSON object. deviceType is
                            // the ROM type turned into a string.
                            final HashMap<String, String> map = new HashMap<>();
                            map.put("imei", DeviceInfo.getDeviceId());
                            map.put("loginToken", AppPrefs.getLoginToken());
                            map.put("model", DeviceInfo.getModel());
                            map.put("osVersion", "android" + DeviceInfo.getOsVersion());
                            map.put("versionName", AppInfo.getVersionNameSafe());
                            map.put("loginSource", "1"); //定值
                            map.put("applicationCode", "hospital");
                            map.put("channelId", "20000");
                            map.put("source", "1");
                            map.put("deviceType", DeviceInfo.getRomType() + "");
                            // The details go to the current page as a script call instead of a
                            // navigation. The branch then falls through to return true, so the ddd
                            // URL itself never loads.
                            view.loadUrl("javascript:getDoctor(" + JSON.toJSONString(map) + ")");
                            // the login token is kept out of the log
                            HashMap<String, String> logMap = new HashMap<>(map);
                            logMap.remove("loginToken");
                            Logs.error(Logs.LogType.OTHER, "infoString    >" + JSON.toJSONString(logMap));
                        } else {
//                  不处理标准的逻辑
                            if (currentUrl != null && currentUrl.equals(url)) {
                                view.loadUrl(url);
                                return true;
                            } else {
                                return super.shouldOverrideUrlLoading(view, url);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception is logged and control falls through to return true, so a
                        // failing navigation is cancelled rather than loaded.
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                    return true;
                }


            });
        }
    }
}
