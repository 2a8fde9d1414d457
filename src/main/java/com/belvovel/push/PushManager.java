/*
 * Shared entry points used by channel callbacks. reportToken forwards a new token to the app's
 * TokenCallback and asks the active channel to enable push. startPushUri opens the configured URI
 * with the given parameters appended as a query string. Both read state that PushSdk.init stores.
 */
package com.belvovel.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;

import java.net.URLEncoder;
import java.util.Map;

public class PushManager {
    /**
     * Last token handed to the callback; a repeated report of the same token returns early.
     */
    private static String registeredToken;
    public static void reportToken(Manufacturer manufacturer,String token){
        if (TextUtils.equals(registeredToken,token)) {
            return;
        }
        // The token is remembered only when a callback exists, so with no callback every report
        // repeats and still reaches turnOnPush.
        if (PushSdk.tokenCallback != null) {
            PushSdk.tokenCallback.onToken(manufacturer,token);
            registeredToken = token;
        }
        PushSdk.turnOnPush();
    }

    public static void startPushUri(Context context, Map<String,String> params){
        if (PushSdk.pushConfig == null || TextUtils.isEmpty(PushSdk.pushConfig.uri)) {
            Logs.error(Logs.LogType.PUSH, "can not start activity with PushManager.pushConfig.uri = null");
            return;
        }

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            String finalUri = null;
            if (params != null && !params.isEmpty()) {
                // Keys are appended as given, while values are URL-encoded as UTF-8.
                StringBuilder sb = new StringBuilder(PushSdk.pushConfig.uri);
                sb.append("?");
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    sb.append(entry.getKey()).append("=");
                    sb.append(URLEncoder.encode(entry.getValue(),"utf-8"));
                    sb.append("&");
                }
                finalUri = sb.substring(0, sb.length() - 1);
            } else {
                finalUri = PushSdk.pushConfig.uri;
            }
            intent.setData(Uri.parse(finalUri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logs.error(Logs.LogType.PUSH, "start Activity failed!", e);
        }
    }
}
