/*
 * Wires a HelpLogActivity's views to its fields and its click handler. The constructor looks up
 * each required view in the source hierarchy, fills ivTitleBack, tvTitleName and tvTime, and sends
 * clicks on the back icon, the send-log view and the time chooser to onViewClicked through
 * debouncing listeners. The three clickable views are also kept here, so unbind can detach their
 * listeners and then clear the activity's references.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpLogActivity_ViewBinding implements Unbinder {
  private HelpLogActivity target;

  private View viewIvTitleBack;

  private View viewTvSendLog;

  private View viewChoseTime;

  /**
   * Each lookup throws if its id is missing from source or has the wrong type, so the layout must
   * hold all five ids before the activity can bind.
   */
  public HelpLogActivity_ViewBinding(final HelpLogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewIvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so they are set on the activity but not kept here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_log, "method 'onViewClicked'");
    viewTvSendLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_time, "method 'onViewClicked'");
    viewChoseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpLogActivity target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTime = null;

    // Listeners are removed through the stored views because the send-log and time-chooser views
    // have no field on the activity.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvSendLog.setOnClickListener(null);
    viewTvSendLog = null;
    viewChoseTime.setOnClickListener(null);
    viewChoseTime = null;
  }
}
