package com.belvovel.dtpdoctor.util;

import com.belvovel.dtpdoctor.app.AppHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Time texts: the request time stamp, count-down texts and the log dates offered for upload.
 */
public class LogFileUtils {

    /**
     * Current time as "yyyy-MM-dd HH:mm:ss", sent as the "t" parameter of every request.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Seconds as "HH:mm:ss"; hours are not capped at 24, e.g. 90061 gives "25:01:01".
     */
    public static String format(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Milliseconds as "HH:mm:ss".
     */
    public static String formatTime(long millis) {
        return format(millis / 1000);
    }

    /**
     * Today as "yyyy-MM-dd", the date format Logan names its days by.
     */
    public static String getDefaultLogDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * The days Logan has a log file for (files/logan_v1/yyyy-MM-dd), newest first. With no file
     * yet, today alone.
     */
    public static List<String> getLogDates() {
        List<String> dates = new ArrayList<>();
        File[] files = new File(AppHolder.getApplication().getFilesDir(), "logan_v1").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().matches("\\d{4}-\\d{2}-\\d{2}")) {
                    dates.add(file.getName());
                }
            }
        }
        if (dates.isEmpty()) {
            dates.add(getDefaultLogDate());
        }
        Collections.sort(dates, Collections.reverseOrder());
        return dates;
    }
}
