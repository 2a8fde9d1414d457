/*
 * Holds the generated integer resource id for the app name string.
 */
package com.belvovel.aop;

public final class R$string {
    private R$string() {
    }

    public static final int app_name = 2131820605;
}
