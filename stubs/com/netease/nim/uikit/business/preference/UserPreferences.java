// Stand-in for the NetEase IM UIKit: UIKit user settings kept in SharedPreferences.
package com.netease.nim.uikit.business.preference;

import android.content.Context;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class UserPreferences {
    private static final String FILE = "nim_uikit";
    private static final String KEY_EARPHONE_MODE = "earphone_mode";

    /** Audio through the earpiece instead of the speaker (default false, the speaker). */
    public static boolean isEarPhoneModeEnable() {
        Context c = NimUIKitImpl.getContext();
        return c != null && c.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_EARPHONE_MODE, false);
    }
}
