/*
 * Handles Xiaomi push callbacks on top of the NIM receiver. Command results are logged with
 * localized messages, and their arguments are cached in the instance fields. A successful register
 * reports the token to PushManager only when it differs from the cached registeredToken. Tapped
 * notifications forward their extras to PushManager.startPushUri. Pass-through messages only
 * update the cached topic or alias.
 */
package com.belvovel.nim_push.compatible;

import android.content.Context;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.nim_push.R;
import com.belvovel.push.Manufacturer;
import com.belvovel.push.PushManager;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

/**
 * 自定义的小米push 消息广播接收器
 */
public class MiPushMessageReceive extends MiPushMessageReceiver
{
    /**
     * Last token reported by this instance, held in memory only; each successful register result
     * is compared with it so an unchanged token is not reported again.
     */
    private String registeredToken;
    //小米通道分组名（自定义）
    private String topic;
    //小米通道的别名 开发者自定义
    private String alias;
    //小米通道的账号 开发者自定
    private String account;
    /**
     * Start and end of the accepted push time window, taken from the two arguments of a successful
     * accept-time command.
     */
    private String acceptStartTime, acceptEndTime;

    /**
     * 接收服务器订阅或者取消订阅应用级别消息的响应
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message)
    {
        Logs.info(Logs.LogType.PUSH, "onCommandResult is called. " + message.toString());

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Missing arguments yield null rather than an exception; e.g. a one-element list gives
        // cmdArg1 that element and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log;
        //对应小米通道的推送消息
        if ("register".equals(command))
        {
            // A result code of 0 is treated as success for every command below.
            if (message.getResultCode() == 0L)
            {
                // TextUtils.equals counts two nulls as equal, so a null token is not reported
                // while the cache is still null.
                if (!TextUtils.equals(registeredToken, cmdArg1))
                {
                    registeredToken = cmdArg1;
                    PushManager.reportToken(Manufacturer.XIAOMI, cmdArg1);
                }
                log = context.getString(R.string.push_register_success);
            }
            else
            {
                log = context.getString(R.string.push_register_fail);
            }
        }
        else if ("set-alias".equals(command))
        {
            // Each set and unset branch below follows one pattern: on success the first argument
            // is cached and fills the success message, and on failure the server's reason fills
            // the failure message and the cache is left as it was.
            if (message.getResultCode() == 0L)
            {
                alias = cmdArg1;
                log = context.getString(R.string.push_set_alias_success, cmdArg1);

            }
            else
            {
                log = context.getString(R.string.push_set_alias_fail, message.getReason());
            }
        }
        else if ("unset-alias".equals(command))
        {
            if (message.getResultCode() == 0L)
            {
                alias = cmdArg1;
                log = context.getString(R.string.push_unset_alias_success, cmdArg1);

            }
            else
            {
                log = context.getString(R.string.push_unset_alias_fail, message.getReason());
            }
        }
        else if ("set-account".equals(command))
        {
            if (message.getResultCode() == 0L)
            {
                account = cmdArg1;
                log = context.getString(R.string.push_set_account_success, cmdArg1);

            }
            else
            {
                log = context.getString(R.string.push_set_account_fail, message.getReason());
            }
        }
        else if ("unset-account".equals(command))
        {
            if (message.getResultCode() == 0L)
            {
                account = cmdArg1;
                log = context.getString(R.string.push_unset_account_success, cmdArg1);

            }
            else
            {
                log = context.getString(R.string.push_unset_account_fail, message.getReason());
            }
        }
        else if ("subscribe-topic".equals(command))
        {
            if (message.getResultCode() == 0L)
            {
                topic = cmdArg1;
                log = context.getString(R.string.push_subscribe_topic_success, cmdArg1);

            }
            else
            {
                log = context.getString(R.string.push_subscribe_topic_fail, message.getReason());
            }
        }
        else if ("unsubscibe-topic".equals(command))
        {
            if (message.getResultCode() == 0L)
            {
                topic = cmdArg1;
                log = context.getString(R.string.push_unsubscribe_topic_success, cmdArg1);

            }
            else
            {
                log = context.getString(R.string.push_unsubscribe_topic_fail, message.getReason());
            }
        }
        else if ("accept-time".equals(command))
        {
            if (message.getResultCode() == 0L)
            {
                acceptStartTime = cmdArg1;
                acceptEndTime = cmdArg2;
                // Both window bounds fill the two format arguments of the success message.
                log = context.getString(R.string.push_set_accept_time_success, cmdArg1, cmdArg2);

            }
            else
            {
                log = context.getString(R.string.push_set_accept_time_fail, message.getReason());
            }
        }
        else
        {
            // Commands not matched above only log their reason text.
            log = message.getReason();
        }
        Logs.info(Logs.LogType.PUSH, log);
    }

    /**
     * 接收服务器发来的通知栏消息（用户点击通知栏时触发 onNotificationMessageClicked 回调）
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message)
    {
        Logs.info(Logs.LogType.PUSH, "onNotificationMessageArrived is called. " + message.toString());
    }

    /**
     * 接收服务器发来的通知栏消息（用户点击通知栏）
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message)
    {
        Logs.info(Logs.LogType.PUSH, "onNotificationMessageClicked is called. " + message.toString());
        // Only a tap leads to navigation; arrival is just logged. The extras are handed to
        // PushManager unchanged.
        PushManager.startPushUri(context, message.getExtra());
    }

    /**
     * 接收服务器的透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message)
    {
        Logs.info(Logs.LogType.PUSH, "onReceivePassThroughMessage is called. " + message.toString());
        // Topic takes precedence: when a message has both, only topic is updated, and a message
        // with neither changes nothing.
        if (!TextUtils.isEmpty(message.getTopic()))
        {
            topic = message.getTopic();
        }
        else if (!TextUtils.isEmpty(message.getAlias()))
        {
            alias = message.getAlias();
        }
    }

    /**
     * 应用向服务器注册后的响应，成功或者失败
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message)
    {
        Logs.info(Logs.LogType.PUSH, "onReceiveRegisterResult is called. " + message.toString());

        // Repeats the register branch of onCommandResult, and both share the registeredToken
        // check, so a token that arrives through both callbacks on this instance is reported once.
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String log;
        //对应小米通道的推送消息
        if ("register".equals(command))
        {
            if (message.getResultCode() == 0L)
            {
                if (!TextUtils.equals(registeredToken, cmdArg1))
                {
                    registeredToken = cmdArg1;
                    PushManager.reportToken(Manufacturer.XIAOMI, cmdArg1);
                }
                log = context.getString(R.string.push_register_success);
            }
            else
            {
                log = context.getString(R.string.push_register_fail);
            }
        }
        else
        {
            log = message.getReason();
        }

        Logs.info(Logs.LogType.PUSH, log);
    }
}
