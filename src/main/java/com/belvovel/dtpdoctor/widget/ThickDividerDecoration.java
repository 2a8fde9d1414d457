/*
 * Gives DividerItemDecoration a solid band drawable about 10dp square, so the divider is 10dp
 * thick in either orientation.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A 10dp grey band between rows (1 = vertical list, 0 = horizontal), for card-like lists.
 */
public class ThickDividerDecoration extends DividerItemDecoration {

    public ThickDividerDecoration(Context context, int orientation) {
        super(context, orientation);
        // Converts dp to pixels with rounding: at density 2.75, 10 * 2.75 + 0.5 = 28.0, giving 28
        // pixels.
        int size = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        GradientDrawable band = new GradientDrawable();
        band.setColor(Color.parseColor("#F5F6F7"));
        band.setSize(size, size);
        setDrawable(band);
    }
}
