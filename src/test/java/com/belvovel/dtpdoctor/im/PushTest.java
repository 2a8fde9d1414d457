/*
 * Three push routes are exercised, all carrying the POINTS payload: an IM push tapped through
 * NimServer.clickPush, a Xiaomi click broadcast to PushMessageReceiver, and an OPPO pass-through
 * handled by OppoPushMessageService. The IM route must reach PushActivity, which finishes after
 * starting main and the linked screen. The vendor routes must produce a VIEW intent carrying the
 * link as a query parameter, which the package manager resolves to PushActivity.
 * Build.MANUFACTURER is set before PushInitializer.initPush so that initialisation takes the
 * vendor's path.
 */
package com.belvovel.dtpdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.main.PushActivity;
import com.belvovel.dtpdoctor.my.MyScoreActivity;
import com.belvovel.nim_push.PushInitializer;
import com.belvovel.push.oppo.OppoPushMessageService;
import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.NimServer;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

/** A tapped IM push reaches PushActivity and the screen it names; vendor push registration and taps. */
@RunWith(AppRunner.class)
public class PushTest {

    /**
     * messageUrl is the link that names the target screen, here the points page.
     */
    private static final Map<String, String> POINTS = Map.of("pushTitle", "积分到账", "content", "您获得了10积分",
            "messageUrl", "ddhy://com.belvovel.dtpdoctor/myPoints");

    @Test
    public void imPushTapOpensTheScreenItNames() {
        Im.signIn();
        // clickPush must report the tap as handled before the started activity is followed.
        assertTrue(NimServer.clickPush(Screens.app(), POINTS));
        Activity push = Screens.follow(Duration.ZERO);
        assertEquals(PushActivity.class, push.getClass());
        // PushActivity only passes the tap on: it is finishing once it has started its screens.
        assertTrue(push.isFinishing());
        assertStarted(MainActivity.class, MyScoreActivity.class);
    }

    @Test
    public void xiaomiPushRegistersAndItsTapOpensTheScreenItNames() {
        Im.signIn();
        // The manufacturer is set through reflection before initPush so the Xiaomi registration
        // path is chosen.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        PushInitializer.initPush(Screens.app());
        Screens.idle(Duration.ZERO);
        // The registration result came back and push was switched on at the vendor.
        assertTrue(Screens.app().getSharedPreferences("mipush", Context.MODE_PRIVATE).getBoolean("enabled", false));

        MiPushMessage message = new MiPushMessage();
        message.setExtra(POINTS);
        // The broadcast is limited to the app's package and typed as a notification click carrying
        // the message.
        Screens.app().sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(Screens.app().getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_NOTIFICATION_CLICKED)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        Screens.idle(Duration.ZERO);
        // The link from the payload arrives as the messageUrl query parameter of the VIEW intent's
        // data.
        Intent view = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("ddhy://com.belvovel.dtpdoctor/myPoints", view.getData().getQueryParameter("messageUrl"));
        // (PushActivity's handling of this link: main/PushInitTest.)
        assertEquals(PushActivity.class.getName(), Screens.app().getPackageManager().resolveActivity(view, 0).activityInfo.name);
    }

    /** An OPPO pass-through message that names only its link opens it. */
    @Test
    public void oppoMessageWithoutParamsOpensItsLink() {
        Im.signIn();
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "OPPO");
        PushInitializer.initPush(Screens.app());
        Screens.idle(Duration.ZERO);
        // The message carries only actionUrl, with no other parameters.
        new OppoPushMessageService().processMessage(Screens.app(),
                new DataMessage("{\"actionUrl\":\"ddhy://com.belvovel.dtpdoctor/myPoints\"}"));
        Intent view = Screens.nextStarted();
        // Here the link is passed under actionUrl rather than messageUrl.
        assertEquals("ddhy://com.belvovel.dtpdoctor/myPoints", view.getData().getQueryParameter("actionUrl"));
        assertEquals(PushActivity.class.getName(), Screens.app().getPackageManager().resolveActivity(view, 0).activityInfo.name);
    }

    /** The screens PushActivity started, in order (Robolectric hands them back newest first). */
    private static void assertStarted(Class<?> first, Class<?> then) {
        // The first call returns the newest start, so it is kept for the second screen. Traced:
        // starts Main then MyScore, so the first call yields MyScore and the second yields Main.
        String last = Screens.nextStarted().getComponent().getClassName();
        assertEquals(first.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(then.getName(), last);
    }
}
