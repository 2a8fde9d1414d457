package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.ui.webview.WebViewJSI;

import org.junit.Test;

import java.time.Duration;

/** A web page of the app (the user manual from the "Me" tab) and its JS bridge reaching app actions. */
public class WebPageTest extends MeTestBase {

    @Test
    public void manualPageAndBridge() {
        Session.login();
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 3));
        Screens.view(main, "tv_my_help_center").performClick();
        Activity page = Screens.follow(Duration.ZERO);
        assertEquals("使用手册", Taps.text(page, "tv_title_name"));
        WebView web = (WebView) Screens.view(page, "webview_content");
        assertEquals(WebUrls.userManualUrl, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().contains(" ddhyDoctor clientVersion/"));

        // The page asks for the doctor through the "/ddd" link (the web view reports the page's start first).
        android.net.Uri manual = android.net.Uri.parse(WebUrls.userManualUrl);
        String ddd = manual.getScheme() + "://" + manual.getAuthority() + "/ddd";
        shadowOf(web).getWebViewClient().onPageStarted(web, WebUrls.userManualUrl, null);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ddd);
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:getDoctor(") && call.contains(AppPrefs.getLoginToken()));

        WebViewJSI jsi = (WebViewJSI) shadowOf(web).getJavascriptInterface("JSI");
        assertEquals("100001", jsi.getUserId());
        assertTrue(jsi.getHeadInfo().contains("\"loginToken\":\"" + AppPrefs.getLoginToken() + "\""));

        // A page of another site that the manual links to gets neither the token nor the doctor.
        String elsewhere = "https://elsewhere.example/page.html";
        web.loadUrl(elsewhere);
        shadowOf(web).getWebViewClient().onPageStarted(web, elsewhere, null);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ddd);
        assertEquals(elsewhere, shadowOf(web).getLastLoadedUrl());
        assertEquals("", jsi.getHeadInfo());
        assertEquals("", jsi.getUserInfo());
        assertEquals("", jsi.getValue(AppPrefs.LOGIN_TOKEN_KEY));

        jsi.navigateTo("dtpdoctor://app/myPoints");
        assertEquals(MyScoreActivity.class, Screens.follow(Duration.ZERO).getClass());
        jsi.closeWebView();
        assertTrue(page.isFinishing());
    }
}
