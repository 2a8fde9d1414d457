/*
 * Posts push notifications that open PushActivity with the PushBean attached. On Android 8.0 and
 * later, the constructor creates the "default" channel, and buildNotification targets that channel
 * id on those versions. The helper must therefore be constructed before anything is posted, which
 * the constructor itself ensures. showPushNotification wraps the bean in an Intent, creates a
 * PendingIntent keyed by the given id, and posts the notification under that same id. The
 * NotificationManager is looked up on first use and cached.
 */
package com.belvovel.dtpdoctor.main.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.main.PushActivity;
import com.belvovel.dtpdoctor.model.bean.PushBean;

public class NotificationHelper extends ContextWrapper {
    private NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createDefaultChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createDefaultChannel() {
        // Creating a channel whose id already exists does not reset its settings, so each new
        // helper can run this again.
        NotificationChannel channel = new NotificationChannel("default", "Default Channel", NotificationManager.IMPORTANCE_DEFAULT);
        channel.canBypassDnd();
        channel.enableLights(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setLightColor(Color.RED);
        channel.canShowBadge();
        channel.enableVibration(true);
        channel.getAudioAttributes();
        channel.getGroup();
        // The setters must all run before createNotificationChannel, since the system fixes most
        // channel settings once the channel exists.
        channel.setBypassDnd(true);
        //等待100ms，震动100ms，再等待200ms
        channel.setVibrationPattern(new long[]{100, 100, 200});
        channel.shouldShowLights();
        getNotificationManager().createNotificationChannel(channel);
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private NotificationCompat.Builder buildNotification(String title, String body, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), "default");
        } else {
            builder = new NotificationCompat.Builder(getApplicationContext());
            // Pre-8.0 systems have no channels, so priority 0 (PRIORITY_DEFAULT) takes the place
            // of channel importance.
            builder.setPriority(0);
        }
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        return builder;
    }

    public void showPushNotification(PushBean pushBean, int id) {
        Intent intent = new Intent(getApplicationContext(), PushActivity.class);
        intent.putExtra("onLinePushBean", pushBean);
        // The id doubles as the request code. Pushes with different ids get separate
        // PendingIntents. Reusing an id, e.g. 5 twice, replaces the notification, and
        // FLAG_UPDATE_CURRENT swaps in the new extras. FLAG_IMMUTABLE keeps the intent from being
        // altered by whoever fires it.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = buildNotification(pushBean.pushTitle, pushBean.content, pendingIntent);
        getNotificationManager().notify(id, builder.build());
    }
}
