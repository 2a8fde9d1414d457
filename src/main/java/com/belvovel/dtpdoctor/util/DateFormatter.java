/*
 * Formats millisecond timestamps as date strings with SimpleDateFormat in the default time zone.
 */
package com.belvovel.dtpdoctor.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式转换
 */

public class DateFormatter {

    public static String formatDateTimeMinutes(Long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String target = sdf.format(new Date(date));
        return target;
    }

    /**
     * An empty or null format falls back to "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDate(Long date, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Unboxing date throws NullPointerException if a null Long is passed, here and in the
        // other two methods.
        String target = sdf.format(new Date(date));
        return target;
    }

    public static String formatDay(Long date) {
        String format = "";
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String target = sdf.format(new Date(date));
        return target;
    }
}
