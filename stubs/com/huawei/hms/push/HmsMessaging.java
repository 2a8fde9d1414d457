// Stand-in for Huawei HMS Push Kit com.huawei.hms.push.HmsMessaging.
package com.huawei.hms.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.List;
import java.util.UUID;

/**
 * Push switch and token source. The token is made in-process (kept across runs in preferences)
 * and handed to the app's HmsMessageService subclass declared in the manifest with action
 * com.huawei.push.action.MESSAGING_EVENT.
 */
public class HmsMessaging {

    private static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    private static HmsMessaging instance;

    private final Context context;
    private final SharedPreferences prefs;

    private HmsMessaging(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("hms_push", Context.MODE_PRIVATE);
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging(context);
        }
        return instance;
    }

    /**
     * Turning auto-init on fetches the token and delivers it to onNewToken.
     */
    public void setAutoInitEnabled(boolean enabled) {
        prefs.edit().putBoolean("auto_init", enabled).apply();
        if (enabled) {
            String token = token();
            new Handler(Looper.getMainLooper()).post(() -> deliverToken(token));
        }
    }

    public Task<Void> turnOnPush() {
        prefs.edit().putBoolean("push_on", true).apply();
        return new Task<>(null, null);
    }

    private String token() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    private void deliverToken(String token) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        for (ResolveInfo info : services) {
            try {
                HmsMessageService service = (HmsMessageService) Class.forName(info.serviceInfo.name)
                        .getDeclaredConstructor().newInstance();
                service.deliverNewToken(context, token);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // a declared service that is not an HmsMessageService gets no token
            }
        }
    }
}
