/*
 * Handles taps on mixed-push notifications by opening the app's entrance activity. It first turns
 * the payload map into a PushBean and hands it to the activity as the "pushBean" extra. If that
 * step throws anywhere, it falls back to the sessionID and sessionType payload keys and passes a
 * one-message list under the NIM notify-content extra instead. Both paths resolve the activity
 * through initLaunchComponent and use the same launch flags.
 */
package com.belvovel.dtpdoctor.im;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.model.bean.PushBean;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Map;

/**
 * 混合推送相关（可选）
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {

    /**
     * Payload keys read only by the fallback path.
     */
    public static final String PAYLOAD_SESSION_ID = "sessionID";
    public static final String PAYLOAD_SESSION_TYPE = "sessionType";

    @Override
    public boolean cleanMixPushNotifications(int type) {
        // Reports true for every notification type without clearing anything here.
        return true;
    }

    /**
     * 通知被点击时的处理
     *
     * @return true 接管ROM的推送通知栏处理
     */
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        try {
            Logs.error(Logs.LogType.PUSH, "received pushMessage payload :" + JSON.toJSONString(payload));
            // The map is serialized to JSON and parsed back so its keys fill the matching PushBean
            // fields; a parse or launch failure goes to the catch and then to the fallback.
            PushBean pushBean = JSON.parseObject(JSON.toJSONString(payload), PushBean.class);
            Intent intent = new Intent();
            ComponentName componentName = initLaunchComponent(context);
            intent.setComponent(componentName);
            // CLEAR_TOP with SINGLE_TOP reuses a running instance of the entrance activity;
            // NEW_TASK is needed because context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("pushBean", pushBean);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logs.error(Logs.LogType.PUSH, "received pushMessage err :" + e);
        }
        // 解析失败时按payload中的会话信息打开会话
        String sessionId = payload.get(PAYLOAD_SESSION_ID);
        String sessionTypeStr = payload.get(PAYLOAD_SESSION_TYPE);
        // Both session keys must be present; otherwise the click is not handled here and false is
        // returned.
        if (sessionId == null || sessionTypeStr == null) {
            return false;
        }

        // sessionType must be the integer value of a SessionTypeEnum, for example the one
        // typeOfValue maps back on the next step.
        int sessionType = Integer.valueOf(sessionTypeStr);
        ArrayList<IMMessage> messages = new ArrayList<>();
        // An empty message with time 0 only carries the session id and type for the activity to
        // open.
        IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(sessionType), 0);
        messages.add(message);

        Intent notifyIntent = new Intent();
        ComponentName componentName = initLaunchComponent(context);
        notifyIntent.setComponent(componentName);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notifyIntent.setAction(Intent.ACTION_VIEW);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notifyIntent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);
        context.startActivity(notifyIntent);
        return true;
    }

    /**
     * 获取自定义推送点击事件入口类
     *
     * @param context 应用程序上下文
     * @return 通知栏点击后所启动的Activity对应的ComponentName
     */
    private ComponentName initLaunchComponent(Context context) {
        Logs.verbose(Logs.LogType.PUSH, "initLaunchComponent");
        // The configured notificationEntrance is used when set; when it is null, the package's
        // launcher activity is looked up and used instead.
        Class<?> cls = DemoCache.getNotificationConfig().notificationEntrance;
        ComponentName componentName;
        if (cls == null) {
            String packageName = context.getPackageName();
            String launcherActivityName = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName)
                    .getComponent()
                    .getClassName();
            componentName = new ComponentName(packageName, launcherActivityName);
        } else {
            componentName = new ComponentName(context, cls);
        }

        Logs.verbose(Logs.LogType.PUSH, "initLaunchComponent", componentName.getClassName(), componentName.getPackageName());
        return componentName;
    }
}
