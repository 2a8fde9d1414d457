/*
 * Reports the app's version name and code from the PackageManager and names the current process.
 * getProcessName reads this pid's /proc cmdline first and, only when that yields null, polls
 * ActivityManager's running-process list, falling back to the package name; isMainProcess compares
 * that result with the package name. getVersionName uses the caller's Context, while
 * getVersionCode and getVersionNameSafe use the application from AppHolder, and each returns an
 * empty string or 0 when the lookup throws.
 */
package com.belvovel.dtpdoctor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.app.AppHolder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public class AppInfo
{

    public static String getVersionName(Context ctx)
    {
        // Stays empty if the lookup throws; unlike getVersionNameSafe, a null versionName is
        // returned as is.
        String versionName = "";
        try
        {
            String pkName = ctx.getPackageName();
            versionName = ctx.getApplicationContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
            Logs.info(Logs.LogType.OTHER,"本地版本号:" + versionName);
        }
        catch (Exception e)
        {
            Logs.error(Logs.LogType.OTHER,e);
        }
        return versionName;
    }


    /**
     * 从 /proc 读取进程名
     *
     * @return 当前应用的进程名
     */
    private static String readCmdline()
    {
        BufferedReader cmdlineReader = null;
        try
        {
            int pid = android.os.Process.myPid();
            // cmdline holds the command line as NUL-separated arguments, and the first one is the
            // process name.
            String cmdlineFile = "/proc/" + pid + "/cmdline";
            cmdlineReader = new BufferedReader(new InputStreamReader(new FileInputStream(cmdlineFile),
                "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // Stops at the first NUL (0) or at end of file (-1); an empty file gives an empty
            // string, not null, so getProcessName does not fall back to ActivityManager.
            while ((c = cmdlineReader.read()) > 0)
            {
                processName.append((char)c);
            }
            return processName.toString();
        }
        catch (Exception e)
        {
            // 读取失败时返回 null
        }
        finally
        {
            if (cmdlineReader != null)
            {
                try
                {
                    cmdlineReader.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when opening or reading failed; null is what getProcessName checks for.
        return null;
    }

    /**
     * 获取进程名。<br>
     * 先从/proc读，再从ActivityManager中读
     *
     * @param context 应用程序上下文
     * @return 当前应用的进程名
     */
    public static String getProcessName(Context context)
    {
        String processName = readCmdline();
        /* 某些情况可能无法从/proc中读取到cmdline，再从另一个方面来获取这个进程名 */
        if (processName == null)
        {
            processName = getProcessNameFromAm(context);
        }
        return processName;
    }

    private static String getProcessNameFromAm(Context context)
    {
        String processName = null;
        ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null)
        {
            return null;
        }

        // Bounded: a process missing from the list (as under Robolectric) falls back to the package name.
        for (int attempt = 0; attempt < 10; attempt++)
        {
            List processes = am.getRunningAppProcesses();
            if (processes != null)
            {
                Iterator iterator = processes.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)(iterator.next());
                    if (info.pid == android.os.Process.myPid())
                    {
                        processName = info.processName;
                        break;
                    }
                }
            }

            // An empty name counts as not found and triggers another attempt.
            if (!TextUtils.isEmpty(processName))
            {
                break;
            }

            try
            {
                // Sleeps 100 ms after each miss, so a process that is never listed delays the
                // caller about one second before the fallback.
                Thread.sleep(100L);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }

        // Null after all attempts becomes the package name; an empty name from the last attempt is
        // returned unchanged.
        return processName != null ? processName : context.getPackageName();
    }

    public static int getVersionCode()
    {
        // Stays 0 when the lookup throws, so a failure looks the same as a version code of 0.
        int versionCode = 0;
        try
        {
            PackageManager packageManager = AppHolder.getApplication().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(AppHolder.getApplication().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        }
        catch (Exception e)
        {
        }

        return versionCode;
    }

    public static String getVersionNameSafe()
    {
        try
        {
            PackageManager packageManager = AppHolder.getApplication().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(AppHolder.getApplication().getPackageName(), 0);
            // Null and empty versionName both yield an empty string, so this never returns null.
            if (packageInfo.versionName != null && packageInfo.versionName.length() > 0)
            {
                return packageInfo.versionName;
            }
            else
            {
                return "";
            }
        }
        catch (Exception e)
        {
            Logs.info(Logs.LogType.OTHER,"获取版本号失败");
            return "";
        }
    }


    public static boolean isMainProcess(Context ctx)
    {

        // A null context counts as not the main process.
        if(ctx == null) return false;

        Context appCtx = ctx.getApplicationContext();
        String pkName = appCtx.getPackageName();
        // The main process is named after the package, while the app's other processes have other
        // names, so only the main one matches.
        return pkName.equals(getProcessName(ctx));

    }


}
