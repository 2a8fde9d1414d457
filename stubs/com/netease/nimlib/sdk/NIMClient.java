// Stand-in for the NetEase IM SDK: entry point; the work is done in-process by NimServer.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /** Prepares the SDK without starting it (initSDK starts it and logs in with info, if any). */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NimServer.configure(context, info, options);
    }

    public static void initSDK() {
        NimServer.start();
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    /** One instance per service class: AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, MiscService. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such NIM service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return NimServer.getStatus();
    }

    /** Turns the status bar notifications for incoming messages on or off. */
    public static void toggleNotification(boolean on) {
        NimServer.toggleNotification(on);
    }
}
