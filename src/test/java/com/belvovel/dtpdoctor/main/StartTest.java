/*
 * Launches the app on a first run and follows the screens it opens, letting clock time pass
 * between them. The splash leads to the welcome guide, and skipping the guide leads to login with
 * the consent dialog as its single dialog. A second launch goes from the splash straight to login.
 */
package com.belvovel.dtpdoctor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.login.AgreeDialog;
import com.belvovel.dtpdoctor.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** The app starts; a first run shows the guide, then the login screen with the consent dialog. */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsGuideThenLoginWithConsentOnlyOnce() {
        Activity splash = Screens.launch();
        assertEquals(SplashActivity.class, splash.getClass());

        // Up to four seconds of clock let the splash hand over to the guide.
        Activity guide = Screens.follow(Duration.ofSeconds(4));
        assertEquals(WelcomeActivity.class, guide.getClass());
        Screens.view(guide, "btn_skip").performClick();

        Activity login = Screens.follow(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class, login.getClass());
        // Exactly one dialog is shown, and the login's fragments include an AgreeDialog.
        assertTrue(Screens.dialogs(login).size() == 1
                && ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof AgreeDialog));

        // The next start skips the guide.
        Screens.launch();
        // The guide has already been seen, so this launch goes from the splash straight to login.
        assertEquals(LoginActivity.class, Screens.follow(Duration.ofSeconds(4)).getClass());
    }
}
