/*
 * Exposes PreferenceCache to callers through content URIs of the form type/key/default under one
 * authority. parseUri turns a URI into a PrefRequest holding the key and decoded default; query
 * returns the stored value as a one-row, one-column cursor, insert and update write every
 * ContentValues entry, and delete removes the URI's key. uriMatcher is built in onCreate, which
 * Android calls before the other methods, and every operation parses the URI first and then
 * matches it.
 */
package com.belvovel.dtpdoctor.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLDecoder;

public class SharedPreferencesContentProvider extends ContentProvider
{

    /**
     * Name of the single column in every cursor that query returns.
     */
    public static String COLUMN_NAME = "SPCOLUMNNAME";

    /**
     * Match codes from uriMatcher; in query each selects the value type to read.
     */
    private static final int STRING = 100;

    private static final int INT = 101;

    private static final int LONG = 102;

    private static final int FLOAT = 104;

    private static final int BOOLEAN = 105;

    private static final int DELETE = 106;

    private static final int PUTS = 107;

    private UriMatcher uriMatcher;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        PrefRequest prefRequest = parseUri(uri);
        if (prefRequest == null)
        {
            // -1 only when the URI cannot be parsed; any parsed URI returns 0, whether or not a
            // key was removed.
            return -1;
        }

        int code = uriMatcher.match(uri);
        switch (code)
        {
            case STRING:
            case INT:
            case LONG:
            case FLOAT:
            case BOOLEAN:
            case DELETE:
                // Every typed URI and delete/{key}/ remove the key from path segment 1; puts and
                // unmatched URIs remove nothing.
                removeValue(prefRequest);
                break;
            default:
                break;
        }

