/*
 * Binds the views of a MedicineAutoAdapter.ViewHolder. The constructor looks up the check box and
 * the name label in the row view by id and stores them in the holder's fields. unbind sets those
 * fields back to null, and it may run only once.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class MedicineAutoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicineAutoAdapter.ViewHolder target;

  public MedicineAutoAdapter$ViewHolder_ViewBinding(MedicineAutoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_medicine, "field 'checkBox'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineAutoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw instead of
    // silently doing nothing.
    this.target = null;

    target.checkBox = null;
    target.tvName = null;
  }
}
