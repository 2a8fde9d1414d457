/*
 * Wires QuestionActivity's title, tab strip and pager fields to views found by id in the inflated
 * layout, and sends debounced back-icon taps to onViewClicked; unbind reverses this. The target is
 * typed as QuestionActivity, so a subclass instance binds through this same code.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds QuestionActivity (and QuestionIMActivity, which has no binding of its own).
 */
public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View titleBackView;

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    // Held separately so unbind can still reach the view to drop its listener.
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_patient, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_patient, "field 'mViewPager'", XViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above and throws instead of nulling the
    // fields again.
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
