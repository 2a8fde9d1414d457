// Stand-in for the NetEase IM UIKit: launcher icon badge with the unread count (the launchers' badge broadcast).
package com.netease.nim.uikit.common.badger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class Badger {
    public static void updateBadgerCount(int unreadCount) {
        Context context = NimUIKitImpl.getContext();
        if (context == null) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(0, unreadCount));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component != null ? component.getClassName() : "");
        context.sendBroadcast(intent);
    }
}
