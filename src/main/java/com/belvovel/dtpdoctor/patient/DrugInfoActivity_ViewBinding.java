/*
 * Binds DrugInfoActivity's seven annotated views from the layout and wires the back arrow's
 * debounced click to onViewClicked. The back arrow is the only clickable binding, so it is the one
 * view kept for listener removal. unbind nulls every field, detaches that listener and throws if
 * called again.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrugInfoActivity_ViewBinding implements Unbinder {
  private DrugInfoActivity target;

  private View titleBackView;

  public DrugInfoActivity_ViewBinding(final DrugInfoActivity target, View source) {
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
    // The remaining views are looked up and cast in one step. Each must exist in the layout with
    // the right type, or binding fails with the named field in the message.
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeat unbind fails at the check above before touching any
    // field.
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvExplain = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
