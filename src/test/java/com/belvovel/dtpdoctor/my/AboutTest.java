/*
 * Drives the About screens from settings as a newly registered doctor. It opens the permissions
 * page and cancels its restart prompt. It then submits an account removal request and checks that
 * a second try only shows a notice. Screens.follow and Screens.next pick up the activity each
 * click starts. The About activity stays open throughout, so later clicks reuse it.
 */
package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.belvovel.dtpdoctor.host.Screens;

import org.junit.Test;

import java.time.Duration;

/** About, the permissions page and the request to remove the account (asked once, then a call dialog). */
public class AboutTest extends MeTestBase {

    @Test
    public void permissionsPageAndAccountRemoval() {
        // The removal form opens on the first tap below, and the later tap after a submitted
        // request shows a notice instead, so the account starts fresh here.
        Taps.register("13700004001");
        Activity settings = Screens.start(new Intent(Screens.app(), SettingActivity.class));
        Screens.view(settings, "tv_my_c55").performClick();
        Activity about = Screens.follow(Duration.ZERO);
        assertEquals(AboutActivity.class, about.getClass());

        Screens.view(about, "tv_my_c22").performClick();
        Activity permissions = Screens.follow(Duration.ZERO);
        Screens.view(permissions, "set1").performClick();
        // Idles with zero time so the dialog built by the click is showing before the check.
        Screens.idle(Duration.ZERO);
        // "继续设置" opens the system settings and ends the process (System.exit): only the prompt is checked.
        assertTrue(Taps.dialogShows("调整APP权限后，您需要手动重启APP以便权限生效。是否继续？"));
        Screens.tap(Screens.dialog(), "取消");

        Screens.view(about, "tv_my_c333").performClick();
        Activity remove = Screens.next();
        assertEquals(AboutRemoveAccountActivity.class, remove.getClass());
        Screens.view(remove, "tv_remove").performClick();
        // The first submit comes with the notice box unticked, so it is refused with this toast
        // and the screen stays open.
        assertEquals("请阅读并勾选注销须知", Screens.toast());
        ((CheckBox) Screens.view(remove, "cb_protocol")).setChecked(true);
        Screens.view(remove, "tv_remove").performClick();
        Taps.awaitToast("提交成功");
        // A successful submit closes the removal screen, leaving About on top for the next tap.
        assertTrue(remove.isFinishing());

        // Once a request is submitted, the same entry no longer opens the form: a notice dialog
        // appears and About stays open.
        Screens.view(about, "tv_my_c333").performClick();
        Taps.until(() -> Taps.dialogShows("温馨提示"));
        assertTrue(Screens.texts(Screens.dialog()).get(1).startsWith("您已提交注销申请"));
        assertFalse(about.isFinishing());
    }
}
