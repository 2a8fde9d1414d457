/*
 * Reads and writes typed key-value preferences through a content provider. buildUri turns a
 * numeric type code, a key and a value into a content URI whose path names the type, key and
 * value. Each getter queries that URI and reads one column from the first row, each putter inserts
 * ContentValues keyed by the key, and remove deletes through a delete URI. A null cursor or an
 * empty result gives back the caller's default.
 */
package com.belvovel.dtpdoctor.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;

import java.net.URLEncoder;

/**
 * ContentProvider 存储数据
 */
class SharedPreferencesClient {

    /**
     * Codes map to path types: 100 string, 101 integer, 102 long, 104 float, 105 boolean, 106
     * delete (key only) and 107 puts (no key or value); any other code returns null. Only string
     * values are URL-encoded, while other values are concatenated as-is, so key "k" with int 5
     * gives .../integer/k/5.
     */
    private static Uri buildUri(int code, String key, Object value) {
        String encodedString;
        Uri uri = null;
        switch (code) {
            case 100:
                // A null string cannot be URL-encoded, so it is replaced by a fixed marker token.
                // An empty string gets its own marker, because otherwise nothing would follow the
                // last slash.
                if (value == null) {
                    value = "SharedPreferencesContentProvider#NULL";
                } else {
                    String valueString = String.valueOf(value);
                    if(TextUtils.isEmpty(valueString)){
                        value = "SharedPreferencesContentProvider#emptyString";
                    }else {
                        try {
                            // Encoding keeps reserved characters out of the path, so "a b&c"
                            // becomes "a+b%26c" and "a/b" stays one segment as "a%2Fb". If
                            // encoding throws, the error is logged and the raw value is used.
                            encodedString = URLEncoder.encode(String.valueOf(value), "UTF-8");
                            value = encodedString;
                        } catch (Exception e) {
                            Logs.error(Logs.LogType.CACHED, "encode error","value",e);
                        }
                    }
                }
                uri = Uri.parse("content://com.belvovel.provider.sharedpreferences/string/" + key + "/" + value);
                break;
            case 101:
                uri = Uri.parse("content://com.belvovel.provider.sharedpreferences/integer/" + key + "/" + value);
                break;
            case 102:
                uri = Uri.parse("content://com.belvovel.provider.sharedpreferences/long/" + key + "/" + value);
                break;
            case 104:
                uri = Uri.parse("content://com.belvovel.provider.sharedpreferences/float/" + key + "/" + value);
                break;
            case 105:
                uri = Uri.parse("content://com.belvovel.provider.sharedpreferences/boolean/" + key + "/" + value);
                break;
            case 106:
                uri = Uri.parse("content://com.belvovel.provider.sharedpreferences/delete/" + key);
                break;
            case 107:
                uri = Uri.parse("content://com.belvovel.provider.sharedpreferences/puts");
                break;
        }

        return uri;
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // The default is put into the URI as well as kept locally. Boolean.parseBoolean is true
        // only for "true" in any case, so a stored "1" or a null column reads as false, not as
        // defValue.
        Uri uri = buildUri(105, key, defValue);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // A null cursor returns defValue at once; the finally block only runs once a cursor
        // exists, and it closes that cursor on every path, including exceptions.
        if (cursor == null) {
            return defValue;
        }
        try {
            boolean value = defValue;
            // Only the first row is read; an empty cursor leaves value at defValue.
            if (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex(SharedPreferencesContentProvider.COLUMN_NAME));
                value = Boolean.parseBoolean(string);
            }
            return value;
        } finally {
            cursor.close();
        }
    }

    public static float getFloat(Context context, String key, float defValue) {
        Uri uri = buildUri(104, key, defValue);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return defValue;
        }
        try {
            float value = defValue;
            if (cursor.moveToNext()) {
                value = cursor.getFloat(cursor.getColumnIndex(SharedPreferencesContentProvider.COLUMN_NAME));
            }
            return value;
        } finally {
            cursor.close();
        }
    }

    public static int getInt(Context context, String key, int defValue) {
        Uri uri = buildUri(101, key, defValue);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return defValue;
        }
        try {
            int value = defValue;
            if (cursor.moveToNext()) {
                value = cursor.getInt(cursor.getColumnIndex(SharedPreferencesContentProvider.COLUMN_NAME));
            }
            return value;
        } finally {
            cursor.close();
        }
    }

    public static long getLong(Context context, String key, long defValue) {
        Uri uri = buildUri(102, key, defValue);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return defValue;
        }
        try {
            long value = defValue;
            if (cursor.moveToNext()) {
                value = cursor.getLong(cursor.getColumnIndex(SharedPreferencesContentProvider.COLUMN_NAME));
            }
            return value;
        } finally {
            cursor.close();
        }
    }

    public static String getString(Context context, String key, String defValue) {
        // A null defValue reaches the URI as the null marker from buildUri, but a null is still
        // what gets returned when no row comes back.
        Uri uri = buildUri(100, key, defValue);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return defValue;
        }
        try {
            String value = defValue;
            if (cursor.moveToNext()) {
                // A row whose column is null yields null here rather than defValue, because the
                // row exists.
                value = cursor.getString(cursor.getColumnIndex(SharedPreferencesContentProvider.COLUMN_NAME));
            }
            return value;
        } finally {
            cursor.close();
        }
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        // The value goes both into the URI path and into ContentValues, with the key itself as the
        // column name. The result true only means insert did not throw; the row URI that insert
        // returns is ignored.
        Uri uri = buildUri(105, key, value);
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ContentValues values = new ContentValues();
            values.put(key, value);
            contentResolver.insert(uri, values);
            return true;
        } catch (Exception e) {
            Logs.error(Logs.LogType.CACHED, "putBoolean(key: " + key + ", value: " + value + ")",  e);
        }
        return false;
    }

    /**
     * Failures from insert are logged and swallowed. Unlike putBoolean, putInt and putString, this
     * method and putLong give the caller no success flag.
     */
    public static void putFloat(Context context, String key, float value) {
        Uri uri = buildUri(104, key, value);
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ContentValues values = new ContentValues();
            values.put(key, value);
            contentResolver.insert(uri, values);
        } catch (Exception e) {
            Logs.error(Logs.LogType.CACHED, "putFloat(key: " + key + ", value: " + value + ")",  e);
        }
    }

    public static boolean putInt(Context context, String key, int value) {
        Uri uri = buildUri(101, key, value);
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ContentValues values = new ContentValues();
            values.put(key, value);
            contentResolver.insert(uri, values);
            return true;
        } catch (Exception e) {
            Logs.error(Logs.LogType.CACHED, "putInt(key: " + key + ", value: " + value + ")", e);
        }
        return false;
    }

    public static void putLong(Context context, String key, long value) {
        Uri uri = buildUri(102, key, value);
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ContentValues values = new ContentValues();
            values.put(key, value);
            contentResolver.insert(uri, values);
        } catch (Exception e) {
            Logs.error(Logs.LogType.CACHED, "putLong(key: " + key + ", value: " + value + ")",  e);
        }
    }

    public static boolean putString(Context context, String key, String value) {
        Uri uri = buildUri(100, key, value);
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ContentValues values = new ContentValues();
            values.put(key, value);
            contentResolver.insert(uri, values);
            return true;
        } catch (Exception e) {
            Logs.error(Logs.LogType.CACHED, "putString(key: " + key + ", value: " + value + ")",  e);
        }
        return false;
    }

    public static boolean remove(Context context, String key) {
        try {
            // The delete URI carries only the key, and code 106 ignores the null value. Here URI
            // building sits inside the try, and true means only that delete did not throw, however
            // many rows it removed.
            Uri uri = buildUri(106, key, null);
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.delete(uri, null, null);
            return true;
        } catch (Exception e) {
            Logs.error(Logs.LogType.CACHED, "remove(key: " + key + ")",  e);
        }
        return false;
    }
}
