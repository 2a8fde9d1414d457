package com.belvovel.dtpdoctor.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for the login and account screens.
 */
public class PhoneUtils {

    // Mainland mobile numbers: 11 digits, starting with 1 and a second digit of 3-9.
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    // 6 to 20 characters made of letters and digits, with at least one of each.
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$");

    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isPhone(phone);
    }

    public static boolean isPhoneValid(String phone) {
        return isPhone(phone);
    }

    /**
     * Matches the rule the screens state: "数字+字母", 6~20 characters.
     */
    public static boolean isPassword(String password) {
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }
}
