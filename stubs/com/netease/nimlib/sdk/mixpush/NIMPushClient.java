// Stand-in for the NetEase IM SDK: keeps the app's mix-push handler (NimServer.clickPush calls it).
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler h) {
        handler = h;
    }

    public static MixPushMessageHandler getMixPushMessageHandler() {
        return handler;
    }
}
