/*
 * Serves a caller-supplied list of fragments as ViewPager pages. Only the final page is ever torn
 * down, and every page is reported as changed when the pager refreshes.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LastPageDestroyFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so the caller's later edits change what getItem and getCount return.
     */
    private List<Fragment> fragments;

    public LastPageDestroyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // With three fragments, only position 2 is passed to super and detached. Positions 0 and 1
        // stay attached.
        if (position == fragments.size() - 1) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // This makes ViewPager rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

}
