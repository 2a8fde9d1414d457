// Stand-in for Alibaba Cloud real-person verification SDK com.alibaba.security.realidentity.RPVerify.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Face verification entry. The real SDK captures the face on the device and checks it with the
 * verification service for the server-issued token; neither exists here, so a started
 * verification ends at once with a pass for that token (the app's server stays the judge: the app
 * asks it for the verdict by bizId). Without init or a token it ends as not verified.
 */
public class RPVerify {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (appContext == null) {
            main.post(() -> listener.onFinish(RPResult.AUDIT_NOT, "-10", "RPVerify.init was not called"));
        } else if (TextUtils.isEmpty(verifyToken)) {
            main.post(() -> listener.onFinish(RPResult.AUDIT_NOT, "-10", "no verify token"));
        } else {
            main.post(() -> listener.onFinish(RPResult.AUDIT_PASS, "1", "认证通过"));
        }
    }
}
