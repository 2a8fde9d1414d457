package com.belvovel.dtpdoctor.widget.drawsignview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view around the long signature pad. It reports its scroll position so a seek
 * bar can follow it (see DrawSignViewHelper).
 */
public class CustomScrollView extends HorizontalScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(CustomScrollView view, int scrollX, int oldScrollX);
    }

    private OnScrollChangedListener scrollChangedListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    /** How far the content can scroll, in pixels (0 when it fits). */
    public int getMaxScrollX() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(this, l, oldl);
        }
    }
}
