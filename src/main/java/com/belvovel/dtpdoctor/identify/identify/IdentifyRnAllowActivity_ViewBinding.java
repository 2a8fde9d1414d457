/*
 * Connects IdentifyRnAllowActivity to its layout. The constructor looks up each bound view in
 * source, stores it in the activity's fields and hooks the back and consent views to onViewClicked
 * through debounced listeners. unbind reverses all of that.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class IdentifyRnAllowActivity_ViewBinding implements Unbinder {
  private IdentifyRnAllowActivity target;

  private View titleBackView;

  private View allowView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here, with the
   * description string naming the field.
   */
  public IdentifyRnAllowActivity_ViewBinding(IdentifyRnAllowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule_1, "field 'tvRule1'", TextView.class);
    target.tvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule_2, "field 'tvRule2'", TextView.class);
    target.tvRule3 = Utils.findRequiredViewAsType(source, R.id.tv_rule_3, "field 'tvRule3'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain_, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_allow, "field 'tvAllow' and method 'onViewClicked'");
    target.tvAllow = Utils.castView(view, R.id.tv_allow, "field 'tvAllow'", TextView.class);
    allowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyRnAllowActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvRule1 = null;
    target.tvRule2 = null;
    target.tvRule3 = null;
    target.tvExplain = null;
    target.tvAllow = null;

    // Removing the listeners drops their hold on the activity through target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    allowView.setOnClickListener(null);
    allowView = null;
  }
}
