// Stand-in for OPPO (heytap) Push SDK com.heytap.msp.push.service.CompatibleDataMessageCallbackService.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

/**
 * The app's service for OPPO pass-through messages; subclasses handle them in processMessage.
 */
public class CompatibleDataMessageCallbackService extends Service {

    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
