/*
 * Drives one settings screen through three phases in order. A 2048-byte file under the IM storage
 * root makes the cache read "2KB", and clearing deletes it so the cache reads "0KB". Seven title
 * taps then start SwitchActivity, and a confirmed logout drops the server session and the stored
 * login and finishes the screen. Logout comes last because it finishes the activity that the
 * earlier phases reuse.
 */
package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.login.LoginActivity;
import com.belvovel.dtpdoctor.login.SwitchActivity;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.stub.server.StubServer;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Settings shows and clears the IM cache, opens the switch screen on 7 title taps and logs out. */
public class SettingsTest extends MeTestBase {

    @Test
    public void clearCacheSwitchAndLogout() throws Exception {
        Session.login();
        File thumb = new File(NimServer.getStorageRoot(), "thumb/t1.jpg");
        thumb.getParentFile().mkdirs();
        // 2048 zero bytes are 2048 / 1024 = 2 KB, the exact label asserted next.
        Files.write(thumb.toPath(), new byte[2048]);

        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 3));
        Screens.view(main, "iv_set").performClick();
        Activity settings = Screens.follow(Duration.ZERO);
        assertEquals("2KB", Taps.text(settings, "tv_cache"));
        Screens.view(settings, "tv_clear_cache").performClick();
        // The file on disk must be gone, not only the label recounted.
        assertFalse(thumb.exists());
        assertEquals("0KB", Taps.text(settings, "tv_cache"));
        assertEquals("清空缓存成功", Screens.toast());

        for (int i = 0; i < 7; i++) {
            Screens.view(settings, "tv_title").performClick();
            // Each tap is followed by 100 ms of looper time before the next one.
            Screens.idle(Duration.ofMillis(100));
        }
        assertEquals(SwitchActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // Read before logout, since the test checks that this exact token leaves the server's
        // sessions.
        String token = AppPrefs.getLoginToken();
        Screens.view(settings, "tv_logout").performClick();
        Screens.tap(Screens.dialog(), "确定");
        Screens.idle(Duration.ofSeconds(1)); // the session is cleared 500 ms after the logout request
        Taps.until(() -> !StubServer.start().sessions.containsKey(token));
        // Taps.until returns quietly after 10 s even if the condition never held, so the result is
        // asserted again here.
        assertFalse(StubServer.start().sessions.containsKey(token));
        assertFalse(AppPrefs.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
