package com.belvovel.dtpdoctor.util;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the display density of the device.
 */
public class DensityUtil {

    /**
     * Rounds to the nearest pixel, e.g. 4dp on a 3.0 density screen gives 12.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }
}
