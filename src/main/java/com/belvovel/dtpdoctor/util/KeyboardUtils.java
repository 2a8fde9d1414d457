/*
 * Hides or shows the soft keyboard through the system InputMethodManager, using the given view's
 * window token or focus. hideKeyboard returns quietly on a null view or context; the other two
 * expect a non-null view and only guard against a missing service.
 */
package com.belvovel.dtpdoctor.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 处理软键盘的工具类
 */

public class KeyboardUtils {

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Flag 0 hides the keyboard regardless of how it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏软件键盘
     */
    public static void hideKeyboardNotAlways(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was originally shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Focus comes first because showSoftInput acts on the view that currently has input focus.
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }
}
