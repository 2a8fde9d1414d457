/*
 * Builds a request signature from the action name, the sorted request parameters and a fixed key,
 * then digests it with EncryptUtils.
 */
package com.belvovel.dtpdoctor.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SignUtil {
    /**
     * Appended after the parameters, so it is the last part of the digested string.
     */
    static final String key = "YOUR_SIGN_KEY";

    /**
     * use EncryptUtils.digest() to calculate the signature
     */
    public static String sign(Map<String, String> params, String action) {
        String paramsStr = buildSignString(params);
        String input = action + paramsStr + key;
        // Example: action "login" with {b=2, A=1, sign=x} digests "loginA1b2" + key; the result is
        // upper-cased.
        return EncryptUtils.digest(input).toUpperCase();
    }

    private static String buildSignString(Map<String, String> params) {
        Set<String> keySet = params.keySet();
        List<String> keyList = new ArrayList<String>();
        for (String key : keySet) {
            // A parameter named "sign" in any letter case is left out, so an existing signature
            // never feeds into a new one.
            if ("sign".equalsIgnoreCase(key)) {
                continue;
            }
            keyList.add(key);
        }
        Collections.sort(keyList, new Comparator<Object>() {
            @Override
            public int compare(Object obj1, Object obj2) {
                // Keys are compared after lower-casing with Locale.ROOT, so "A" sorts before "b"
                // whatever the device language.
                return obj1.toString().toLowerCase(Locale.ROOT).compareTo(obj2.toString().toLowerCase(Locale.ROOT));
            }
        });

        StringBuilder sb = new StringBuilder();
        for (String key : keyList) {
            // A null value is appended as the text "null".
            sb.append(key).append(params.get(key));
        }
        return sb.toString();
    }
}
