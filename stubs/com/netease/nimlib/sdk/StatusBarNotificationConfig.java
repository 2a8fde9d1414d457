// Stand-in for the NetEase IM SDK: how incoming messages are shown in the status bar.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    /** Activity a tapped notification opens, with the messages in extra "com.netease.nim.EXTRA.NOTIFY_CONTENT". */
    public Class<? extends Activity> notificationEntrance;
    public boolean notificationFolded = true;
    public int notificationColor;
    public int notificationSmallIconId;
    public String notificationSound;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean showBadge = true;
}
