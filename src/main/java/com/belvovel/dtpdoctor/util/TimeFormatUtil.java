/*
 * Formats timestamps for display. It labels days relative to local midnight and picks a short or
 * full date depending on whether the time falls in the current year. formatChatTime combines these
 * rules for chat lists and falls back to formatShortDate for older messages.
 */
package com.belvovel.dtpdoctor.util;

import com.belvovel.apis.log.Logs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {

    public static String formatTime(long millis, String pattern) {
        Date date = new Date(millis);
        // Uses the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    ///< 获取相对名称（今天，昨天，前天，三天前）
    public static String getRelativeDayName(long millis) {
        String name = "";
        try {
            Date date = new Date(millis);
            // Calendar set to 00:00:00.000 today in the local zone is the reference; yesterday and
            // the day before are each 24 hours earlier.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date today = calendar.getTime();
            Date yesterday = new Date(today.getTime() - 24 * 3600 * 1000);
            Date theDayBeforeYesterday = new Date(yesterday.getTime() - 24 * 3600 * 1000);
            // Example: with today's midnight at T, a time of T-1 ms gives "昨天", T-24h-1 ms gives
            // "前天", and anything later than T, including future times, gives "今天".
            if (!date.before(today)) { ///< 大于今天0点
                name = "今天";
            } else if (!date.before(yesterday)) { ///< 大于昨天0点
                name = "昨天";
            } else if (!date.before(theDayBeforeYesterday)) { ///< 大于前天0点
                name = "前天";
            } else {
                name = "三天前";
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        // Returns "" if an exception is caught.
        return name;
    }

    public static String formatShortDate(long timeMillis) {
        Date today = new Date();
        Date day = new Date(timeMillis);
        // The deprecated Date(year, month, day) takes year-1900, the same form getYear returns, so
        // this is local midnight on January 1 of the current year.
        Date countDate = new Date(today.getYear(), 0, 1);
        // Times in the current year show "MM-dd"; earlier ones include the year.
        if (!day.before(countDate)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(day);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day);
        }
    }

    /**
     * 显示的时间：今天显示时分，昨天显示“昨天”，更早显示日期
     */
    public static String formatChatTime(long millis) {
        String name = "";
        Date date = new Date(millis);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        Date yesterday = new Date(today.getTime() - 24 * 3600 * 1000);
        Date theDayBeforeYesterday = new Date(yesterday.getTime() - 24 * 3600 * 1000);
        if (!date.before(today)) { ///< 大于今天0点
            // Times from today's midnight on, future ones included, show hour and minute.
            name = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } else if (!date.before(yesterday)) { ///< 大于昨天0点
            name = "昨天";
        } else if (!date.before(theDayBeforeYesterday)) { ///< 大于前天0点
            // The day before yesterday shows month-day even though formatShortDate would also give
            // that within the current year.
            name = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        } else {
            // Older than two days: "MM-dd" if still this year, otherwise "yyyy-MM-dd".
            name = formatShortDate(millis);
        }
        return name;
    }
}
