// Stand-in for lzy ImagePicker com.lzy.imagepicker.util.Utils.
package com.lzy.imagepicker.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Utils {

    /**
     * Side of one cell in a picker grid: the screen width split into columns of about 90dp,
     * less 2dp spacing between cells.
     */
    public static int getImageItemWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int densityDpi = Math.max(1, metrics.densityDpi);
        int columns = Math.max(3, screenWidth / densityDpi);
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        return (screenWidth - spacing * (columns - 1)) / columns;
    }
}
