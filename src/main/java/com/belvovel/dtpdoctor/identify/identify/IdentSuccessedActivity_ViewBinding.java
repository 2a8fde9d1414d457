/*
 * Binds IdentSuccessedActivity's views: the constructor finds the back arrow, title, phone text
 * and back button under the root view, assigns the three typed fields on the activity and attaches
 * a debouncing click listener to each of the three clickable views, all calling onViewClicked.
 * unbind clears the fields and listeners and throws if run twice.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class IdentSuccessedActivity_ViewBinding implements Unbinder {
  private IdentSuccessedActivity target;

  private View titleBackView;

  private View callPhoneView;

  /**
   * tv_back has no activity field; this reference exists only so unbind can remove its listener.
   */
  private View backView;

  public IdentSuccessedActivity_ViewBinding(final IdentSuccessedActivity target, View source) {
    this.target = target;

    View view;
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
    // tv_call_phone is both a field and a click source, so the same view is cast into tvPhone and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvPhone'", TextView.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's handling
    // has been reset, guarding against a double tap running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IdentSuccessedActivity target = this.target;
    // A second unbind call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
