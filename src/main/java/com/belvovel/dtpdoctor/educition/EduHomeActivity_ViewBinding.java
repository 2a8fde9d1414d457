/*
 * Connects EduHomeActivity's view fields to views in the inflated layout, and sends clicks on the
 * back arrow to onViewClicked. The constructor looks up each view by id in source, and
 * Butterknife's Utils throws if a required view is missing or has the wrong type. unbind later
 * clears every bound field and removes the click listener.
 */
package com.belvovel.dtpdoctor.educition;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

public class EduHomeActivity_ViewBinding implements Unbinder {
  private EduHomeActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's own ivTitleBack
   * field has been set to null.
   */
  private View titleBackView;

  public EduHomeActivity_ViewBinding(final EduHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after a handled one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", XViewPager.class);
    target.layoutUp = Utils.findRequiredViewAsType(source, R.id.recycler_un_expan, "field 'layoutUp'", RecyclerView.class);
    target.llExpan = Utils.findRequiredView(source, R.id.ll_un_expan, "field 'llExpan'");
    target.llBackUp = Utils.findRequiredView(source, R.id.ll_back_up, "field 'llBackUp'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'checkBox'", CheckBox.class);
    target.llCheckBox = Utils.findRequiredView(source, R.id.ll_click, "field 'llCheckBox'");
  }

  @Override
  public void unbind() {
    EduHomeActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.layoutUp = null;
    target.llExpan = null;
    target.llBackUp = null;
    target.checkBox = null;
    target.llCheckBox = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
