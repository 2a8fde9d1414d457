/*
 * Connects the phone TextView of ChooseDepartAdapter.DateViewHolder to its row. The constructor
 * finds the required view inside the row root and stores it in the holder. unbind clears that
 * field, and clears the binding's own reference so it can run only once.
 */
package com.belvovel.dtpdoctor.identify.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class ChooseDepartAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private ChooseDepartAdapter.DateViewHolder target;

  @UiThread
  public ChooseDepartAdapter$DateViewHolder_ViewBinding(ChooseDepartAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDepartAdapter.DateViewHolder target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
  }
}
