package com.belvovel.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvovel.banner.factory.ViewCreator;
import com.belvovel.banner.listener.PageCallback;
import com.belvovel.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless, optionally auto-playing pager of banner views made by a {@link ViewCreator}. With more
 * than one page the pager positions run far beyond the page count, so page-change listeners
 * reduce a position modulo the count. Clicks report the page's index in the data list.
 */
public class Banner extends FrameLayout {
    private static final int DELAY_MS = 3000;

    private final BannerViewPager viewPager;
    private final List<Object> pages = new ArrayList<>();
    private ViewCreator<Object> creator;
    private PageCallback pageCallback;
    private boolean autoPlay;
    private boolean playing;
    private int startPage;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Replaces the pages; each one is built by the creator from its data item.
     */
    @SuppressWarnings("unchecked")
    public <T> void setPages(List<T> data, ViewCreator<T> viewCreator) {
        pages.clear();
        pages.addAll(data);
        creator = (ViewCreator<Object>) viewCreator;
        viewPager.setScrollable(pages.size() > 1);
        viewPager.setAdapter(new LoopAdapter());
        viewPager.setCurrentItem(firstItem() + startPage, false);
    }

    /**
     * Shows the page with this index in the data list.
     */
    public void setCurrentPage(int page) {
        startPage = page;
        if (viewPager.getAdapter() != null) {
            viewPager.setCurrentItem(firstItem() + page, false);
        }
    }

    public void setTransformer(Transformer transformer) {
        viewPager.setPageTransformer(false, transformer.pageTransformer);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.setOnPageChangeListener(listener);
    }

    public void setOnPageClickListener(PageCallback callback) {
        pageCallback = callback;
    }

    /**
     * Starts auto play when it is switched on.
     */
    public void start() {
        if (autoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * A single page never moves.
     */
    public void startAutoPlay() {
        removeCallbacks(nextPage);
        playing = pages.size() > 1;
        if (playing) {
            postDelayed(nextPage, DELAY_MS);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(nextPage);
    }

    /**
     * A finger on the banner holds the auto play; it goes on after the finger lifts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    /**
     * The first pager position of a page-0 item, in the middle of the loop so both directions can
     * scroll; 0 for a single page.
     */
    private int firstItem() {
        int count = pages.size();
        if (count <= 1) {
            return 0;
        }
        int middle = Integer.MAX_VALUE / 2;
        return middle - middle % count;
    }

    private class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size() > 1 ? Integer.MAX_VALUE : pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % pages.size();
            View view = creator.createView(getContext(), index, pages.get(index));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageCallback != null) {
                        pageCallback.update(pages, index);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
