/*
 * Reads and writes booleans in the app's private "ddhy_prefer" preferences file; PermissionUtils
 * keeps its asked-before flags there.
 */
package com.belvovel.dtpdoctor.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    public static boolean getBoolean(Context context, String key, boolean def) {
        return context.getSharedPreferences("ddhy_prefer", Context.MODE_PRIVATE)
                .getBoolean(key, def);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("ddhy_prefer", Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }
}
