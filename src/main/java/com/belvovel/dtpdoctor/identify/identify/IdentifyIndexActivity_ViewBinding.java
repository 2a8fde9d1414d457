/*
 * Binds IdentifyIndexActivity's views: the constructor finds the back arrow, title and five status
 * lines under the root view, assigns them to the activity's fields and gives the back arrow and
 * each status line a debouncing click listener that calls onViewClicked. unbind nulls the fields,
 * detaches the six listeners and may run only once.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class IdentifyIndexActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private IdentifyIndexActivity target;

  private View titleBackView;

  /**
   * One reference per clickable view, kept only so unbind can detach its listener; status1View
   * through status5View are the same objects as tvStatus1 through tvStatus5.
   */
  private View status1View;

  private View status2View;

  private View status3View;

  private View status4View;

  private View status5View;

  public IdentifyIndexActivity_ViewBinding(final IdentifyIndexActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a layout without one of these ids fails here with an exception
    // naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title is not clickable, so it is only looked up and cast with findRequiredViewAsType.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status_1, "field 'tvStatus1' and method 'onViewClicked'");
    target.tvStatus1 = Utils.castView(view, R.id.tv_status_1, "field 'tvStatus1'", TextView.class);
    status1View = view;
    // All listeners forward the clicked view itself, so onViewClicked tells the lines apart by id;
    // the debouncing base class swallows a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_2, "field 'tvStatus2' and method 'onViewClicked'");
    target.tvStatus2 = Utils.castView(view, R.id.tv_status_2, "field 'tvStatus2'", TextView.class);
    status2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_3, "field 'tvStatus3' and method 'onViewClicked'");
    target.tvStatus3 = Utils.castView(view, R.id.tv_status_3, "field 'tvStatus3'", TextView.class);
    status3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_4, "field 'tvStatus4' and method 'onViewClicked'");
    target.tvStatus4 = Utils.castView(view, R.id.tv_status_4, "field 'tvStatus4'", TextView.class);
    status4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_5, "field 'tvStatus5' and method 'onViewClicked'");
    target.tvStatus5 = Utils.castView(view, R.id.tv_status_5, "field 'tvStatus5'", TextView.class);
    status5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyIndexActivity target = this.target;
    // Calling unbind again throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
    target.tvStatus4 = null;
    target.tvStatus5 = null;

    // Each of the six listeners is detached before its reference is cleared, so no view keeps
    // calling into the released activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    status1View.setOnClickListener(null);
    status1View = null;
    status2View.setOnClickListener(null);
    status2View = null;
    status3View.setOnClickListener(null);
    status3View = null;
    status4View.setOnClickListener(null);
    status4View = null;
    status5View.setOnClickListener(null);
    status5View = null;
  }
}
