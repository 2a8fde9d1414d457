/*
 * Static facade over the private SharedPreferences file "ddhy_prefer". In the main process the
 * getters and setters work on that file directly; in other processes the same calls go to
 * SharedPreferencesClient. Strings are encrypted with StringCipher before being written and
 * decrypted on read, and plaintext strings are kept in an in-memory Hashtable so repeated reads
 * skip the file. putObject and getObject store objects as JSON through that string path.
 * fixLegacyObjects rewrites entries holding Base64 Java-serialized objects into that JSON form,
 * guarded by a flag, and migrateNoodlePrefs copies values from the older "noodle_prefer" file.
 */
package com.belvovel.dtpdoctor.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.model.bean.ConfigBase;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.DrugUsage;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.model.bean.UrlBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Map;

public class PreferenceCache {
    /**
     * Created at class load, so AppHolder.getApplication() must already return the application
     * when this class is first used.
     */
    private static PreferenceCache instance = new PreferenceCache();
    /**
     * Main-process cache of plaintext strings; only putString, getStringWithDefault and remove
     * touch it, so the commit variants and non-string writes bypass it.
     */
    private static Hashtable<String, Object> memoryCache = new Hashtable<>();
    private SharedPreferences prefs = null;

    public PreferenceCache() {
        this.prefs = AppHolder.getApplication()
                .getSharedPreferences("ddhy_prefer", Activity.MODE_PRIVATE);
    }

    /**
     * Tries the value as Base64 of a serialized object, then as doubly Base64-encoded, and on
     * success re-saves it as JSON through putObject. If neither decodes and the key doesn't
     * already parse as JSON of clazz, its removal is queued on the shared editor, which the caller
     * applies. An exception from a Base64 decode is only logged, leaving that entry unchanged.
     */
    private static <T> void fixObjectEntry(Map.Entry<String, ?> entry, Class<T> clazz, SharedPreferences.Editor editor) {
        try {
            T obj = decodeObjectDirect((String) entry.getValue(), clazz);
            if (obj == null) {
                obj = decodeObjectDoubleBase64((String) entry.getValue(), clazz);
            }
            if (obj == null) {
                if (getObject(entry.getKey(), clazz) == null) {
                    editor.remove(entry.getKey());
                    return;
                }
                return;
            }
            putObject(entry.getKey(), obj);
        } catch (Exception ex) {
            Logs.error(Logs.LogType.CACHED, "fix object error with key=" + entry.getKey() + ", value=" + entry.getValue() + ", class=" + clazz.getName(), ex);
        }
    }

    public static void fixLegacyObjects() {
        // Only the main process rewrites entries, and the fixed_object flag set at the end makes
        // later calls return at this check.
        if (!AppInfo.isMainProcess(AppHolder.getApplication())) {
            return;
        }
        if (getBoolean("fixed_object", false)) {
            return;
        }
        SharedPreferences prefs = AppHolder.getApplication().getSharedPreferences("ddhy_prefer", Activity.MODE_PRIVATE);
        if (prefs == null) {
            return;
        }
        Map<String, ?> nameValuePairs = prefs.getAll();
        if (nameValuePairs == null || nameValuePairs.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Keys are matched by suffix against AppPrefs constants, so prefixed variants of those
        // keys are fixed too; "banner" must match exactly, and non-string values are skipped.
        for (Map.Entry<String, ?> entry : nameValuePairs.entrySet()) {
            if (entry.getValue() instanceof String) {
                if (entry.getKey().endsWith(AppPrefs.SKU_USAGE_KEY)) {
                    fixObjectEntry(entry, DrugUsage.class, editor);
                } else if (entry.getKey().endsWith(AppPrefs.LAUNCH_ADS_KEY)) {
                    fixObjectEntry(entry, UrlBean.class, editor);
                } else if (entry.getKey().endsWith(AppPrefs.SELF_CONFIG_KEY)) {
                    fixObjectEntry(entry, ConfigBase.class, editor);
                } else if (entry.getKey().endsWith(AppPrefs.DOC_INFO_KEY)) {
                    fixObjectEntry(entry, DoctorInfo.class, editor);
                } else if (TextUtils.equals("banner", entry.getKey())) {
                    fixObjectEntry(entry, OperatePlatformBean.class, editor);
                }
            }
        }
        // Only the removals queued by fixObjectEntry land here; rewritten values were already
        // written by putObject.
        editor.apply();
        putBoolean("fixed_object", true);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Same pattern as the other primitive getters: the local file is read only in the main
        // process, and other processes go through SharedPreferencesClient.
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            return instance.prefs.getBoolean(key, defValue);
        }
        return SharedPreferencesClient.getBoolean(AppHolder.getApplication(), key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            return instance.prefs.getFloat(key, defValue);
        }
        return SharedPreferencesClient.getFloat(AppHolder.getApplication(), key, defValue);
    }

