/*
 * Binds DebugPatientActivity's back arrow and title fields to the layout's views and forwards
 * debounced back-arrow clicks to onViewClicked. On unbind it nulls both fields and removes that
 * listener. A second unbind throws.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DebugPatientActivity_ViewBinding implements Unbinder {
  private DebugPatientActivity target;

  /**
   * The only clickable binding, kept so unbind can detach its listener.
   */
  private View titleBackView;

  public DebugPatientActivity_ViewBinding(final DebugPatientActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    DebugPatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
