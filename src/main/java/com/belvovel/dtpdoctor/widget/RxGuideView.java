/*
 * Shows a tap-through guide overlay inside the bound FrameLayout `llGuide`, which `init` inflates
 * from `rx_guide_item` and binds. `showGuide` picks one of two page sequences: two pages for quick
 * mode, four otherwise. Each tap on the overlay advances a step counter, passes the new step
 * number to the listener and swaps in the next page layout. After the last page, a tap writes
 * false under that sequence's preference key and hides the overlay. The step counter lives in the
 * click handler, so every `showGuide` call starts again at page one.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.PreferenceCache;

public class RxGuideView extends FrameLayout {

    /**
     * Assigned by `ButterKnife.bind` in `init`, so it is null until a constructor has run `init`.
     */
    @BindView(R2.id.fl_rx_guide)
    FrameLayout llGuide;
    /**
     * Kept from `init` so the click handlers can inflate later pages without a Context.
     */
    private LayoutInflater inflater;

    public interface GuideListener {
        void onStep(int step);
    }

    public void setListener(GuideListener listener) {
    }

    public RxGuideView(Context context) {
        super(context);
        init(context);
    }

    public RxGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RxGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so `llGuide` and `inflater` are ready before `showGuide`
     * can run.
     */
    public void init(Context context) {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.rx_guide_item, this, true);
        ButterKnife.bind(this);
    }

    public void showGuide(boolean isQuickRx, GuideListener listener) {
        llGuide.setVisibility(View.VISIBLE);
        // If `inflater` is null, the overlay stays visible with its current content and no click
        // handler is installed.
        if (inflater == null) {
            return;
        }
        if (isQuickRx) {
            llGuide.removeAllViews();
            llGuide.addView(inflater.inflate(R.layout.guide_rx_quick1, null));
            // A one-element array lets the anonymous listener change the counter; it starts at 1
            // because page one is already shown.
            final int[] step = {1};
            //点击切换到下一页引导，最后一页之后隐藏并记录已看过
            llGuide.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // For example, the first tap makes step 2 and shows `guide_rx_quick2`; the
                    // second makes step 3, reaches default and hides the overlay, and the listener
                    // receives 2 and then 3.
                    step[0] = step[0] + 1;
                    if (listener != null) {
                        listener.onStep(step[0]);
                    }
                    switch (step[0]) {
                        case 2:
                            llGuide.removeAllViews();
                            llGuide.addView(inflater.inflate(R.layout.guide_rx_quick2, null));
                            break;
                        default:
                            // The quick sequence uses its own key, separate from the one the
                            // four-page sequence writes.
                            PreferenceCache.putBoolean("hasguide_qucik", false);
                            llGuide.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            llGuide.removeAllViews();
            llGuide.addView(inflater.inflate(R.layout.guide_rx1, null));
            final int[] step = {1};
            //点击切换到下一页引导，最后一页之后隐藏并记录已看过
            llGuide.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Taps one to three show pages 2, 3 and 4; the fourth tap makes step 5 and
                    // reaches the default branch.
                    step[0] = step[0] + 1;
                    if (listener != null) {
                        listener.onStep(step[0]);
                    }
                    switch (step[0]) {
                        case 2:
                            llGuide.removeAllViews();
                            llGuide.addView(inflater.inflate(R.layout.guide_rx2, null));
                            break;
                        case 3:
                            llGuide.removeAllViews();
                            llGuide.addView(inflater.inflate(R.layout.guide_rx3, null));
                            break;
                        case 4:
                            llGuide.removeAllViews();
                            llGuide.addView(inflater.inflate(R.layout.guide_rx4, null));
                            break;
                        default:
                            // Once hidden with GONE, the overlay gets no more clicks until
                            // `showGuide` is called again.
                            PreferenceCache.putBoolean("hasguide", false);
                            llGuide.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
