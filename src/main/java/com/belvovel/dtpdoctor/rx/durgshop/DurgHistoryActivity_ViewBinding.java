/*
 * Binds DurgHistoryActivity's views by id from a source view and sends back-button taps to its
 * onViewClicked method, while unbind undoes all of it. The constructor must run before unbind.
 * unbind works only once, because a second call finds target already cleared and throws.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

public class DurgHistoryActivity_ViewBinding implements Unbinder {
  private DurgHistoryActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back button.
   */
  private View viewTitleBack;

  public DurgHistoryActivity_ViewBinding(final DurgHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout. The description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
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
    DurgHistoryActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvNoData = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
