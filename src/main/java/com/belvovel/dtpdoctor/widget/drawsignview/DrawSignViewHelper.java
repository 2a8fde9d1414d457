package com.belvovel.dtpdoctor.widget.drawsignview;

import android.widget.SeekBar;

/**
 * Couples a seek bar with the long signature pad's scroll view: dragging the bar scrolls the pad
 * and scrolling the pad moves the bar. Progress runs 0..100 over the scrollable width.
 */
public class DrawSignViewHelper {

    private static final int MAX = 100;

    public static void bindSeekBar(final SeekBar seekBar, final CustomScrollView scrollView) {
        seekBar.setMax(MAX);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    scrollView.scrollTo(scrollView.getMaxScrollX() * progress / MAX, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        scrollView.setOnScrollChangedListener(new CustomScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(CustomScrollView view, int scrollX, int oldScrollX) {
                int max = view.getMaxScrollX();
                seekBar.setProgress(max == 0 ? 0 : scrollX * MAX / max);
            }
        });
    }
}
