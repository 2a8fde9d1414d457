/*
 * Checks the consultation fee editor. Opened from the Me tab, it shows the stored fee, saves a new
 * value and updates the cached doctor info. Opened directly with a starting value, it blocks an
 * empty save and shows the server's range error for a fee that is too large, leaving the cache as
 * it was.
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
import com.belvovel.dtpdoctor.main.MainActivity;

import org.junit.Test;

import java.time.Duration;

/** The consultation fee, edited from the "Me" tab and saved on the server. */
public class FeeTest extends MeTestBase {

    @Test
    public void feeIsSavedAndShownOnMeTab() {
        Session.login();
        // route_item 3 opens the main screen on the tab that holds the fee row.
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 3));
        assertEquals("20", Taps.text(main, "tv_wenzhenfei"));
        Screens.view(main, "tv_my_c2").performClick();
        Activity fee = Screens.follow(Duration.ZERO);
        assertEquals("20", Taps.text(fee, "edit_about"));
        // The field drops the leading zero, so typing "035" leaves "35".
        Taps.type(fee, "edit_about", "035");
        assertEquals("35", Taps.text(fee, "edit_about"));
        Screens.view(fee, "tv_title_right").performClick();
        Taps.until(fee::isFinishing);
        assertEquals("保存成功", Screens.toast());
        // The cached fee is kept in hundredths: 35 entered becomes 3500, just as the 20 shown is
        // 2000 in the other test.
        assertEquals(3500, AppPrefs.getDoctorInfo().askFee, 0);
    }

    /** Rules: an empty fee can't be saved; the server's range is shown and nothing is stored. */
    @Test
    public void feeOutOfRangeIsRefused() {
        Session.login();
        Activity fee = Screens.start(new Intent(Screens.app(), AddCostActivity.class).putExtra("hosname", "20"));
        Taps.type(fee, "edit_about", "");
        // An empty field makes the save button unclickable, so nothing can be sent.
        assertFalse(Screens.view(fee, "tv_title_right").isClickable());
        Taps.type(fee, "edit_about", "1000");
        Screens.view(fee, "tv_title_right").performClick();
        // 1000 passes the local checks and is refused by the server's range.
        Taps.awaitToast("问诊费应在0~999元之间");
        assertFalse(fee.isFinishing());
        // The refused save leaves the cached fee at 2000, the 20 the screen started with.
        assertTrue(AppPrefs.getDoctorInfo().askFee == 2000);
    }
}
