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

        // The page asks for the doctor through the "/ddd" link.
        android.net.Uri manual = android.net.Uri.parse(WebUrls.userManualUrl);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, manual.getScheme() + "://" + manual.getAuthority() + "/ddd");
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:getDoctor(") && call.contains(AppPrefs.getLoginToken()));

        WebViewJSI jsi = (WebViewJSI) shadowOf(web).getJavascriptInterface("JSI");
        assertEquals("100001", jsi.getUserId());
        assertTrue(jsi.getHeadInfo().contains("\"loginToken\":\"" + AppPrefs.getLoginToken() + "\""));
        jsi.navigateTo("dtpdoctor://app/myPoints");
        assertEquals(MyScoreActivity.class, Screens.follow(Duration.ZERO).getClass());
        jsi.closeWebView();
        assertTrue(page.isFinishing());
    }
}
