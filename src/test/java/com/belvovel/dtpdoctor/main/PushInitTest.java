/*
 * Runs a login through the real login screen, then checks the IM and push wiring that the login
 * sets up. A custom notification delivered through NimServer must become one system notification
 * titled from its JSON. Sending that notification's PendingIntent must open PushActivity, which
 * starts the main screen and the page named by messageUrl. A vendor push tap is replayed through
 * PushManager.startPushUri; its link is resolved to an activity and started, and must lead to the
 * main screen plus the points page.
 */
package com.belvovel.dtpdoctor.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.login.LoginActivity;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.dtpdoctor.my.MyScoreActivity;
import com.belvovel.push.PushManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** After consent and login the IM and push are set up: a push becomes a notification, and its tap (or a vendor push tap) opens its page. */
@RunWith(AppRunner.class)
public class PushInitTest {


    @Test
    public void afterLoginImIsOnlineAndAPushOpensItsPage() throws Exception {
        Activity login = Screens.start(new Intent(Screens.app(), LoginActivity.class));
        // The first dialog on a fresh login screen is the consent dialog; confirming it and idling
        // frees the form.
        Screens.dialogs(login).get(0).findViewById(R.id.tv_confirm).performClick();
        Screens.idle(Duration.ZERO);
        ((CompoundButton) Screens.view(login, "cb_login_pwd")).setChecked(false);
        ((EditText) Screens.view(login, "et_login_phone")).setText(Session.PHONE);
        ((EditText) Screens.view(login, "et_login_pwd")).setText(Session.PASSWORD);
        ((CompoundButton) Screens.view(login, "cb_login_protocol")).setChecked(true);
        // The fields above choose password login, fill in Session's account and tick the protocol
        // box; the tap then logs in and starts the main screen.
        Main.tap(Screens.view(login, "tv_login"));
        Activity main = Screens.next();
        assertEquals(MainActivity.class, main.getClass());
        // The IM status is checked right after the main screen starts, without waiting.
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());

        CustomNotification push = new CustomNotification();
        // The title, text, type 100 and the messageUrl link all travel in the content JSON;
        // pushTitle becomes the notification's title.
        push.setContent("{\"pushTitle\":\"系统通知\",\"content\":\"您有一条新的系统通知\",\"type\":100,\"messageUrl\":\"dtpdoctor://app/newsCenter\"}");
        NimServer.deliver(push);
        Screens.idle(Duration.ZERO);
        List<Notification> shown = shadowOf((NotificationManager) Screens.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification, so the delivery was not shown twice.
        assertEquals(1, shown.size());
        assertEquals("系统通知", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // Sending the content intent acts as the user's tap; Screens.follow then returns the
        // activity it started.
        shown.get(0).contentIntent.send();
        assertEquals(PushActivity.class, Screens.follow(Duration.ZERO).getClass());
        // PushActivity starts two activities and their order is not asserted, so the names are
        // compared as sets; Set.of would throw if both names were the same.
        assertEquals(Set.of(MainActivity.class.getName(), NoticeNewHomeActivity.class.getName()), Set.of(Main.started(), Main.started()));

        // A vendor push tap comes back as a ddhy://…/pushIntent link carrying the push's fields.
        PushManager.startPushUri(Screens.app(), Map.of("pushTitle", "积分到账", "messageUrl", "dtpdoctor://app/myPoints"));
        // The link names no class; the package manager resolves it to its registered activity,
        // which is set on the intent before it is started.
        Intent link = Screens.nextStarted();
        ActivityInfo target = Screens.app().getPackageManager().resolveActivity(link, 0).activityInfo;
        Screens.start(link.setClassName(target.packageName, target.name));
        assertEquals(PushActivity.class.getName(), target.name);
        assertEquals(Set.of(MainActivity.class.getName(), MyScoreActivity.class.getName()), Set.of(Main.started(), Main.started()));
    }
}
