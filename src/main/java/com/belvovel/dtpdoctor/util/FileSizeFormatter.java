package com.belvovel.dtpdoctor.util;

import java.text.DecimalFormat;

/**
 * Byte counts as short texts: "0KB" for an empty size, then KB, MB and GB.
 */
public class FileSizeFormatter {

    public static String formatSize(long size) {
        if (size <= 0) {
            return "0KB";
        }
        DecimalFormat df = new DecimalFormat("0.##");
        double kb = size / 1024d;
        if (kb < 1024) {
            return df.format(kb) + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return df.format(mb) + "MB";
        }
        return df.format(mb / 1024d) + "GB";
    }
}
