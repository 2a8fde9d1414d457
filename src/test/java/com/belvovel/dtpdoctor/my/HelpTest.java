/*
 * Covers the help screens: the feedback web page and the log upload screen. The web page's file
 * chooser callback must get the URI picked from the album. The first test calls the
 * WebChromeClient directly and plays the picker's result back into the activity. The second seeds
 * yesterday's log file under the app's files dir and waits for the log server address to come with
 * the global config. It then checks that the StubServer received the file's content.
 */
package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ListView;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.app.GlobalConfigCache;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;

/** Help and feedback (a web page with a file chooser) and the upload of a chosen day's log. */
public class HelpTest extends MeTestBase {

    @Test
    public void feedbackPageTakesAPickedFile() {
        Session.login();
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity settings = Screens.start(new Intent(Screens.app(), SettingActivity.class));
        Screens.view(settings, "tv_my_c44").performClick();
        Activity help = Screens.follow(Duration.ZERO);
        Screens.view(help, "tv_help").performClick();
        Activity feedback = Screens.follow(Duration.ZERO);
        WebView web = (WebView) Screens.view(feedback, "webview_content");
        assertEquals(WebUrls.feedbackUrl, shadowOf(web).getLastLoadedUrl());

        // A one-slot array, so the callback lambda can store the URIs it is handed.
        Uri[][] chosen = new Uri[1][];
        // Calls the chooser as the WebView would, with null chooser params; the app answers with a
        // source dialog.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        ((ListView) Taps.byId(Screens.dialog(), "dialog_list")).performItemClick(null, 1, 1); // "相册"
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        // The pick is started for result with request code 101, and the result below is delivered
        // against this same intent.
        assertEquals(101, pick.requestCode);
        Uri image = Uri.parse("content://media/external/images/media/7");
        // RESULT_OK with the image as data must reach the page's callback as exactly that one URI.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, chosen[0]);
    }

    @Test
    public void uploadsTheChosenDaysLog() throws Exception {
        Session.login();
        // The log server comes with the global config, loaded after a login (LoginActivity -> realInit).
        GlobalConfigCache.getInstance().load(BaseApplication.getAppComponent());
        // The config arrives later, so the test polls until the log server address is set before
        // any upload.
        Taps.until(() -> !TextUtils.isEmpty(AppPrefs.getLogServer()));
        String yesterday = LocalDate.now().minusDays(1).toString();
        // The file is named by the ISO date LocalDate.toString gives, the same text the day picker
        // must show.
        File log = new File(Screens.app().getFilesDir(), "logan_v1/" + yesterday);
        log.getParentFile().mkdirs();
        Files.writeString(log.toPath(), "{\"c\":\"yesterday's line\"}\n");

        Activity help = Screens.start(new Intent(Screens.app(), HelpActivity.class));
        Screens.view(help, "tv_log").performClick();
        Activity upload = Screens.follow(Duration.ZERO);
        Screens.view(upload, "chose_time").performClick();
        // The assertion pins that one step of the day picker from its default lands on yesterday,
        // the seeded file.
        Taps.pickNext();
        assertEquals(yesterday, Taps.text(upload, "tv_time_day"));

        Screens.view(upload, "tv_send_log").performClick();
        Taps.until(upload::isFinishing);
        assertEquals("日志上传成功", Screens.toast());
        // The upload is looked up by the key shown, and the file's single line must be in what the
        // server got.
        assertTrue(StubServer.start().logUpload("100001/" + yesterday).contains("yesterday's line"));
    }
}
