// Stand-in for OPPO (heytap) Push SDK com.heytap.msp.push.HeytapPushManager.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

/**
 * OPPO push client. The register id is made in-process (kept across runs in preferences, per app
 * key) and answered through the callback given to register.
 */
public class HeytapPushManager {

    private static Context context;

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void init(Context ctx, boolean debug) {
        context = ctx.getApplicationContext();
    }

    /**
     * Answers onRegister(0, registerId) on the main thread; code -1 when init was not called.
     */
    public static void register(Context ctx, String appKey, String appSecret, ICallBackResultService callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (context == null) {
            main.post(() -> callback.onRegister(-1, "not initialised"));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("heytap_push", Context.MODE_PRIVATE);
        String registerId = prefs.getString("registerId", null);
        if (registerId == null || !appKey.equals(prefs.getString("appKey", null))) {
            registerId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("appKey", appKey).putString("registerId", registerId).apply();
        }
        String id = registerId;
        main.post(() -> callback.onRegister(0, id));
    }

    /**
     * The system decides on notification permission; there is no vendor dialog to show here.
     */
    public static void requestNotificationPermission() {
    }

    /**
     * Nothing here pauses push, so there is nothing to resume.
     */
    public static void resumePush() {
    }
}
