package com.belvovel.dtpdoctor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.model.bean.PushBean;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * Opened by a tap on a notification; it has no screen of its own. In-app notifications
 * (NotificationHelper) bring their push as "onLinePushBean", vendor pushes
 * (DemoMixPushMessageHandler) as "pushBean" or as the query of a ddhy://…/pushIntent link
 * (PushManager), NIM notifications bring none. It opens the main screen and then the push's
 * messageUrl, or the login screen when nobody is logged in.
 */
public class PushActivity extends Activity {
    /**
     * The vendor push the app was opened with. Until the IM sync finishes, RealInitProviderImpl
     * skips one custom notification with the same title and text, since the user has seen it.
     */
    public static PushBean launchPushBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlePush(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePush(intent);
        finish();
    }

    private void handlePush(Intent intent) {
        PushBean pushBean = (PushBean) intent.getSerializableExtra("onLinePushBean");
        if (pushBean == null) {
            pushBean = (PushBean) intent.getSerializableExtra("pushBean");
            if (pushBean == null && intent.getData() != null) {
                // A vendor push tap (PushManager.startPushUri): the push's fields are the
                // link's query parameters.
                Map<String, String> params = new HashMap<>();
                for (String key : intent.getData().getQueryParameterNames()) {
                    params.put(key, intent.getData().getQueryParameter(key));
                }
                pushBean = JSON.parseObject(JSON.toJSONString(params), PushBean.class);
            }
            launchPushBean = pushBean;
        }
        if (!AppPrefs.isLoggedIn()) {
            RouteNavigator.toLogin();
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        if (pushBean != null && !TextUtils.isEmpty(pushBean.messageUrl)) {
            UriRouter.routeUrl(this, pushBean.messageUrl, pushBean.pushTitle);
        }
    }
}
