package com.belvovel.dtpdoctor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The academic tab of the main screen: recommended lives by state and the academic articles. */
@RunWith(AppRunner.class)
public class LiveTest {

    @Test
    public void academicTabListsLivesAndArticles() throws InterruptedException {
        Session.login();
        // A first login: the doctor's config (fetched by the main screen) comes back after the tabs are built.
        StubServer server = StubServer.start();
        StubServer.Method config = server.handler("ddhy.biz.common.globalConfig");
        CountDownLatch built = new CountDownLatch(1);
        server.on("ddhy.biz.common.globalConfig", call -> {
            try {
                built.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return config.call(call);
        });
        Activity main;
        try {
            main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 2));
            Screens.until(() -> Screens.view(main, "rv_live") != null);
        } finally {
            built.countDown();
        }
        // The tab loads once the config allows it, with no pull.
        Edu.pageShows(main, "vp_main", "高血压合并糖尿病的管理");
        List<String> texts = Edu.pageShows(main, "vp_main", "2024高血压防治指南解读");
        assertTrue(texts.containsAll(List.of("直播中", "预告", "回放", "冠心病二级预防", "2024高血压防治指南解读")));
        assertTrue(!texts.contains("基层慢病随访经验分享"));

        Screens.tap(Screens.view(main, "rv_live"), "高血压合并糖尿病的管理");
        Activity live = Screens.next();
        assertEquals(WebViewActivity.class, live.getClass());
    }
}
