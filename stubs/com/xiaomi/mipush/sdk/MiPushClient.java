// Stand-in for Xiaomi MiPush SDK com.xiaomi.mipush.sdk.MiPushClient.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.UUID;

/**
 * Registration and the push switch. The regId is made in-process (kept across runs in
 * preferences) and sent as a "register" result to the app's PushMessageReceiver.
 */
public class MiPushClient {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appID, String appToken) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString("regId", null);
        if (regId == null || !appID.equals(prefs.getString("appId", null))) {
            // The regId is a random UUID made on the device and reported at once with result code
            // 0, unlike the real MiPush SDK, which obtains it from Xiaomi's push servers.
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("appId", appID).putString("regId", regId).apply();
        }
        Logger.log("register app " + appID + ", regId " + regId);
        MiPushCommandMessage result = new MiPushCommandMessage("register", Collections.singletonList(regId), 0L, null);
        Intent intent = new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_REGISTER);
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, result);
        context.sendBroadcast(intent);
    }

    public static void enablePush(Context context) {
        prefs(context).edit().putBoolean("enabled", true).apply();
        Logger.log("push enabled");
    }
}
