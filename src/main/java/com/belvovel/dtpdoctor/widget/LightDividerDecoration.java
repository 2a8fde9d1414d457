/*
 * Sets the drawable that DividerItemDecoration paints between rows: either a solid one-pixel
 * GradientDrawable built in code or a drawable loaded from a resource id.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A thin light-grey line between rows (1 = vertical list, 0 = horizontal), or the given drawable.
 */
public class LightDividerDecoration extends DividerItemDecoration {

    public LightDividerDecoration(Context context, int orientation) {
        super(context, orientation);
        GradientDrawable line = new GradientDrawable();
        line.setColor(Color.parseColor("#EEEEEE"));
        // DividerItemDecoration takes the divider's thickness from the drawable's intrinsic height
        // or width, so a 1x1 size gives a one-pixel line in either orientation.
        line.setSize(1, 1);
        setDrawable(line);
    }

    public LightDividerDecoration(Context context, int orientation, int drawableRes) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableRes));
    }
}
