/*
 * Binds DebugMyActivity's back arrow and title from source by id, and forwards back-arrow clicks
 * through a debouncing listener to onViewClicked. unbind nulls both fields and removes that
 * listener; a second call throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DebugMyActivity_ViewBinding implements Unbinder {
  private DebugMyActivity target;

  private View viewIvTitleBack;

  public DebugMyActivity_ViewBinding(final DebugMyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    // Kept so unbind can clear the listener, since the listener captures the activity.
    viewIvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    DebugMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;

    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
  }
}
