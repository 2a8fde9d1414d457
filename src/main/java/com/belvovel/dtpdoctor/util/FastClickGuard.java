/*
 * Flags calls arriving under 500 ms after the previous one; the single static timestamp is shared
 * by every caller, and the first call returns false.
 */
package com.belvovel.dtpdoctor.util;

/**
 * 防止重复或快速点击工具类
 */
public class FastClickGuard
{

    private static long lastClickTime;

    /**
     * 判断是否是双击, 这里定义双击间隔为 500 毫秒
     *
     * @return true or false
     */
    public static boolean isFastDoubleClick()
    {
        long time = System.currentTimeMillis();
        boolean isDoubleClick = time - lastClickTime < 500L;
        lastClickTime = time;
        return isDoubleClick;
    }

}
