/*
 * Keeps a most-recent-first list of DurgIcd diagnosis entries as a JSON array string in
 * PreferenceCache under searchDiagKey. addRecentDurgIcd reads the list through getRecentDurgIcds,
 * removes entries with the same icdName, trims the list and puts the new entry in front.
 * getRecentDurgIcds parses the stored string and can filter out placeholder entries.
 */
package com.belvovel.dtpdoctor.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.model.bean.DurgIcd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 处方搜索诊断历史保存
 */
public class DurgIcdHistory {

    public static String searchDiagKey = "SEARCH_DIAG";

    public static void addRecentDurgIcd(DurgIcd icd) {
        List<DurgIcd> searchDiagList = new ArrayList<>();
        try {
            searchDiagList = new ArrayList<>(getRecentDurgIcds(false));
            for (Iterator iterator = searchDiagList.iterator(); iterator.hasNext(); ) {
                DurgIcd durgIcd = (DurgIcd) iterator.next();
                // Matching by icdName means re-adding a diagnosis moves it to the front instead of
                // repeating it.
                if (durgIcd != null && durgIcd.icdName.equals(icd.icdName)) {
                    iterator.remove();
                }
            }
            // Trimming to 19 before inserting caps the stored list at 20: 20 stored with no match
            // become 19, plus the new one makes 20.
            if (searchDiagList.size() > 19) {
                searchDiagList = searchDiagList.subList(0, 19);
            }
            searchDiagList.add(0, icd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs even after an exception, saving whatever list had been built by then.
        PreferenceCache.putString(searchDiagKey, JSON.toJSONString(searchDiagList));
    }

    public static List<DurgIcd> getRecentDurgIcds(boolean recently) {
        List<DurgIcd> searchDiagList = new ArrayList<>();
        try {
            String searchDiagListStr = PreferenceCache.getStringWithDefault(searchDiagKey, "{}");
            if (!TextUtils.isEmpty(searchDiagListStr)) {
                searchDiagList = JSON.parseArray(searchDiagListStr, DurgIcd.class);
                // With recently true, entries whose icdCode is "xxx" are dropped from the result
                // only; addRecentDurgIcd passes false, so such entries stay in storage.
                if (recently) {
                    for (Iterator iterator = searchDiagList.iterator(); iterator.hasNext(); ) {
                        DurgIcd durgIcd = (DurgIcd) iterator.next();
                        if (durgIcd != null && "xxx".equals(durgIcd.icdCode)) {
                            iterator.remove();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any read or parse failure yields an empty list instead of propagating.
            searchDiagList = new ArrayList<>();
        }
        return searchDiagList;
    }

}
