// Stand-in for Xiaomi MiPush SDK com.xiaomi.mipush.sdk.PushMessageReceiver.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app's MiPush receiver (manifest action com.xiaomi.mipush.RECEIVE_MESSAGE). Each broadcast
 * carries one message and its kind (extra "message_type"); onReceive hands it to the matching
 * callback. A register result goes to onReceiveRegisterResult and then onCommandResult.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "message_type";
    public static final String EXTRA_MESSAGE = "message";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_COMMAND = "command";
    public static final String TYPE_PASS_THROUGH = "pass_through";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushCommandMessage) {
            MiPushCommandMessage command = (MiPushCommandMessage) message;
            if (TYPE_REGISTER.equals(type)) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        } else if (message instanceof MiPushMessage) {
            MiPushMessage pushMessage = (MiPushMessage) message;
            if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
                onNotificationMessageClicked(context, pushMessage);
            } else if (TYPE_NOTIFICATION_ARRIVED.equals(type)) {
                onNotificationMessageArrived(context, pushMessage);
            } else {
                onReceivePassThroughMessage(context, pushMessage);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
