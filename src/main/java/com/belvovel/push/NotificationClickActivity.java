/*
 * Base screen that a notification tap opens. It turns the query string of the launching intent's
 * data URI into a key-value map, hands the map to the subclass's handlePushParams, and then
 * finishes at once. It does this both on a fresh create and when an existing instance is reused
 * through onNewIntent, so subclasses only decide where the parameters lead.
 */
package com.belvovel.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvovel.apis.log.Logs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class NotificationClickActivity extends AppCompatActivity {
    /**
     * Maps each query parameter name to its first value via getQueryParameter; a URI without a
     * query yields an immutable empty map. Requires the intent to carry a data URI.
     */
    private Map<String, String> parseParams(Intent intent) {
        //收到通知设置的参数可以判断并进行相应的页面跳转
        Uri data = intent.getData();
        Set<String> queryParameterNames = data.getQueryParameterNames();
        if (queryParameterNames == null || queryParameterNames.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<String, String> pushParams = new HashMap<>();
        for (String key : queryParameterNames) {
            String value = data.getQueryParameter(key);
            pushParams.put(key, value);
        }
        Logs.info(Logs.LogType.PUSH, "Notification click push params: " + pushParams);
        return pushParams;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> pushParams = parseParams(getIntent());
        handlePushParams(pushParams);
        // Finishing right after dispatch means this activity shows nothing of its own.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Map<String, String> pushParams = parseParams(intent);
        handlePushParams(pushParams);
        finish();
    }

    /**
     * Receives the parsed map, which may be empty; it is called once per create or new intent.
     */
    protected abstract void handlePushParams(Map<String, String> pushParams);
}
