package com.belvovel.dtpdoctor.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reversible scrambling of the string values PreferenceCache writes to its file. encrypt marks its
 * output with a prefix; decrypt returns any text without that prefix unchanged, so plain values
 * (defaults, values written by PreferenceUtils) pass through.
 */
public class StringCipher {

    private static final String PREFIX = "sc1:";

    private static final byte[] MASK = "ddhy_prefer".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        byte[] bytes = plain.getBytes(StandardCharsets.UTF_8);
        mask(bytes);
        return PREFIX + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String text) {
        if (text == null || !text.startsWith(PREFIX)) {
            return text;
        }
        try {
            byte[] bytes = Base64.decode(text.substring(PREFIX.length()), Base64.NO_WRAP);
            mask(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    // XOR with the mask and the byte position; applying it twice gives the input back.
    private static void mask(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ MASK[i % MASK.length] ^ i);
        }
    }
}
