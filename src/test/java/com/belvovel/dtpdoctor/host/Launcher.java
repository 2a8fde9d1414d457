package com.belvovel.dtpdoctor.host;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The app's start (README: the start command runs this). Boots the app as Android would — the Application,
 * then the manifest's launcher activity — against the backend stand-in, follows the first-run flow (splash,
 * guide pages, login screen with its consent dialog), prints each screen and writes a PNG of the last one.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + System.getProperty("dtpdoctor.server"));
        Activity splash = Screens.launch();
        Screens.print(splash);

        Activity guide = Screens.follow(Duration.ofSeconds(4));
        ViewPager pages = (ViewPager) Screens.view(guide, "vp_guide");
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i, false);
            Screens.idle(Duration.ZERO);
            System.out.println("-- guide page " + (i + 1));
            Screens.print(guide);
        }
        Screens.view(guide, "tv_enter").performClick();

        Activity login = Screens.follow(Duration.ofSeconds(1));
        Screens.print(login);
        File png = Screens.screenshot(login, new File("target/screens/login.png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
