/*
 * Reads device facts: OS version, brand, model, screen size, the distribution channel and a
 * persistent generated device id. Brand checks drive getRomType. The device id is created once and
 * then reused from PreferenceCache.
 */
package com.belvovel.dtpdoctor.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.meituan.android.walle.WalleChannelReader;

import java.util.UUID;

public class DeviceInfo {


    /**
     * 获取系统版本号
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取渠道id
     */
    public static String getChannelId(Context context) {
        // Returned unchanged when WalleChannelReader reports no channel.
        String channelId = "20000";
        if (WalleChannelReader.getChannel(context) != null) {
            // Matching is exact and case-sensitive, so "oppo" falls to the default "20000" while
            // "OPPO" maps to "20003".
            switch (WalleChannelReader.getChannel(context)) {
                case "huaiwei":
                    channelId = "20001";
                    break;
                case "xiaomi":
                    channelId = "20002";
                    break;
                case "OPPO":
                    channelId = "20003";
                    break;
                case "vivo":
                    channelId = "20004";
                    break;
                case "tengxun":
                    channelId = "20005";
                    break;
                case "360":
                    channelId = "20006";
                    break;
                case "meizu":
                    channelId = "20007";
                    break;
                case "baidu":
                    channelId = "20008";
                    break;
                case "wandoujia":
                    channelId = "20009";
                    break;
                case "Bata":
                    channelId = "20010";
                    break;
                default:
                    channelId = "20000";
                    break;
            }
        }
        return channelId;
    }

    /**
     * 获取rom类型
     */
    public static int getRomType() {
        int type;
        // The Xiaomi check runs first, then Huawei/Honor; any other brand gives 4.
        if (isXiaomi()) {
            type = 2;
        } else if (isHonor()) {
            type = 3;
        } else {
            type = 4;
        }
        return type;
    }

    /**
     * 是否为小米设备
     *
     * @return 设备是否为小米时，返回为true
     */
    public static boolean isXiaomi() {
        // Only the three spellings listed count; a brand such as "XiaoMi" returns false.
        return !TextUtils.isEmpty(getBrand()) && ("XIAOMI".equals(getBrand()) || "Xiaomi".equals(getBrand()) || "xiaomi".equals(getBrand()));
    }

    // 是否为华为/荣耀设备
    public static boolean isHonor() {
        // Only the five exact spellings listed match.
        return !TextUtils.isEmpty(getBrand()) && ("HONOR".equals(getBrand()) || "HUAWEI".equals(getBrand())
                || "Honor".equals(getBrand()) || "Huawei".equals(getBrand()) || "honor".equals(getBrand()));
    }

    // 获取应用屏幕的高度
    public static int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Fills dm from the default display of the application's window service; getScreenWidth
        // reads the same metrics.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    // 获取应用屏幕的宽度
    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取唯一标识符
     */
    public static synchronized String getDeviceId() {
        return loadOrCreateDeviceId();
    }

    //加载唯一标识符
    private static String loadOrCreateDeviceId() {
        String id = "";
        // Once a non-empty id is stored under "deviceID" it is returned on every later call; a
        // random UUID is created and saved only when none exists.
        if (!TextUtils.isEmpty(PreferenceCache.getString("deviceID"))) {
            id = PreferenceCache.getString("deviceID");
        } else {
            id = UUID.randomUUID().toString();
            PreferenceCache.putString("deviceID", id);
        }
        Logs.info(Logs.LogType.OTHER, "_imei: randomUUID::" + id);
        return id;
    }
}
