/*
 * Reports whether the system currently has an active network.
 */
package com.belvovel.dtpdoctor.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belvovel.dtpdoctor.app.AppHolder;

public class NetworkUtil {

    /**
     * 获取网络连接状态
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) (AppHolder.getApplication().getApplicationContext()).getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the presence of an active network is tested; any non-null NetworkInfo yields true.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            return true;
        } else {
            return false;
        }
    }
}
