// Stand-in for vivo Push SDK com.vivo.push.PushClient.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

/**
 * vivo push client. The regId is made in-process when push is turned on (kept across runs in
 * preferences); it is reported to the listener and sent to the app's OpenClientPushMessageReceiver.
 */
public class PushClient {

    private static PushClient instance;

    private final Context context;
    private final SharedPreferences prefs;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE);
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    /** PushSdk picks this channel for vivo devices only, where the push service is present. */
    public boolean isSupport() {
        return true;
    }

    /**
     * Fails when the app declares no receiver for vivo push messages.
     */
    public void checkManifest() throws VivoPushException {
        Intent intent = new Intent(OpenClientPushMessageReceiver.ACTION).setPackage(context.getPackageName());
        if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
            throw new VivoPushException("no receiver for " + OpenClientPushMessageReceiver.ACTION + " in the manifest");
        }
    }

    public void initialize() throws VivoPushException {
        initialized = true;
    }

    /**
     * State 0 with a regId once initialised; state 1 (nothing turned on) before initialize.
     */
    public void turnOnPush(IPushActionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!initialized) {
            main.post(() -> listener.onStateChanged(1));
            return;
        }
        String regId = prefs.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString("regId", regId).putBoolean("push_on", true).apply();
        main.post(() -> listener.onStateChanged(0));
        Intent intent = new Intent(OpenClientPushMessageReceiver.ACTION).setPackage(context.getPackageName());
        intent.putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId);
        context.sendBroadcast(intent);
    }

    /** null until push has been turned on */
    public String getRegId() {
        return prefs.getBoolean("push_on", false) ? prefs.getString("regId", null) : null;
    }
}