    public static int getInt(String key, int defValue) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            return instance.prefs.getInt(key, defValue);
        }
        return SharedPreferencesClient.getInt(AppHolder.getApplication(), key, defValue);
    }

    public static long getLong(String key, long defValue) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            return instance.prefs.getLong(key, defValue);
        }
        return SharedPreferencesClient.getLong(AppHolder.getApplication(), key, defValue);
    }

    /**
     * Returns null when the key is absent, its decrypted string is empty, or Gson parsing fails.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        try {
            if (instance.prefs.contains(key)) {
                String jsonData = getStringWithDefault(key, null);
                if (!TextUtils.isEmpty(jsonData)) {
                    return GsonUtils.fromJson(jsonData, clazz);
                }
            }
        } catch (Exception ex) {
            Logs.error(Logs.LogType.OTHER, ex.toString());
        }
        return null;
    }

    /**
     * The parameter named key receives the stored Base64 value from fixObjectEntry, and
     * deserializeObject uses it only in its log message.
     */
    private static <T> T decodeObjectDirect(String key, Class<T> clazz) {
        return deserializeObject(key, Base64.decode(key, Base64.DEFAULT), clazz);
    }

    private static <T> T decodeObjectDoubleBase64(String key, Class<T> clazz) {
        return deserializeObject(key, Base64.decode(Base64.decode(key, Base64.DEFAULT), Base64.DEFAULT), clazz);
    }

    /**
     * Returns null after logging if the stream header or readObject fails; both streams are closed
     * in either case.
     */
    private static <T> T deserializeObject(String key, byte[] data, Class<T> clazz) {
        T t = null;
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            T result = (T) ois.readObject();
            t = result;
        } catch (Exception ex) {
            Logs.error(Logs.LogType.OTHER, "getObjectWithBase64OneLevel(" + key + ", " + clazz.getName() + ")", ex);
            t = (T) null;
        } finally {
            try {
                bais.close();
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
        return t;
    }

    public static String getString(String key) {
        return getStringWithDefault(key, "");
    }

    public static String getStringWithDefault(String key, String defValue) {
        String value;
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            // A cached String returns at once, without reading or decrypting the file.
            boolean containKey = memoryCache.get(key) != null && (memoryCache.get(key) instanceof String);
            if (containKey) {
                return (String) memoryCache.get(key);
            }
            value = instance.prefs.getString(key, defValue);
            // These two marker strings are mapped to empty and null before decryption, so they are
            // never passed to StringCipher.
            if (TextUtils.equals(value, "SharedPreferencesContentProvider#emptyString")) {
                value = "";
            } else if (TextUtils.equals(value, "SharedPreferencesContentProvider#NULL")) {
                value = null;
            }
            if (!TextUtils.isEmpty(value)) {
                // A non-empty defValue returned for a missing key is also passed through
                // StringCipher.decrypt, and the result is cached under that key.
                value = StringCipher.decrypt(value);
            }
            // Null is not cached, so a missing key with a null default is read from the file on
            // every call.
            if (value != null) {
                memoryCache.put(key, value);
            }
        } else {
            value = SharedPreferencesClient.getString(AppHolder.getApplication(), key, defValue);
        }
        return value;
    }

    public static void putBoolean(String key, boolean value) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            SharedPreferences.Editor editor = instance.prefs.edit();
            editor.putBoolean(key, value);
            editor.apply();
            return;
        }
        SharedPreferencesClient.putBoolean(AppHolder.getApplication(), key, value);
    }

    /**
     * Unlike putBoolean, this writes synchronously with commit and has no main-process check, so
     * it goes to this process's file.
     */
    public static void putBooleanCommit(String key, boolean value) {
        SharedPreferences.Editor editor = instance.prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putFloat(String key, float value) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            SharedPreferences.Editor editor = instance.prefs.edit();
            editor.putFloat(key, value);
            editor.apply();
            return;
        }
        SharedPreferencesClient.putFloat(AppHolder.getApplication(), key, value);
    }

    public static void putInt(String key, int value) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            SharedPreferences.Editor editor = instance.prefs.edit();
            editor.putInt(key, value);
            editor.apply();
            return;
        }
        SharedPreferencesClient.putInt(AppHolder.getApplication(), key, value);
    }

    public static void putLong(String key, long value) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            SharedPreferences.Editor editor = instance.prefs.edit();
            editor.putLong(key, value);
            editor.apply();
            return;
        }
        SharedPreferencesClient.putLong(AppHolder.getApplication(), key, value);
    }

    /**
     * Same as putBooleanCommit: a synchronous write with no process check.
     */
    public static void putLongCommit(String key, long value) {
        SharedPreferences.Editor editor = instance.prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Serializes with Gson and stores through putString, so in the main process the JSON is
     * encrypted on disk and cached in plaintext; getObject reverses it.
     */
    public static void putObject(String key, Object obj) {
        putString(key, GsonUtils.toJson(obj));
    }

    /**
     * The cache keeps plaintext while the file gets ciphertext; empty and null strings are written
     * unencrypted. For null, the cache entry is dropped and SharedPreferences treats putString
     * with null as removing the key.
     */
    public static void putString(String key, String str) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            if (str != null) {
                memoryCache.put(key, str);
            } else {
                memoryCache.remove(key);
            }
            String s = str;
            if (!TextUtils.isEmpty(str)) {
                s = StringCipher.encrypt(str);
            }
            SharedPreferences.Editor editor = instance.prefs.edit();
            editor.putString(key, s);
            editor.apply();
            return;
        }
        SharedPreferencesClient.putString(AppHolder.getApplication(), key, str);
    }

    public static void remove(String key) {
        if (AppInfo.isMainProcess(AppHolder.getApplication())) {
            // Clearing the cache first stops a later getStringWithDefault from returning the
            // removed value.
            memoryCache.remove(key);
            SharedPreferences.Editor editor = instance.prefs.edit();
            editor.remove(key);
            editor.commit();
            return;
        }
        SharedPreferencesClient.remove(AppHolder.getApplication(), key);
    }

    /**
     * Runs only when the version code is at least 2510, copying String, Boolean and Integer values
     * into this store through the normal setters, so strings get encrypted and cached. Values of
     * other types are not copied and are lost when the old file is cleared.
     */
    public static void migrateNoodlePrefs() {
        SharedPreferences prefsOld = AppHolder.getApplication().getSharedPreferences("noodle_prefer", Activity.MODE_PRIVATE);
        if (prefsOld == null || AppInfo.getVersionCode() < 2510) {
            return;
        }
        Map<String, ?> all = prefsOld.getAll();
        if (all == null || all.size() <= 0) {
            return;
        }
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (entry.getValue() instanceof String) {
                putString(entry.getKey(), String.valueOf(entry.getValue()));
            } else if (entry.getValue() instanceof Boolean) {
                putBoolean(entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
            } else if (entry.getValue() instanceof Integer) {
                putInt(entry.getKey(), ((Integer) entry.getValue()).intValue());
            }
        }
        // commit makes the clear synchronous, and a later call then finds the old file empty and
        // returns early.
        prefsOld.edit().clear().commit();
    }
}
