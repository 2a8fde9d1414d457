// Stand-in for Huawei HMS Push Kit com.huawei.hms.push.HmsMessageService.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's push service (manifest action com.huawei.push.action.MESSAGING_EVENT); receives the
 * push token through onNewToken.
 */
public class HmsMessageService extends Service {

    public void onNewToken(String token) {
    }

    /**
     * Used by HmsMessaging on an instance it created for the app's declared service.
     */
    void deliverNewToken(Context context, String token) {
        attachBaseContext(context);
        onNewToken(token);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