        return 0;
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues)
    {
        PrefRequest prefRequest = parseUri(uri);
        if (prefRequest == null)
        {
            return null;
        }

        int code = uriMatcher.match(uri);
        switch (code)
        {
            case STRING:
            case INT:
            case LONG:
            case FLOAT:
            case BOOLEAN:
            case PUTS:
                // Keys and values come from contentValues alone; the URI's key and default are
                // ignored, and the same URI is returned.
                putValues(contentValues);
                break;
            default:
                break;
        }

        return uri;
    }

    @Override
    public boolean onCreate()
    {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Typed paths take a key and a default segment, delete takes only a key, and puts takes
        // none.
        uriMatcher.addURI("com.belvovel.provider.sharedpreferences", "string/*/*/", STRING);
        uriMatcher.addURI("com.belvovel.provider.sharedpreferences", "integer/*/*/", INT);
        uriMatcher.addURI("com.belvovel.provider.sharedpreferences", "long/*/*/", LONG);
        uriMatcher.addURI("com.belvovel.provider.sharedpreferences", "float/*/*/", FLOAT);
        uriMatcher.addURI("com.belvovel.provider.sharedpreferences", "boolean/*/*/", BOOLEAN);
        uriMatcher.addURI("com.belvovel.provider.sharedpreferences", "delete/*/", DELETE);
        uriMatcher.addURI("com.belvovel.provider.sharedpreferences", "puts", PUTS);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String selection, String[] selectionArgs,
                        String sortOrder)
    {
        PrefRequest prefRequest = parseUri(uri);
        if (prefRequest == null)
        {
            return null;
        }

        int code = uriMatcher.match(uri);

        return queryValue(prefRequest, code);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
                      String[] selectionArgs)
    {
        PrefRequest prefRequest = parseUri(uri);
        if (prefRequest == null)
        {
            return -1;
        }

        int code = uriMatcher.match(uri);
        switch (code)
        {
            case STRING:
            case INT:
            case LONG:
            case FLOAT:
            case BOOLEAN:
                // Same as insert, except that a puts URI writes nothing here.
                putValues(contentValues);
                break;
            default:
                break;
        }
        return 0;
    }

    private Cursor queryValue(PrefRequest request, int code)
    {
        // eg : content://com.belvovel.provider.sharedpreferences/string/{SHAREDPREFERENCEKEY}/{DEF}/
        Object def = request.getValue();

        switch (code)
        {
            case STRING:
            {
                def = def == null ? PreferenceCache.getString(request.getKey())
                    : PreferenceCache.getStringWithDefault(request.getKey(), String.valueOf(def));
                break;
            }
            case INT:
            {
                // For INT and LONG, a default that is not an optional minus followed by digits
                // falls back to -1: "42" reads with default 42, "abc" with -1, and a missing
                // default also uses -1.
                def = def == null ? PreferenceCache.getInt(request.getKey(), -1) : PreferenceCache
                    .getInt(request.getKey(),
                        Integer.parseInt((!(def + "").matches("-?\\d+") ? -1 : def) + ""));
                break;
            }
            case LONG:
            {
                def = def == null ? PreferenceCache.getLong(request.getKey(), -1L) : PreferenceCache
                    .getLong(request.getKey(),
                        Long.parseLong((!(def + "").matches("-?\\d+") ? -1 : def) + ""));
                break;
            }
            case FLOAT:
            {
                def = def == null ? PreferenceCache.getFloat(request.getKey(), -1.0F)
                        : PreferenceCache.getFloat(request.getKey(), Float.parseFloat(def + ""));
                break;
            }
            case BOOLEAN:
            {
                // The result is returned as the string "true" or "false"; any default other than
                // "true", ignoring case, parses to false.
                def = def == null ? (PreferenceCache.getBoolean(request.getKey(), false) + "")
                        : (PreferenceCache.getBoolean(request.getKey(), Boolean.parseBoolean(def + "")) + "");
                break;
            }
            default:
                // Unmatched URIs get no value, and a null value returns a null cursor rather than
                // an empty one.
                def = null;
                break;
        }

        if (def == null)
        {
            return null;
        }

        String[] columnNames = new String[] {COLUMN_NAME};
        MatrixCursor matrixCursor = new MatrixCursor(columnNames);
        matrixCursor.addRow(new Object[] {def});
        return matrixCursor;
    }

    private void removeValue(PrefRequest request)
    {
        PreferenceCache.remove(request.getKey());
    }

    private PrefRequest parseUri(Uri uri)
    {
        try
        {
            PrefRequest prefRequest = new PrefRequest();
            // Path segment 1 is the key; a puts URI has none, so the key stays null.
            if (uri.getPathSegments().size() > 1)
            {
                prefRequest.setKey(uri.getPathSegments().get(1));
            }

            if (uri.getPathSegments().size() > 2)
            {
                // The encoded path starts with "/", so split index 3 is the third segment, e.g.
                // "def" in "/string/key/def/"; it is taken still percent-encoded and decoded here,
                // where URLDecoder also turns "+" into a space.
                String value = URLDecoder.decode(uri.getEncodedPath().split("/")[3], "UTF-8");

                // Sentinel strings carry null and the empty string as the default; a null value
                // sends query down its no-default branch.
                prefRequest.setValue(TextUtils.equals(value, "SharedPreferencesContentProvider#NULL") ? null
                    : TextUtils.equals(value, "SharedPreferencesContentProvider#emptyString") ? ""
                        : value);
            }

            return prefRequest;
        }
        catch (Exception e)
        {
            // Any parsing failure yields null, which the callers turn into -1 or a null result.
            e.printStackTrace();
            return null;
        }
    }

    private void putValues(ContentValues values)
    {
        // The stored type follows each value's runtime class; Double, Short, String and every
        // other class are stored as their string form, and null as "". For example, a Double 1.5
        // is kept as "1.5".
        for (String key : values.keySet())
        {
            Object value = values.get(key);
            if (value instanceof Integer)
            {
                PreferenceCache.putInt(key, Integer.parseInt(value + ""));
            }
            else if (value instanceof Long)
            {
                PreferenceCache.putLong(key, Long.parseLong(value + ""));
            }
            else if (value instanceof Float)
            {
                PreferenceCache.putFloat(key, Float.parseFloat(value + ""));
            }
            else if (value instanceof Boolean)
            {
                PreferenceCache.putBoolean(key, Boolean.parseBoolean(value + ""));
            }
            else
            {
                PreferenceCache.putString(key, (value == null ? "" : value) + "");
            }
        }
    }

    /**
     * Parsed form of a URI: the key, and the default as a string, "" or null.
     */
    private static class PrefRequest
    {

        private String key;

        private Object value;

        public Object getValue()
        {
            return value;
        }

        public String getKey()
        {
            return key;
        }

        public void setValue(Object value)
        {
            this.value = value;
        }

        public void setKey(String key)
        {
            this.key = key;
        }
    }

}
