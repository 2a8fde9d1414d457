/*
 * TextView that thickens its glyphs slightly by drawing text with both fill and stroke, the stroke
 * width setting how much thicker.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextPaint paint = this.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The stroke width defaults to 0.9. The stroke attribute overrides it only when the view
        // is built with XML attributes, and the TypedArray is recycled once read.
        float stroke = 0.9f;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);
            stroke = a.getFloat(R.styleable.MediumBoldTextView_stroke, 0.9f);
            a.recycle();
        }
        paint.setStrokeWidth(stroke);
    }
}
