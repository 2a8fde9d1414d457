// Stand-in for Meituan-Dianping Logan (com.dianping.android.sdk:logan), which is not served from
// Maven Central: the static entry point, with the members this app calls.
package com.dianping.logan;

import java.util.Map;

/**
 * Writes go to plain, unencrypted day files under the configured path (see LoganControlCenter).
 * Every call except setDebug throws until init has run, as Logan does.
 */
public class Logan {

    private static LoganControlCenter sLoganControlCenter;

    static boolean sDebug;

    public static void init(LoganConfig loganConfig) {
        sLoganControlCenter = LoganControlCenter.instance(loganConfig);
    }

    /** Appends one log line of the given type to today's file. */
    public static void w(String log, int type) {
        checkInit();
        sLoganControlCenter.write(log, type);
    }

    /** Flushes buffered lines to the file. */
    public static void f() {
        checkInit();
        sLoganControlCenter.flush();
    }

    /**
     * Uploads the file of one day ("yyyy-MM-dd") to url on a background thread, with headers as
     * HTTP request headers; the callback gets the HTTP status and the response body.
     */
    public static void s(String url, String date, Map<String, String> headers, SendLogCallback sendLogCallback) {
        checkInit();
        SendLogDefaultRunnable runnable = new SendLogDefaultRunnable();
        runnable.setUrl(url);
        runnable.setSendLogCallback(sendLogCallback);
        runnable.setRequestHeader(headers);
        sLoganControlCenter.send(new String[]{date}, runnable);
    }

    /** With debug on, the writer reports its status to logcat. */
    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    private static void checkInit() {
        if (sLoganControlCenter == null) {
            throw new RuntimeException("Please initialize Logan first");
        }
    }
}
