/*
 * Pages a fixed list of ready-made views in a ViewPager. Each page object is the View itself,
 * added to the container when shown and removed when destroyed. Every page is reported as changed
 * on refresh.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    private List<View> views;
    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the View that instantiateItem returned, so removing it undoes the
        // add.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instances are reused. Each must be detached before being added again,
        // since a view can have only one parent.
        View view = views.get(position);
        container.addView(views.get(position));
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // This makes ViewPager destroy and re-create each page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity works because instantiateItem returns the page view itself.
        return view == o;
    }
}
