/*
 * Writes to the Android log only while the static enabled flag is true, so every helper does
 * nothing by default; logDebug always uses the tag "dtp".
 */
package com.belvovel.dtpdoctor.util;

import android.util.Log;

public class DebugLog {
	/**
	 * Static and mutable, so setting it once switches logging for all callers.
	 */
	public static boolean enabled = false;

	public static void logError(String title, Object msg) {
		if (enabled) {
			Log.e(title, msg.toString());
		}
	}

	public static void logDebug(String msg) {
		if (enabled) {
			Log.i("dtp", msg);
		}
	}

	public static void logValue(String title, Object value) {
		if (enabled) {
			Log.i(title, value.toString());
		}
	}

	public static void logWarning(String title, Object value) {
		if (enabled) {
			Log.w(title, value.toString());
		}
	}

}
