/*
 * Stores search terms most-recent-first as one string in PreferenceCache under searchHistoryKey,
 * each term followed by the separator ",---,". add moves a repeated term to the front, getHistory
 * splits the string back into an array, and clear writes an empty string.
 */
package com.belvovel.dtpdoctor.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索历史保存
 */
public class SearchHistory {

    public static String searchHistoryKey = "SEARCH_HISTORY";

    public static void clear() {
        PreferenceCache.putString(searchHistoryKey, "");
    }

    public static String[] getHistory() {
        String str = PreferenceCache.getStringWithDefault(searchHistoryKey,"");
        if (!TextUtils.isEmpty(str)) {
            // String.split drops trailing empty pieces, so "a,---,b,---," yields [a, b].
            String[] arr = str.split(",---,");
            return arr;
        }
        // Returns null, not an empty array, when nothing is stored.
        return null;
    }

    public static void add(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        String history = PreferenceCache.getString(searchHistoryKey);
        // An empty history splits to [""], so the first add of "abc" saves "abc,---,,---,", which
        // getHistory splits back to [abc].
        String[] arr = history.split(",---,");
        List<String> list = new ArrayList<>(Arrays.asList(arr));
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String text = list.get(i);
                // Only the first equal entry is removed, and the list has no length cap.
                if (search.equals(text)) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, search);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i) + ",---,");
            }
            PreferenceCache.putString(searchHistoryKey, sb.toString());
        } else {
            PreferenceCache.putString(searchHistoryKey, search + ",");
        }
    }

}
