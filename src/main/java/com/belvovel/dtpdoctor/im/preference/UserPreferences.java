/*
 * Writes every field of the SDK's StatusBarNotificationConfig into one JSON object, stored as a
 * string under a single PreferenceCache key, and reads it back. The key names in getStatusConfig
 * and setStatusConfig must match exactly, because reading requires most of them to be present.
 */
package com.belvovel.dtpdoctor.im.preference;

import android.app.Activity;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's saved IM notification settings. The status bar config is kept as JSON in the app
 * prefs; the entrance activity is stored by class name.
 */
public class UserPreferences {

    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    /**
     * Returns null when nothing was saved yet or the saved value cannot be read.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = PreferenceCache.getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            // An absent or empty entry leaves notificationEntrance at the new config's default.
            String entrance = object.optString("notificationEntrance", null);
            if (!TextUtils.isEmpty(entrance)) {
                // The stored name must still resolve to an Activity subclass. A missing class
                // throws ClassNotFoundException, a non-Activity class throws ClassCastException,
                // and both make the whole read return null.
                config.notificationEntrance = Class.forName(entrance).asSubclass(Activity.class);
            }
            // getBoolean and getInt throw when a key is missing, so a saved value lacking any one
            // of these fields yields null instead of a partial config.
            config.notificationFolded = object.getBoolean("notificationFolded");
            config.notificationColor = object.getInt("notificationColor");
            config.notificationSmallIconId = object.getInt("notificationSmallIconId");
            config.notificationSound = object.optString("notificationSound", null);
            config.ledARGB = object.getInt("ledARGB");
            config.ledOnMs = object.getInt("ledOnMs");
            config.ledOffMs = object.getInt("ledOffMs");
            config.showBadge = object.getBoolean("showBadge");
            return config;
        } catch (JSONException | ClassNotFoundException | ClassCastException e) {
            Logs.error(Logs.LogType.IM, "read status config error", e);
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        JSONObject object = new JSONObject();
        try {
            if (config.notificationEntrance != null) {
                object.put("notificationEntrance", config.notificationEntrance.getName());
            }
            object.put("notificationFolded", config.notificationFolded);
            object.put("notificationColor", config.notificationColor);
            object.put("notificationSmallIconId", config.notificationSmallIconId);
            // A null sound is left out, and optString with a null fallback reads it back as null.
            if (config.notificationSound != null) {
                object.put("notificationSound", config.notificationSound);
            }
            object.put("ledARGB", config.ledARGB);
            object.put("ledOnMs", config.ledOnMs);
            object.put("ledOffMs", config.ledOffMs);
            object.put("showBadge", config.showBadge);
        } catch (JSONException e) {
            Logs.error(Logs.LogType.IM, "save status config error", e);
            // On failure nothing is written, so the previously saved value stays.
            return;
        }
        PreferenceCache.putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, object.toString());
    }
}
