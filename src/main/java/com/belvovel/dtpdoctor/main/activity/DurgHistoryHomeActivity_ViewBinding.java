/*
 * Connects a DurgHistoryHomeActivity to its inflated views through ButterKnife. The constructor
 * looks up each required view under source, stores it in the activity's fields and routes
 * back-arrow clicks to onViewClicked, and unbind undoes all of this. The constructor must run
 * before the activity touches those fields, and unbind may run only once.
 */
package com.belvovel.dtpdoctor.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

public class DurgHistoryHomeActivity_ViewBinding implements Unbinder {
  private DurgHistoryHomeActivity target;

  private View titleBackView;

  public DurgHistoryHomeActivity_ViewBinding(final DurgHistoryHomeActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is fetched as a plain View so that the same instance can be cast into the
    // field and also kept in titleBackView, where unbind later clears its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNoData'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", XViewPager.class);
  }

  @Override
  public void unbind() {
    DurgHistoryHomeActivity target = this.target;
    // target is set to null on the first call just below, so a second call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvNoData = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
