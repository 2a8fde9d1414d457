/*
 * Sets a view's layout width and height from the screen size according to a numeric type code,
 * each case with its own fixed proportions. Unknown codes leave the params as they are but still
 * reapply them.
 */
package com.belvovel.dtpdoctor.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewSizer {



    public static void setLayoutByType(View view, int type) {
        int sw = DeviceInfo.getScreenWidth();
        int sh = DeviceInfo.getScreenHeight();
        if (view == null) {
            return;
        }
        // The view must already have layout params, otherwise params is null here.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        switch (type) {
            case 1:
                // Example with a 1080 px screen width and no padding: width 1080 - 50 = 1030,
                // height 1080 * 515 / 916 = 607 after integer division.
                params.width = sw - 50 - view.getPaddingLeft() - view.getPaddingRight();
                params.height = sw * 515 / 916;
                break;
            case 2:
                params.width = sw / 2;
                // Multiplying before dividing keeps precision: width 540 gives height 540 * 553 /
                // 448 = 666.
                params.height = params.width * 553 / 448;
                break;
            case 3:
                params.width = sw / 2 - view.getPaddingLeft() - view.getPaddingRight() - 40;
                params.height = (sw / 2) * 186 / 330;
                break;
            case 4:
                params.width = sw / 3;
                params.height = params.width * 268 / 212;
                break;
            case 5:
                params.width = sw;
                params.height = sw * 380 / 680;
                break;
            case 6:
                params.width = sw / 4;
                params.height = sw * 260 / 1440;
                break;
            case 7:
                params.width = sw / 3;
                params.height = params.width * 135 / 240;
                break;
            case 8:
                params.width = sw - view.getPaddingLeft() - view.getPaddingRight();
                // The width is divided by 4 before scaling by 3, dropping the remainder first;
                // width 1080 with no padding gives 810.
                params.height = (sw - view.getPaddingLeft() - view.getPaddingRight()) / 4 * 3 - view.getPaddingTop() - view.getPaddingBottom();
                break;
            case 9:
                params.width = sw / 2 - DensityUtil.dpToPx(22);
                params.height = params.width * 114 / 165;
                break;
            case 520:
                // height follows the screen height, width keeps a 288:515 ratio
                params.height = sh - DensityUtil.dpToPx(152);
                params.width = params.height * 288 / 515;
                break;
            default:
                break;

        }

        view.setLayoutParams(params);
    }

}
