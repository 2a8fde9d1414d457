/*
 * Connects AboutPermissionActivity's back button and three settings rows to onViewClicked. The
 * constructor finds each required view, keeps it and sets a debouncing listener on it. unbind
 * removes those four listeners and drops the references. No activity fields are assigned, because
 * the activity declares no view-bound fields.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutPermissionActivity_ViewBinding implements Unbinder {
  private AboutPermissionActivity target;

  private View ivTitleBackView;

  private View set1View;

  private View set2View;

  private View set3View;

  public AboutPermissionActivity_ViewBinding(final AboutPermissionActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming onViewClicked if the layout lacks this id, so a missing view
    // fails when binding rather than when tapped.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set1, "method 'onViewClicked'");
    set1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set2, "method 'onViewClicked'");
    set2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set3, "method 'onViewClicked'");
    set3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutPermissionActivity target = this.target;
    // Without this guard, a second unbind would dereference view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    set1View.setOnClickListener(null);
    set1View = null;
    set2View.setOnClickListener(null);
    set2View = null;
    set3View.setOnClickListener(null);
    set3View = null;
  }
}
