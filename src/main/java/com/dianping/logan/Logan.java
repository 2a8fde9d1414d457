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

    public static void w(String path, int offset) {
        if (sLoganControlCenter != null) {
            sLoganControlCenter.write(path, offset);
            return;
        }
        throw new RuntimeException("Please initialize Logan first");
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * The description is wrapped as a one-element array. filename, extra and logType go into the
     * request as given.
     */
    public static void s(String filename, String description, Map<String, String> extra, SendLogCallback logType) {
        if (sLoganControlCenter != null) {
            SendLogDefaultRunnable request = new SendLogDefaultRunnable();
            request.setUrl(filename);
            request.setSendLogCallback(logType);
            request.setRequestHeader(extra);
            sLoganControlCenter.send(new String[]{description}, request);
            return;
        }
        throw new RuntimeException("Please initialize Logan first");
    }

    // Passes a status to the registered callback, if any
    static void onListenerLogWriteStatus(String level, int message) {
        OnLoganProtocolStatus callback = Logan.sLoganProtocolStatus;
        if (callback != null) {
            callback.loganProtocolStatus(level, message);
        }
    }

}
