/*
 * Binds IdentFailedActivity's views in the ButterKnife pattern: the constructor looks up the back
 * arrow, title, result text and reload button in the given root view, stores them in the
 * activity's fields and routes both clickable views to onViewClicked. unbind reverses this and may
 * run once per binding.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class IdentFailedActivity_ViewBinding implements Unbinder {
  private IdentFailedActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  private View titleBackView;

  private View reLoadView;

  public IdentFailedActivity_ViewBinding(final IdentFailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvIdResult = Utils.findRequiredViewAsType(source, R.id.tv_identify_result, "field 'tvIdResult'", TextView.class);
    // re_load is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.re_load, "method 'onViewClicked'");
    reLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IdentFailedActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvIdResult = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    reLoadView.setOnClickListener(null);
    reLoadView = null;
  }
}
