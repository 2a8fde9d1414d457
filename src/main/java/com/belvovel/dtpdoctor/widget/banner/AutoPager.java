/*
 * Extends ViewPager with a self-reposting Runnable that advances one page every three seconds
 * while auto play is on. A GestureDetector, fed from dispatchTouchEvent, reports single taps to a
 * listener, and an optional Scroller set by reflection stretches page-turn durations. The playing
 * flag is shared state: startAutoPlay and stopAutoPlay set it, and touch handling and reattachment
 * read it to reschedule the Runnable. Detaching only cancels the Runnable, so a pager that is
 * reattached while playing starts turning again.
 */
package com.belvovel.dtpdoctor.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.belvovel.apis.log.Logs;

import java.lang.reflect.Field;

/**
 * ViewPager that can turn its pages by itself (wrapping from the last page to the first), slow
 * down its page turns, and report a tap on the current page.
 */
public class AutoPager extends ViewPager {
    /**
     * Wait between turns, and also the pause after a finger lifts or the view is reattached.
     */
    private static final int DELAY_MS = 3000;

    private boolean playing;
    private OnPageClickListener onPageClickListener;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Modulo wraps the index: with 4 pages, item 3 goes to (3 + 1) % 4 = 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reposts even when there are too few pages, so the loop keeps checking until
            // removeCallbacks stops it.
            postDelayed(this, DELAY_MS);
        }
    };

    private final GestureDetector tapDetector;

    public AutoPager(Context context) {
        this(context, null);
    }

    public AutoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onPageClickListener != null && getAdapter() != null && getAdapter().getCount() > 0) {
                    onPageClickListener.onPageClick(AutoPager.this, getCurrentItem());
                }
                // The detector's result is not used, and the event still goes on to ViewPager.
                return false;
            }
        });
    }

    /**
     * Page turns take factor times as long as the ViewPager's own.
     */
    public void setScrollFactgor(double factor) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // Both are private ViewPager fields. The static interpolator is reused, so only the
            // duration changes.
            scrollerField.set(this, new FactorScroller(getContext(), (Interpolator) interpolatorField.get(null), factor));
        } catch (ReflectiveOperationException e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    public void startAutoPlay() {
        playing = true;
        // Removing first keeps a single pending Runnable, so repeated starts do not stack extra
        // turns.
        removeCallbacks(nextPage);
        postDelayed(nextPage, DELAY_MS);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(nextPage);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    /**
     * Auto play holds while a finger is down, and taps are detected here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before any child or the pager itself handles it.
        tapDetector.onTouchEvent(ev);
        if (playing) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(nextPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(nextPage);
                postDelayed(nextPage, DELAY_MS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(nextPage);
            postDelayed(nextPage, DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels so nothing is left posted while detached; playing stays true for
        // onAttachedToWindow.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(AutoPager pager, int position);
    }

    private static class FactorScroller extends Scroller {
        private final double factor;

        FactorScroller(Context context, Interpolator interpolator, double factor) {
            super(context, interpolator);
            this.factor = factor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // A factor of 2 turns a 600 ms scroll into 1200 ms. The cast truncates any fraction.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
