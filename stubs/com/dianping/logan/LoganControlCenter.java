// Stand-in for Logan's LoganControlCenter (com.dianping.android.sdk:logan): keeps today's log file
// open through a CLoganProtocol writer and hands day files to upload runnables.
package com.dianping.logan;

import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log files are named by day, "yyyy-MM-dd", in the configured path. Writes happen at once on the
 * calling thread (under this object's lock), so the file is complete after flush.
 */
class LoganControlCenter {

    private static final int MAX_FILE_SIZE = 10 * 1024 * 1024;

    private static LoganControlCenter sLoganControlCenter;

    private final String mPath;
    private final LoganProtocolHandler mProtocol;
    private final SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private String mOpenDay;

    private LoganControlCenter(LoganConfig config) {
        mPath = config.mPathPath;
        mProtocol = CLoganProtocol.newInstance();
        mProtocol.logan_debug(Logan.sDebug);
        mProtocol.logan_init(config.mCachePath, keyText(config.mEncryptKey16), MAX_FILE_SIZE, mPath,
                keyText(config.mEncryptIv16));
    }

    /**
     * One control center per log path: a second init with the same path keeps the first; a new
     * path (a new application instance) flushes the old one and starts over there.
     */
    static synchronized LoganControlCenter instance(LoganConfig config) {
        if (sLoganControlCenter == null || !TextUtils.equals(sLoganControlCenter.mPath, config.mPathPath)) {
            if (sLoganControlCenter != null) {
                sLoganControlCenter.flush();
            }
            sLoganControlCenter = new LoganControlCenter(config);
        }
        return sLoganControlCenter;
    }

    synchronized void write(String log, int flag) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        String day = mDayFormat.format(new Date());
        if (!day.equals(mOpenDay)) {
            mProtocol.logan_open(day);
            mOpenDay = day;
        }
        Thread thread = Thread.currentThread();
        mProtocol.logan_write(flag, log, System.currentTimeMillis(), thread.getName(), thread.getId(),
                Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper());
    }

    synchronized void flush() {
        mProtocol.logan_flush();
    }

    /** Flushes, then uploads each day's file in turn on one background thread. */
    void send(String[] dates, SendLogDefaultRunnable runnable) {
        flush();
        new Thread(() -> {
            for (String date : dates) {
                runnable.sendLog(new File(mPath, date));
            }
        }, "logan-send").start();
    }

    private static String keyText(byte[] key) {
        return key == null ? "" : new String(key);
    }
}
