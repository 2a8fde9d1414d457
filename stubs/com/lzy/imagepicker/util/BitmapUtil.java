// Stand-in for lzy ImagePicker com.lzy.imagepicker.util.BitmapUtil.
package com.lzy.imagepicker.util;

import android.media.ExifInterface;

import java.io.IOException;

public class BitmapUtil {

    /**
     * Clockwise rotation (0, 90, 180 or 270) recorded in the photo's EXIF orientation; 0 when the
     * file has none or cannot be read.
     */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
