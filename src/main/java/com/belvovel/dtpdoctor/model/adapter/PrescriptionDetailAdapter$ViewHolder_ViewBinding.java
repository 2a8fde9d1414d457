/*
 * Fills the name, specification and amount labels of a PrescriptionDetailAdapter.ViewHolder from a
 * row view by id, and clears them on unbind. The holder must be built first, and a second unbind
 * throws because target is already null. Each lookup throws, naming the field, if the id is absent
 * or of another class.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class PrescriptionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionDetailAdapter.ViewHolder target;

  public PrescriptionDetailAdapter$ViewHolder_ViewBinding(PrescriptionDetailAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind knows which fields to clear.
    this.target = target;

    target.tvPrescripName = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_name, "field 'tvPrescripName'", TextView.class);
    target.tvPrescripType = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_type, "field 'tvPrescripType'", TextView.class);
    target.tvPrescripNum = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_num, "field 'tvPrescripNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrescripName = null;
    target.tvPrescripType = null;
    target.tvPrescripNum = null;
  }
}
