package com.belvovel.dtpdoctor.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a number field to a number of integer digits and decimal places, e.g. (3, 2) accepts up
 * to 999.99.
 */
public class DecimalInputFilter implements InputFilter {

    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    /**
     * Checks the text as it would read after the edit; returning "" rejects the edit.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        if (result.isEmpty()) {
            return null;
        }
        int dot = result.indexOf('.');
        String integerPart = dot < 0 ? result : result.substring(0, dot);
        String decimalPart = dot < 0 ? "" : result.substring(dot + 1);
        if (!integerPart.matches("\\d*") || !decimalPart.matches("\\d*")) {
            return "";
        }
        if (integerPart.length() > integerDigits || decimalPart.length() > decimalDigits) {
            return "";
        }
        return null;
    }
}
