/*
 * Connects a PrescriptionDetailsAdapter.ViewHolder to its row layout. The constructor looks up
 * five views by id in the given source view and stores each in the matching holder field, and
 * unbind sets those fields back to null. Each lookup is required, so a layout missing any of these
 * ids fails as soon as the binding is built, with the quoted field name in the error.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class PrescriptionDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionDetailsAdapter.ViewHolder target;

  public PrescriptionDetailsAdapter$ViewHolder_ViewBinding(PrescriptionDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPrescripName = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_name, "field 'tvPrescripName'", TextView.class);
    target.tvPrescripType = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_type, "field 'tvPrescripType'", TextView.class);
    target.tvPrescripMethod = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_method, "field 'tvPrescripMethod'", TextView.class);
    target.tvPrescripNum = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_num, "field 'tvPrescripNum'", TextView.class);
    target.ivLostff = Utils.findRequiredViewAsType(source, R.id.iv_lostff, "field 'ivLostff'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrescriptionDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrescripName = null;
    target.tvPrescripType = null;
    target.tvPrescripMethod = null;
    target.tvPrescripNum = null;
    target.ivLostff = null;
  }
}
