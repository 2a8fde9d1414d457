/*
 * Opens screens under Robolectric and checks where they lead. Taps and RouteNavigator calls are
 * read back as started intents instead of being run, the notices screen is driven offline by
 * clearing the shadowed active network, and the environment and H5 addresses are checked against
 * the stub server. Session.login sets up the logged-in state the first two tests need.
 */
package com.belvovel.dtpdoctor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.dtpdoctor.patient.PatientInfoActivity;
import com.belvovel.dtpdoctor.rx.RxCreatingActivity;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Navigation, the screen scaffold, environment and H5 pages. */
@RunWith(AppRunner.class)
public class ScreensTest {

    @Test
    public void routesAndProvidersReachTheirScreens() {
        Session.login();
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        // Tapping quick_rx_big starts RxCreatingActivity with RX_QUICK in the RXTYPES extra.
        Screens.view(main, "quick_rx_big").performClick();
        Intent rx = Screens.nextStarted();
        assertEquals(RxCreatingActivity.class.getName(), rx.getComponent().getClassName());
        assertEquals(RxType.RX_QUICK, rx.getSerializableExtra("RXTYPES"));

        // toPatientInfo starts its screen for a result, so the intent is read from the for-result
        // queue, along with request code 201 and its two extras.
        RouteNavigator.toPatientInfo(main, "p1", true);
        ShadowActivity.IntentForResult info = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PatientInfoActivity.class.getName(), info.intent.getComponent().getClassName());
        assertEquals(201, info.requestCode);
        assertEquals("p1", info.intent.getStringExtra("patientId"));
        assertTrue(info.intent.getBooleanExtra("is_from_message", false));
    }

    @Test
    public void offlineScreenShowsNoDataAndNetErrorUntilRefreshedOnline() {
        Session.login();
        ConnectivityManager cm = (ConnectivityManager) Screens.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later in the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Counting requests before the screen starts lets the test show that none reached the
        // server.
        int sent = StubServer.start().received.size();
        Activity notices = Screens.start(new Intent(Screens.app(), NoticeNewHomeActivity.class));
        // One second of idle time lets the request run and fail.
        Screens.idle(Duration.ofSeconds(1));
        // Offline, the request is answered from the HTTP cache only: nothing reaches the server.
        assertEquals(sent, StubServer.start().received.size());
        // Offline, both the error view and the no-data view show, with the notices empty-state
        // text.
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, Screens.view(notices, "view_net_error").getVisibility());
        assertEquals(View.VISIBLE, Screens.view(notices, "view_no_data").getVisibility());
        assertEquals("暂无消息通知", ((TextView) Screens.view(notices, "msg_no_data")).getText().toString());

        // A refresh while still offline leaves the error view visible; only once the network is
        // restored does the next refresh hide it.
        Screens.view(notices, "btn_net_refresh").performClick();
        assertEquals(View.VISIBLE, Screens.view(notices, "view_net_error").getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        Screens.view(notices, "btn_net_refresh").performClick();
        assertEquals(View.GONE, Screens.view(notices, "view_net_error").getVisibility());
    }

    @Test
    public void productionIsChosenFirstAndH5PagesComeFromTheConfiguredServer() throws Exception {
        // With no environment chosen before, production is used, and that choice is saved under
        // environment in PreferenceCache; the -1 default would show up if nothing had been saved.
        assertEquals(AppConfig.ENV_PROD, AppConfig.getEnvironment());
        assertEquals(AppConfig.ENV_PROD, PreferenceCache.getInt("environment", -1));
        assertEquals(StubServer.start().baseUrl() + "h5/", AppConfig.h5BaseUrl);
        // Each H5 page is built on the configured base address and must answer 200 from the stub
        // server.
        for (String page : new String[]{WebUrls.privacyPolicyUrl, WebUrls.doctorAgreementUrl, WebUrls.feedbackUrl}) {
            assertTrue(page.startsWith(AppConfig.h5BaseUrl));
            assertEquals(200, ((HttpURLConnection) new URL(page).openConnection()).getResponseCode());
        }
    }
}
