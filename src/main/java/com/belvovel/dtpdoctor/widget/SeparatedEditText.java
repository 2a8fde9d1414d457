package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code-entry box for the SMS code: an EditText that draws each digit in its own cell over an
 * underline. The cell waiting for the next digit has a highlighted underline while focused.
 * Every change is reported to the listener; once all cells are filled the whole code is reported
 * through onComplete.
 */
public class SeparatedEditText extends AppCompatEditText {

    private static final int MAX_COUNT = 6;

    private Paint linePaint;
    private Paint textPaint;
    private int lineColor = 0xFFDDDDDD;
    private int focusLineColor = 0xFF2F7BFF;
    private TextChangedListener textChangedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before a listener can be set.
        if (textChangedListener == null) {
            return;
        }
        textChangedListener.onChanged(text);
        if (text.length() == MAX_COUNT) {
            textChangedListener.onComplete(text);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are typed and deleted at the end only.
        int length = length();
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        int left = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) MAX_COUNT;
        float gap = cellWidth / 8;

        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (getPaddingTop() + bottom) / 2f - (fm.ascent + fm.descent) / 2;

        for (int i = 0; i < MAX_COUNT; i++) {
            float cellLeft = left + i * cellWidth;
            linePaint.setColor(isFocused() && i == text.length() ? focusLineColor : lineColor);
            canvas.drawLine(cellLeft + gap, bottom - linePaint.getStrokeWidth(),
                    cellLeft + cellWidth - gap, bottom - linePaint.getStrokeWidth(), linePaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), cellLeft + cellWidth / 2, baseline, textPaint);
            }
        }
    }

    public interface TextChangedListener {
        /**
         * Called on every change of the entered code.
         */
        void onChanged(CharSequence content);

        /**
         * Called when all cells are filled.
         */
        void onComplete(CharSequence content);
    }
}
