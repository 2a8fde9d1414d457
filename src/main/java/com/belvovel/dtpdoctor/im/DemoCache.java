package com.belvovel.dtpdoctor.im;

import android.content.Context;

import com.belvovel.dtpdoctor.app.AppHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Process-wide IM state: the logged-in IM account (kept lower-cased by its callers) and the status
 * bar notification config that NimConfig last built.
 */
public class DemoCache {

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    /**
     * Nothing sets a context here, so this is the application that BaseApplication registered.
     */
    public static Context getContext() {
        return AppHolder.getApplication();
    }

    /**
     * The UIKit's current account (a login made in this run, UiHelper.loginIm, sets only that one),
     * else the one set here.
     */
    public static String getAccount() {
        String current = NimUIKit.getAccount();
        return current != null ? current : account;
    }

    /**
     * The UIKit gets the same account, so its lists and chats know who "self" is.
     */
    public static void setAccount(String account) {
        DemoCache.account = account;
        NimUIKit.setAccount(account);
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }
}
