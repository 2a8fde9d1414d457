/*
 * Turns the content of an OPPO data message into a screen launch. route first parses the content
 * as an intent URI and starts it if some activity resolves it. Otherwise, if the content is a JSON
 * object, it flattens actionParams into string values, adds actionUrl, and passes them to
 * PushManager.startPushUri. Content that fits neither path is dropped.
 */
package com.belvovel.push.oppo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.push.PushManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OppoMessageRouter {
    public static void route(Context context, String content) {
        Intent intent = null;
        try {
            // The parsed intent is narrowed to browsable activities with no component or selector,
            // so resolution goes through intent filters only. Any URI permission grant flags set
            // by the URI are cleared.
            intent = Intent.parseUri(content, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        } catch (Exception e) {
            // A parse failure leaves intent null, so hasResolvableActivity returns false and the
            // JSON path is tried.
            Logs.error(Logs.LogType.PUSH, e);
        }

        if (hasResolvableActivity(context, intent)) {
            //跳转到原来的地址
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if(isJsonString(content)){
            //跳转到配置的uri并在参数中增加actionUrl参数
            try {
                // Trace for {"actionUrl":"a","actionParams":{"id":7,"tag":"x","ids":[1,2]}}: the
                // map becomes id="7", tag="x", ids="[1,2]", actionUrl="a".
                JSONObject jo = new JSONObject(content);
                // A missing actionUrl becomes an empty string, and a missing actionParams becomes
                // an empty object.
                String actionUrl = jo.optString("actionUrl");
                JSONObject params = jo.optJSONObject("actionParams");
                if (params == null) {
                    params = new JSONObject();
                }
                Iterator<String> it = params.keys();

                Map<String, String> pushPage = new HashMap<>();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = params.get(key);
                    if (value instanceof String) { // 是否是字符串
                        pushPage.put(key, (String) value);
                    }else{
                        // Nested objects and arrays keep their JSON text via toString, while
                        // numbers and booleans go through fastjson, so 7 becomes "7".
                        pushPage.put(key, value instanceof JSONObject || value instanceof JSONArray
                                ? value.toString() : JSON.toJSONString(value));
                    }
                }
                // Put after the loop, so it overrides any actionParams key also named actionUrl.
                pushPage.put("actionUrl",actionUrl);
                PushManager.startPushUri(context, pushPage);
            } catch (Exception e) {
                Logs.error(Logs.LogType.PUSH, e);
            }
        }
    }

    /**
     * Parses only to test the content, and route parses it again on success. Only a JSON object
     * counts; a top-level JSON array returns false.
     */
    private static boolean isJsonString(String content){
        try {
            new JSONObject(content);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * True when at least one activity matches under MATCH_DEFAULT_ONLY; a null intent returns
     * false.
     */
    private static boolean hasResolvableActivity(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfo =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null && resolveInfo.size() > 0) {
            return true;
        }
        return false;
    }
}
