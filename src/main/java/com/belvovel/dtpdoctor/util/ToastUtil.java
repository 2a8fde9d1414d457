/*
 * Shows toasts on the main thread and suppresses repeats. Each shown message's text and time go
 * into a shared map. A second request with the same text inside the timeout is dropped. The map is
 * emptied 60 seconds after the last toast shown.
 */
package com.belvovel.dtpdoctor.util;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.belvovel.dtpdoctor.app.AppHolder;

import java.util.HashMap;

/**
 * Toast工具类<br>
 * 通过主线程handler显示toast，并在一定时间内避免重复弹出相同内容
 *
 */
public class ToastUtil {
    /**
     * 最近的提示内容，避免弹多次
     */
    private static final HashMap<String, Long> recentMessages = new HashMap<String, Long>();

    /**
     * 是否打开toast
     */
    public static boolean enabled = true;


    // 主线程handler
    private static RunnableHandler handler = new RunnableHandler(Looper.getMainLooper());

    private static Runnable clearRecentRunnable = new Runnable() {
        @Override
        public void run() {
            // Locks the same class monitor as the static synchronized shouldShow, so clearing
            // cannot interleave with a check.
            synchronized (ToastUtil.class) {
                recentMessages.clear();
            }
        }
    };

    /**
     * 是否显示此消息<br>
     *
     * @param message 消息内容
     * @param timeout 超时时间
     */
    private static synchronized boolean shouldShow(CharSequence message, long timeout) {
        if (TextUtils.isEmpty(message))
            return false;

        String key = message.toString();
        Long time = recentMessages.get(key);
        // Example with showShort (2000 ms): shown at t=0; a repeat at t=1500 is dropped since 0 >=
        // 1500-2000; a repeat at t=2500 is shown.
        if (time != null && time >= System.currentTimeMillis() - timeout) { // 最近才显示过
            return false;
        }

        // Only shown messages refresh their time; dropped repeats do not extend the window.
        recentMessages.put(key, System.currentTimeMillis());
        // 清除缓存队列
        handler.removeCallbacks(clearRecentRunnable);
        // Rescheduled on every shown toast, so the clear runs 60 s after the most recent one.
        handler.postDelayed(clearRecentRunnable, 60000);
        return true;
    }

    /**
     * 显示短时间Toast<br>
     */
    public static void showShort(final CharSequence message) {
        if (!enabled)
            return;
        if (!shouldShow(message, 2000))
            return;
        // Posting lets callers on any thread show a toast; Toast must be created on the main
        // looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppHolder.getApplication(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 显示长时间Toast<br>
     */
    public static void showLong(final CharSequence message) {
        if (!enabled)
            return;
        if (!shouldShow(message, 4000))
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppHolder.getApplication(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
