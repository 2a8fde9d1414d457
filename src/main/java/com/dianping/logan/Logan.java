package com.dianping.logan;

import java.util.Map;

/**
 * Static entry point. Apart from setDebug and onListenerLogWriteStatus, every method throws
 * RuntimeException until init has stored an instance.
 */
public class Logan {

    private static OnLoganProtocolStatus sLoganProtocolStatus;
    private static LoganControlCenter sLoganControlCenter;
    static boolean sDebug;

    public static void init(LoganConfig config) {
        sLoganControlCenter = LoganControlCenter.instance(config);
    }

    public static void f() {
        if (sLoganControlCenter != null) {
            sLoganControlCenter.flush();
            return;
        }
        throw new RuntimeException("Please initialize Logan first");
    }

    public static void w(String log, int type) {
        if (sLoganControlCenter != null) {
            sLoganControlCenter.write(log, type);
            return;
        }
        throw new RuntimeException("Please initialize Logan first");
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * The date is wrapped as a one-element array. url, headers and sendLogCallback go into the
     * request as given.
     */
    public static void s(String url, String date, Map<String, String> headers, SendLogCallback sendLogCallback) {
        if (sLoganControlCenter != null) {
            SendLogDefaultRunnable request = new SendLogDefaultRunnable();
            request.setUrl(url);
            request.setSendLogCallback(sendLogCallback);
            request.setRequestHeader(headers);
            sLoganControlCenter.send(new String[]{date}, request);
            return;
        }
        throw new RuntimeException("Please initialize Logan first");
    }

    // Passes a status to the registered callback, if any
    static void onListenerLogWriteStatus(String cmd, int code) {
        OnLoganProtocolStatus callback = Logan.sLoganProtocolStatus;
        if (callback != null) {
            callback.loganProtocolStatus(cmd, code);
        }
    }

}
