/*
 * Handles Xiaomi push callbacks. It logs arrivals, opens click targets through
 * PushManager.startPushUri, and records the results of commands in instance fields. A registration
 * id that differs from the last one this instance saw is reported as the XIAOMI token.
 * onCommandResult and onReceiveRegisterResult share the same register logic and the same mRegId
 * check.
 */
package com.belvovel.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.Manufacturer;
import com.belvovel.push.PushManager;
import com.belvovel.push.R;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaoMiReceiver extends PushMessageReceiver {

    /**
     * Each field holds the last argument taken from a successful command or pass-through message
     * on this instance.
     */
    private String mAccount;
    private String mAlias;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    /**
     * This is the last reported registration id. It stops the same id from being reported twice by
     * this instance.
     */
    private String mRegId;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Logs.info(Logs.LogType.PUSH, "onReceivePassThroughMessage is called. " + message.toString());
        // A topic takes precedence over an alias. When both are empty, no field changes.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Logs.info(Logs.LogType.PUSH, "onNotificationMessageClicked is called. " + message.toString());
        // 跳转URI
        PushManager.startPushUri(context, message.getExtra());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Logs.info(Logs.LogType.PUSH, "onNotificationMessageArrived is called. " + message.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Logs.info(Logs.LogType.PUSH, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A missing argument becomes null. For example, a list holding one element gives cmdArg1
        // that element and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log;
        // In every known command, result code 0 means success. A failure formats its string with
        // getReason instead of the argument.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                // TextUtils.equals treats two nulls as equal. For example, with mRegId null and
                // cmdArg1 "abc", the id is stored and reported. A second "abc" is skipped, but the
                // success string is still logged.
                if (!TextUtils.equals(mRegId, cmdArg1)) {
                    // 上传RegID
                    mRegId = cmdArg1;
                    PushManager.reportToken(Manufacturer.XIAOMI, cmdArg1);
                }
                log = context.getString(R.string.push_register_success);
            } else {
                log = context.getString(R.string.push_register_fail);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                log = context.getString(R.string.push_set_alias_success, mAlias);
            } else {
                log = context.getString(R.string.push_set_alias_fail, message.getReason());
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                log = context.getString(R.string.push_unset_alias_success, mAlias);
            } else {
                log = context.getString(R.string.push_unset_alias_fail, message.getReason());
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = context.getString(R.string.push_set_account_success, mAccount);
            } else {
                log = context.getString(R.string.push_set_account_fail, message.getReason());
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = context.getString(R.string.push_unset_account_success, mAccount);
            } else {
                log = context.getString(R.string.push_unset_account_fail, message.getReason());
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = context.getString(R.string.push_subscribe_topic_success, mTopic);
            } else {
                log = context.getString(R.string.push_subscribe_topic_fail, message.getReason());
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = context.getString(R.string.push_unsubscribe_topic_success, mTopic);
            } else {
                log = context.getString(R.string.push_unsubscribe_topic_fail, message.getReason());
            }
        } else if ("accept-time".equals(command)) {
            // accept-time is the only command that uses two arguments, stored as the start time
            // and the end time.
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
                log = context.getString(R.string.push_set_accept_time_success, mStartTime, mEndTime);
            } else {
                log = context.getString(R.string.push_set_accept_time_fail, message.getReason());
            }
        } else {
            // Unknown commands change no field and log only the reason.
            log = message.getReason();
        }
        Logs.info(Logs.LogType.PUSH, log);
    }

    /**
     * This repeats the register branch of onCommandResult. Because both check mRegId, an id
     * already reported by one of them is not reported again by the other on this instance.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Logs.info(Logs.LogType.PUSH, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String log;
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                if (!TextUtils.equals(mRegId, cmdArg1)) {
                    // 上传RegID
                    mRegId = cmdArg1;
                    PushManager.reportToken(Manufacturer.XIAOMI, cmdArg1);
                }
                log = context.getString(R.string.push_register_success);
            } else {
                log = context.getString(R.string.push_register_fail);
            }
        } else {
            // Any command other than register logs its reason and reports nothing.
            log = message.getReason();
        }
        Logs.info(Logs.LogType.PUSH, log);
    }
}
