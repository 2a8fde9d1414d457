/*
 * Looks up the time, diagnosis, drug-name, price, order-state and patient-name text views of a
 * RecordMyAdapter row and assigns them to its ViewHolder. unbind() clears all six fields and fails
 * if called again after that.
 */
package com.belvovel.dtpdoctor.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.adapter.RecordMyAdapter.ViewHolder;

public class RecordMyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public RecordMyAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // The layout id tv_time fills the field tvTimeStamp, so the id and the field name differ here.
    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeStamp'", TextView.class);
    target.tvSickState = Utils.findRequiredViewAsType(source, R.id.tv_sick_state, "field 'tvSickState'", TextView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Each lookup fails when the id is missing or the view is not a TextView, and the quoted field
    // name appears in that failure message.
    target.lbOrderState = Utils.findRequiredViewAsType(source, R.id.lb_order_state, "field 'lbOrderState'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() call throw instead of clearing the fields
    // twice.
    this.target = null;

    target.tvTimeStamp = null;
    target.tvSickState = null;
    target.tvDrugName = null;
    target.tvPrice = null;
    target.lbOrderState = null;
    target.tvPersonName = null;
  }
}
