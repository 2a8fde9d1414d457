/*
 * Connects the name TextView of ChooseDepartAdapter.ViewHolder to its row. The constructor finds
 * the required view inside the row root and stores it on the target. unbind nulls that field and
 * the stored target, so a repeat call is rejected.
 */
package com.belvovel.dtpdoctor.identify.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class ChooseDepartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseDepartAdapter.ViewHolder target;

  @UiThread
  public ChooseDepartAdapter$ViewHolder_ViewBinding(ChooseDepartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPatientname = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDepartAdapter.ViewHolder target = this.target;
    // This is the repeat-call guard: target was cleared by the earlier unbind, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientname = null;
  }
}
