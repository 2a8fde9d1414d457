/*
 * Maps a device maker string to one of six fixed constants, each pairing an integer code with a
 * lowercase name; a name that matches no constant falls back to OTHER.
 */
package com.belvovel.push;

import android.text.TextUtils;

import java.util.Locale;

public enum Manufacturer {
    XIAOMI(0,"xiaomi"),
    HUAWEI(1,"huawei"),
    VIVO(2,"vivo"),
    OPPO(3,"oppo"),

    MEIZU(4,"meizu"),
    OTHER(5,"other"),
    ;
    private int value;
    private String name;

    Manufacturer(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Lowercases the input with Locale.ROOT and compares it with each constant's name, so "Xiaomi"
     * returns XIAOMI. The name must be non-null; PushSdk checks for an empty value before calling.
     */
    public static Manufacturer fromName(String name){
        for (Manufacturer m : Manufacturer.values()) {
            if (TextUtils.equals(m.name, name.toLowerCase(Locale.ROOT))) {
                return m;
            }
        }
        return OTHER;
    }
}
