/*
 * Wraps Android logcat and the Logan file logger behind leveled static methods, and uploads stored
 * logs day by day. init sets the debug flag, configures Logan's storage and registers activity
 * callbacks. Each level method passes a numeric level and a category to log, which prints to
 * logcat only in debug mode and writes info and above to Logan. upload chains per-day uploads
 * through callbacks and reports one combined result.
 */
package com.belvovel.apis.log;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Logs {
    /**
     * Shared across the chained per-day uploads, so a success on any day survives until the final
     * callback.
     */
    private static class CompletionFlag {
        boolean success = false;
    }

    /**
     * These numbers are what log receives as classCategory and what getTypeLabel maps to a tag.
     */
    public enum LogType {
        NET(0),
        IM(1),
        ACTION(2),
        OTHER(3),
        CACHED(4),
        PUSH(5);

        private final int value;

        LogType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Set by init and false until then, so logcat output stays off before init.
     */
    private static boolean debugEnabled;

    public static void init(Application application, boolean debugEnabled) {
        Logs.debugEnabled = debugEnabled;
        Logan.setDebug(debugEnabled);
        LoganConfig.Builder builder = new LoganConfig.Builder();
        // The cache and log directories both live under the app's private files directory.
        builder.setCachePath(application.getFilesDir().getAbsolutePath() + File.separator + "loganCache");
        builder.setPath(application.getFilesDir().getAbsolutePath() + File.separator + "logan_v1");
        String cacheKey = "YOUR_16_BYTE_KEY";
        builder.setEncryptKey16(cacheKey.getBytes());
        builder.setEncryptIV16(cacheKey.getBytes());
        Logan.init(builder.build());
        application.registerActivityLifecycleCallbacks(new AppActivityCallbacks());
    }

    public static void upload(String url, String appId, List<String> dates, String unionId, String deviceId, String buildVersion, String appVersion, String pullTaskId, UploadCallback uploadCompletion) {
        // With a null or empty list nothing is uploaded and the callback is never invoked; only a
        // warning is logged.
        if (dates != null && !dates.isEmpty()) {
            Logan.f();
            Map<String, String> params = new HashMap<>();
            params.put("appId", appId);
            params.put("unionId", unionId);
            params.put("deviceId", deviceId);
            params.put("buildVersion", buildVersion);
            params.put("appVersion", appVersion);
            params.put("platform", "1");
            if (!TextUtils.isEmpty(pullTaskId)) {
                params.put("pullTaskId", pullTaskId);
            }
            uploadFromIndex(url, 0, dates, params, new CompletionFlag(), uploadCompletion);
        } else {
            warn(LogType.OTHER, "upload log with empty date!");
        }

    }

    // uploads the dates one after another; the callback gets true if any upload succeeded
    private static void uploadFromIndex(String url, int index, List<String> dates, Map<String, String> params, CompletionFlag completionFlag, UploadCallback uploadCompletion) {
        // Only the callback of one day starts the next day's upload. Example: dates [d1, d2],
        // where d1 answers 500 and d2 answers 200. The flag turns true on d2, and since index 1 is
        // the last, onResult(true) is called once.
        if (index >= dates.size()) {
            return;
        }
        uploadFile(url, dates.get(index), params, success -> {
            if (success) {
                completionFlag.success = true;
            }
            if (index == dates.size() - 1) {
                if (uploadCompletion != null) {
                    uploadCompletion.onResult(completionFlag.success);
                }
            } else {
                uploadFromIndex(url, index + 1, dates, params, completionFlag, uploadCompletion);
            }
        });
    }

    /**
     * Upload log files.
     *
     * @param day              Day
     * @param params           Additional params
     * @param uploadCompletion Callback
     */
    private static void uploadFile(String url, String day, final Map<String, String> params, final UploadCallback uploadCompletion) {
        // The same params map is reused for every day, so this overwrites the previous fileDate
        // before each send.
        params.put("fileDate", day);
        Logan.s(url, day, params, (i, data) -> {
            info(LogType.OTHER, "Logan send completed, http statusCode : " + i);
            // Only HTTP status 200 counts as success; any other code reports false.
            uploadCompletion.onResult(i == 200);
        });
    }

    /**
     * Send a verbose log message.
     *
     * @param classCategory Log class category
     * @param message       Log message
     */
    public static void verbose(LogType classCategory, Object... message) {
        log(0, classCategory.getValue(), message);
    }

    /**
     * Send a debug log message.
     *
     * @param classCategory Log class category
     * @param message       Log message
     */
    public static void debug(LogType classCategory, Object... message) {
        log(1, classCategory.getValue(), message);
    }

    /**
     * Send a info log message.
     *
     * @param classCategory Log class category
     * @param message       Log message
     */
    public static void info(LogType classCategory, Object... message) {
        log(2, classCategory.getValue(), message);
    }

    /**
     * Send a warning log message.
     *
     * @param classCategory Log class category
     * @param message       Log message
     */
    public static void warn(LogType classCategory, Object... message) {
        log(3, classCategory.getValue(), message);
    }

    /**
     * Send a error log message.
     *
     * @param classCategory Log class category
     * @param message       Log message
     */
    public static void error(LogType classCategory, Object... message) {
        log(4, classCategory.getValue(), message);
    }

    /**
     * One argument gives its own text. Two or more give a block that starts with a newline and has
     * one "Param[i] = value" line each. Example: info(OTHER, "a", null) yields "\nParam[0] =
     * a\nParam[1] = null\n".
     */
    private static String buildMessage(Object... objects) {
        if (objects == null) {
            return "Log with null object";
        }
        String msg;
        String nullStr = "null";
        if (objects.length > 1) {
            StringBuilder builder = new StringBuilder();
            builder.append("\n");
            for (int i = 0; i < objects.length; ++i) {
                Object object = objects[i];
                if (object == null) {
                    builder.append("Param").append("[").append(i).append("]").append(" = ").append(nullStr).append("\n");
                } else {
                    String logString = toLogString(object);
                    builder.append("Param").append("[").append(i).append("]").append(" = ").append(logString).append("\n");
                }
            }
            msg = builder.toString();
        } else {
            Object object = objects[0];
            msg = object == null ? nullStr : toLogString(object);
        }
        return msg;
    }

    /**
     * logType is the level, 0 verbose to 4 error from the public methods. classCategory is the
     * LogType value, which also picks the logcat tag.
     */
    private static void log(int logType, int classCategory, Object... message) {
        String messageString = buildMessage(message);
        if (debugEnabled) {
            String tag = getTypeLabel(classCategory);
            switch (logType) {
                case 0:
                    Log.v(tag, messageString);
                    break;
                case 1:
                    Log.d(tag, messageString);
                    break;
                case 2:
                    Log.i(tag, messageString);
                    break;
                case 3:
                    Log.w(tag, messageString);
                    break;
                case 4:
                    Log.e(tag, messageString);
                    break;
                case 5:
                    Log.wtf(tag, messageString);
                    break;
                default:
                    break;
            }
        }
        // info and above also go to the Logan store, level in the top bits
        if (logType >= 2) {
            // Example: error with PUSH gives (4 << 28) | 5 = 1073741829, and info with NET gives 2
            // << 28 = 536870912.
            int type = (logType << 28) | classCategory;
            Logan.w(messageString, type);
        }
    }

    private static String toLogString(Object object) {
        // Throwables are logged as their full stack trace; if writing it fails, the plain toString
        // is used.
        if (object instanceof Throwable) {
            Throwable t = (Throwable) object;
            StringWriter sw = new StringWriter();
            try (PrintWriter pw = new PrintWriter(sw)) {
                t.printStackTrace(pw);
                return sw.toString();
            } catch (Exception e) {
                return object.toString();
            }
        } else {
            return object.toString();
        }
    }

    /**
     * Unknown categories get the same label as category 3, OTHER.
     */
    private static String getTypeLabel(int classCategory) {
        String type;
        switch (classCategory) {
            case 0:
                type = "网络请求";
                break;
            case 1:
                type = "im消息";
                break;
            case 2:
                type = "操作日志";
                break;
            case 3:
                type = "其他";
                break;
            case 4:
                type = "捕获异常";
                break;
            case 5:
                type = "推送";
                break;
            default:
                type = "其他";
                break;
        }
        return type;
    }
}
