/*
 * Installs itself as the process-wide uncaught exception handler. On a crash it logs the app
 * version, device details and stored doctor info, records a crash flag and time in
 * PreferenceCache, and in the main process shows a toast and waits 3 seconds. It then passes the
 * crash to the earlier handler or kills the process. On the next init in the main process, a
 * recorded crash triggers an upload of that day's logs through PullLogReporter. init must run
 * before any crash, because handleException uses the stored context.
 */
package com.belvovel.dtpdoctor;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.PullLogReporter;
import com.belvovel.dtpdoctor.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Context context;

    private CrashHandler() {

    }

    /**
     * Created eagerly, so every getInstance call returns this same handler.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    private Thread.UncaughtExceptionHandler defaultHandler;

    public void init(Context ctx) {
        context = ctx;
        // The earlier default is kept so the platform's own crash handling still runs after this
        // one.
        // A second init in the same process (a new Application under tests) must not chain to
        // itself, or a crash would recurse forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);

        // If the crash flag is set but no time was stored (-1), the flag is cleared and nothing is
        // uploaded.
        if (AppInfo.isMainProcess(context) && PreferenceCache.getBoolean("APP_CRASHED", false)) {
            long appCrashTime = PreferenceCache.getLong("APP_CRASH_TIME", -1L);
            if (appCrashTime == -1L) {
                PreferenceCache.putBoolean("APP_CRASHED", false);
                return;
            }

            // The crash time is reduced to a day string in yyyy-MM-dd form, and that day is the
            // only one whose logs are requested.
            String date = TimeFormatUtil.formatTime(appCrashTime, "yyyy-MM-dd");
            List<String> dateList = new ArrayList<>();
            dateList.add(date);

            // The flag and time are reset only inside this callback. If the callback never runs,
            // the flag stays true and the upload is attempted again at the next init.
            PullLogReporter.reportPullTask(dateList, null, status -> {
                Logs.info(Logs.LogType.OTHER, "crash log uploaded!");

                PreferenceCache.putBoolean("APP_CRASHED", false);
                PreferenceCache.putLong("APP_CRASH_TIME", -1L);
            });
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.i("crash", System.currentTimeMillis() + "");
        handleException(t, e);
        Log.i("crash", System.currentTimeMillis() + "");
        // Passing the crash to the earlier handler lets the platform's normal crash handling end
        // the process. Without one, the process is killed directly.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private void handleException(Thread t, Throwable e) {
        if (e == null) {
            return;
        }

        Logs.info(Logs.LogType.CACHED,
                AppInfo.getVersionNameSafe(), AppInfo.getVersionCode(),
                AppInfo.getProcessName(context),
                android.os.Build.BRAND,
                android.os.Build.MANUFACTURER,
                android.os.Build.PRODUCT,
                android.os.Build.MODEL,
                JSON.toJSON(AppPrefs.getDoctorInfo()));

        Logs.error(Logs.LogType.CACHED, "崩溃!", t.getId(), t.getName(), e);
        com.dianping.logan.Logan.f();

        // These are the values init reads at the next start to decide whether to upload the
        // crash-day logs.
        PreferenceCache.putBooleanCommit("APP_CRASHED", true);
        PreferenceCache.putLongCommit("APP_CRASH_TIME", System.currentTimeMillis());

        if (AppInfo.isMainProcess(context)) {
            // A toast needs a Looper, so a new thread prepares one. The crashing thread then
            // sleeps 3000 ms so the toast can show before the process ends.
            new Thread(() -> {
                Looper.prepare();
                Toast.makeText(context, "很抱歉，程序出现异常。", Toast.LENGTH_SHORT).show();
                Looper.loop();
            }).start();

            try {
                Thread.sleep(3000);
            } catch (Exception ex) {
                Log.e("CrashHandler", ex.getMessage());
                com.dianping.logan.Logan.f();
            }
        }
    }
}
