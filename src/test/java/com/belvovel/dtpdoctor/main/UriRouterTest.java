package com.belvovel.dtpdoctor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.dtpdoctor.my.MyScoreActivity;
import com.belvovel.dtpdoctor.my.MyScoreInfoActivity;
import com.belvovel.dtpdoctor.patient.PatientInfoActivity;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.route.RouteProvider;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** Links open their screens (app routes, main-screen tabs, web pages); the link forms and their extras. */
@RunWith(AppRunner.class)
public class UriRouterTest {


    /**
     * Logs in, starts the main screen, runs a second of clock and discards one started intent, so
     * later nextStarted calls see the router's own starts.
     */
    private static Activity main() {
        Session.login();
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        Screens.nextStarted();
        return main;
    }

    @Test
    public void linksOpenTheirScreens() {
        Activity main = main();
        UriRouter.routeUrl(main, "dtpdoctor://app/newsCenter", "消息中心");
        assertEquals(NoticeNewHomeActivity.class, Screens.follow(Duration.ZERO).getClass());

        // The url parameter is encoded so its colon and slashes survive inside the query; it comes
        // back decoded as webview_url, and title becomes webview_title.
        UriRouter.routeUrl(main, "dtpdoctor://app/h5?url=" + android.net.Uri.encode("https://example.org/guide") + "&title=指南", "");
        Activity web = Screens.follow(Duration.ZERO);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("https://example.org/guide", web.getIntent().getStringExtra("webview_url"));
        assertEquals("指南", web.getIntent().getStringExtra("webview_title"));
    }

    @Test
    public void linkFormsAndTheirExtras() {
        Activity main = main();
        // A plain https link goes to the web screen unchanged, query included.
        UriRouter.routeUrl(main, "https://example.org/a?b=1", "页");
        Intent next = Screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/a?b=1", next.getStringExtra("webview_url"));

        // livePage is a main-screen tab, so the router targets MainActivity with route_item 2, the
        // same extra MainActivityTest uses to pick pages.
        UriRouter.routeUrl(main, "dtpdoctor://app/livePage", "");
        next = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("route_item", -1));

        // bizStatus is passed on as an int in score_code, while patientId below stays a string.
        UriRouter.routeUrl(main, "dtpdoctor://app/pointDetail?bizStatus=2", "");
        next = Screens.nextStarted();
        assertEquals(MyScoreInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("score_code", 0));

        UriRouter.routeUrl(main, "dtpdoctor://app/patientInfo?patientId=200001", "");
        next = Screens.nextStarted();
        assertEquals(PatientInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("200001", next.getStringExtra("patientId"));

        // Links missing their parameter open nothing.
        UriRouter.routeUrl(main, "dtpdoctor://app/pointDetail", "");
        // pointDetail without bizStatus, h5 without url and an empty link each start nothing; one
        // check after all three covers them.
        UriRouter.routeUrl(main, "dtpdoctor://app/h5?title=x", "");
        UriRouter.routeUrl(main, "", "");
        assertNull(Screens.nextStarted());

        // Web pages and the JS bridge reach the router through its provider.
        RouteProvider provider = (RouteProvider) ARouter.getInstance().build("/main/DDRouteProvider").navigation();
        provider.navigate(main, "dtpdoctor://app/myPoints", "");
        assertEquals(MyScoreActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // An unknown page asks for an update.
        UriRouter.routeUrl(main, "dtpdoctor://app/videoRoom", "");
        // videoRoom is an unknown path, so nothing starts; the router shows a dialog asking the
        // user to update instead.
        assertNull(Screens.nextStarted());
        assertNotNull(Main.dialog("当前版本不支持此操作，请更新到最新版本后重试！"));
    }
}
