/*
 * Drives MainActivity through Robolectric's ActivityController against the stub server. It checks
 * tab routing, the new-patient badge on the second tab, the upgrade dialog and the IM login. The
 * route_item extra picks the pager page at creation and on later intents, and routed links reach
 * the running screen through newIntent. The second test calls the badge provider and setVersion
 * directly to pin down their input rules, and the third dispatches raw touches to a popup banner.
 */
package com.belvovel.dtpdoctor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.dtpdoctor.model.bean.VersionBean;
import com.belvovel.dtpdoctor.patient.fragment.PatientNumProvider;
import com.belvovel.stub.server.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

/** Main screen, popup banner, and the rules they rest on. */
@RunWith(AppRunner.class)
public class MainActivityTest {


    private final StubServer server = StubServer.start();

    /**
     * The red dot inside the second tab's custom view, which shows when the doctor has new
     * patients.
     */
    private static View badge(MainActivity main) {
        TabLayout tabs = (TabLayout) Screens.view(main, "tablayout_main");
        return tabs.getTabAt(1).getCustomView().findViewById(R.id.ll_tab_point);
    }

    /**
     * The pager's current item, which the tests read as the selected tab.
     */
    private static int tab(MainActivity main) {
        return ((ViewPager) Screens.view(main, "vp_main")).getCurrentItem();
    }

    /** Routed tab (also when brought back), new-patient badge, upgrade offer, IM account fetched again. */
    @Test
    public void mainScreenOpensRoutedTabWithBadgeUpgradeAndImLogin() {
        Session.login();
        // A newly bound patient gives the doctor a new-patient count, so the badge should show
        // once the count arrives.
        server.bindNewPatient(server.doctorId(Session.PHONE), "周新", 1, 40, "dtppatient");
        // Version 2511 is newer than the installed one: the second test shows that 2510 brings no
        // dialog, so this publish makes the upgrade dialog appear.
        server.publishVersion(2511, false, Arrays.asList("新增处方模板"));
        // Clears the stored IM account, so the screen must fetch it again before NIMClient can log
        // in; a later assertion checks that it was filled.
        AppPrefs.setImAccount("");
        try {
            // setup() takes the activity through create, start, resume and visible, so the page
            // chosen by route_item can be read at once.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 1)).setup();
            MainActivity main = controller.get();
            assertEquals(1, tab(main));
            // The badge, the IM login and the dialog each arrive asynchronously, so one wait
            // covers all three.
            Screens.until(() -> badge(main).getVisibility() == View.VISIBLE && NIMClient.getStatus() == StatusCode.LOGINED
                    && Main.dialog("发现新版本") != null);
            assertTrue(Screens.texts(Main.dialog("发现新版本").getWindow().getDecorView()).contains("新增处方模板"));
            assertFalse(AppPrefs.getImAccount().isEmpty());

            // A link to the "me" tab reaches the running screen (singleTask).
            UriRouter.routeUrl(main, "dtpdoctor://app/minePage", "");
            // The router only asks for an activity; passing the recorded intent to newIntent
            // delivers it to this instance, as singleTask would, and the minePage link selects
            // page 3.
            controller.newIntent(Screens.nextStarted());
            assertEquals(3, tab(main));
        } finally {
            // Restores version 2510 so later tests get no upgrade dialog.
            server.publishVersion(2510, false, Arrays.asList("修复已知问题", "优化处方开具流程"));
        }
    }

    /** Rules: route_item range, badge text through the routed provider, version comparison. */
    @Test
    public void routeItemBadgeAndVersionRules() {
        Session.login();
        server.bindNewPatient(server.doctorId(Session.PHONE), "钱多", 2, 33, "dtppatient");
        // Built without extras, so the screen opens on page 0.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.until(() -> badge(main).getVisibility() == View.VISIBLE);
        assertEquals(0, tab(main));
        // A later intent with route_item 2 moves the running screen to page 2.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("route_item", 2));
        assertEquals(2, tab(main));
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("route_item", 4));
        // A route_item of 4 lies beyond the pages, and this intent carries no route_item at all;
        // neither moves the pager off page 2.
        controller.newIntent(new Intent(main, MainActivity.class));
        assertEquals(2, tab(main));

        // Looks the provider up by its ARouter path and drives the badge through it.
        PatientNumProvider provider = (PatientNumProvider) ARouter.getInstance().build("/main/PatientNumProvider").navigation();
        // The count arrives as text: "0" hides the dot and "3" shows it, while "x" and "" leave
        // the dot as it was.
        provider.openPatientNumber(main, "0");
        assertEquals(View.GONE, badge(main).getVisibility());
        provider.openPatientNumber(main, "3");
        assertEquals(View.VISIBLE, badge(main).getVisibility());
        provider.openPatientNumber(main, "x");
        provider.openPatientNumber(main, "");
        assertEquals(View.VISIBLE, badge(main).getVisibility());

        VersionBean version = new VersionBean();
        version.url = server.baseUrl() + "h5/download/dtpdoctor.apk";
        // 2510 and 2509 are not newer, and "2.6" is not a whole number; none of them brings the
        // dialog, while 2600 does.
        for (String code : new String[]{"2510", "2509", "2.6"}) {
            version.versionCode = code;
            main.setVersion(version);
            assertNull(Main.dialog("发现新版本"));
        }
        version.versionCode = "2600";
        main.setVersion(version);
        Dialog upgrade = Main.dialog("发现新版本");
        // The cancel button closes the upgrade dialog.
        upgrade.findViewById(R.id.tv_cancel).performClick();
        assertFalse(upgrade.isShowing());
    }

    /** A popup banner shows over the main screen; tapping it opens its link and closes it. */
    @Test
    public void popupBannerOpensItsLinkAndCloses() {
        Session.login();
        // Adds a banner in the homepage popup slot whose link points to the news centre; the main
        // screen shows it as a dialog once its data arrives.
        server.addBanner("homepagePopup", "消息中心上线", "FF8800", "dtpdoctor://app/newsCenter");
        MainActivity main = (MainActivity) Screens.start(new Intent(Screens.app(), MainActivity.class));
        Screens.until(() -> !Screens.dialogs(main).isEmpty());
        Dialog popup = Screens.dialogs(main).get(0);
        View pager = popup.findViewById(R.id.auto_banner_home);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap that the pager's own touch
        // handling receives.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(NoticeNewHomeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Lets 600 ms of clock run before checking that the popup has gone.
        Screens.idle(Duration.ofMillis(600));
        assertTrue(Screens.dialogs(main).isEmpty());
    }
}
