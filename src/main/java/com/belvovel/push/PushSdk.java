/*
 * Static entry point of the push module. init stores the application, config and token callback in
 * static fields, picks a PushChannel from Build.MANUFACTURER, and initialises it. Later,
 * PushManager.reportToken calls turnOnPush, which forwards to that same channel. Channels use
 * isMainProcess so that SDK setup runs only in the process whose name equals the package name.
 * Meizu and OTHER get no channel from init, so turnOnPush has no effect for them.
 */
package com.belvovel.push;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.hw.HwPushChannel;
import com.belvovel.push.oppo.OppoPushChannel;
import com.belvovel.push.vivo.VivoPushService;
import com.belvovel.push.xiaomi.XiaoMiPushService;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class PushSdk {
    private static Application application;
    private static PushChannel pushChannel;

    /**
     * Public so that PushManager and the channels can read it; null until init runs.
     */
    public static TokenCallback tokenCallback;
    public static PushConfig pushConfig;

    /**
     * An empty maker string maps to OTHER without reaching fromName, which needs a non-null name.
     */
    private static Manufacturer getManufacturer(){
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            return Manufacturer.OTHER;
        }
        return Manufacturer.fromName(manufacturer);
    }

    /**
     * /proc/<pid>/cmdline holds the process name followed by a NUL byte. The loop stops at that
     * zero or at end of file (-1), so only the name is kept. ISO-8859-1 maps each byte to one
     * char. Any error returns null.
     */
    private static String readProcessName() {
        BufferedReader reader = null;
        try {
            String path = "/proc/" + Process.myPid() + "/cmdline";
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            while ((c = reader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Exception ignore) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Prefers the /proc read and asks ActivityManager only when that read returns null.
     */
    public static String getProcessName(Context context) {
        String procName = readProcessName();
        if(procName != null){
            return procName;
        }
        return getProcessNameFromAm(context);
    }

    /**
     * Polls getRunningAppProcesses every 100 ms until an entry with this pid has a non-empty name.
     * The loop never gives up, so the calling thread blocks until a name appears. It returns null
     * only when the system service is missing.
     */
    private static String getProcessNameFromAm(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        String processName = null;
        while (true) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(processName)) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                return processName;
            }
        }
    }

    public static void init(Application application, PushConfig pushConfig, TokenCallback tokenCallback) {
        PushSdk.application = application;
        PushSdk.pushConfig = pushConfig;
        PushSdk.tokenCallback = tokenCallback;

        Manufacturer manufacturer = getManufacturer();
        // Only these four makers get a channel; MEIZU and OTHER fall through and leave pushChannel
        // unset.
        switch (manufacturer){
            case XIAOMI:
                Logs.info(Logs.LogType.PUSH,"xiaomi push");
                pushChannel = new XiaoMiPushService();
                break;
            case HUAWEI:
                Logs.info(Logs.LogType.PUSH,"huawei push");
                pushChannel = new HwPushChannel();
                break;
            case VIVO:
                Logs.info(Logs.LogType.PUSH,"vivo push");
                pushChannel = new VivoPushService();
                break;
            case OPPO:
                Logs.info(Logs.LogType.PUSH,"oppo push");
                pushChannel = new OppoPushChannel();
                break;
            default:
                break;
        }
        if (pushChannel == null) {
            //手机厂家不支持或者还没支持
            return;
        }
        pushChannel.init(application);
    }

    /**
     * Compares the package name with the current process name. For example, a "pkg:push" process
     * of package "pkg" returns false, and a null context also returns false.
     */
    public static boolean isMainProcess(Context context) {
        if (null == context) {
            return false;
        }
        return context.getApplicationContext().getPackageName().equals(getProcessName(context));
    }

    /**
     * Called from PushManager.reportToken; it does nothing before init or on makers without a
     * channel.
     */
    public static void turnOnPush(){
        if(pushChannel != null){
            pushChannel.turnOnPush2(application);
        }
    }
}
