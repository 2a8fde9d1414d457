/*
 * Serves a fixed list of ready-made views as ViewPager pages: each page is the view at that index
 * of the list. It adds the view when the page is created and removes it when the page is
 * destroyed.
 */
package com.belvovel.dtpdoctor.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    private List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    /**
     * The view is found again by position in the list rather than through object, so the list must
     * still hold the same view at that index.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
