/*
 * Binds the eight view fields of a MedicineAddOftenUseAdapter.ViewHolder to views looked up by id
 * in a row view, each cast to ImageView, TextView or LinearLayout as declared.
 * Utils.findRequiredViewAsType fails if an id is missing or has another type, and uses the quoted
 * field name in that error. unbind nulls all eight fields and the stored target, so it can run
 * only once; a second call throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class MedicineAddOftenUseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicineAddOftenUseAdapter.ViewHolder target;

  public MedicineAddOftenUseAdapter$ViewHolder_ViewBinding(MedicineAddOftenUseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMedicineImg = Utils.findRequiredViewAsType(source, R.id.iv_medicine_img, "field 'ivMedicineImg'", ImageView.class);
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvMedicineDesc'", TextView.class);
    target.tvMedicineSpec = Utils.findRequiredViewAsType(source, R.id.tv_medicine_spec, "field 'tvMedicineSpec'", TextView.class);
    target.tvMedicinePrice = Utils.findRequiredViewAsType(source, R.id.tv_medicine_price, "field 'tvMedicinePrice'", TextView.class);
    target.tvAddToList = Utils.findRequiredViewAsType(source, R.id.tv_add_list, "field 'tvAddToList'", TextView.class);
    // The field ivLost is taken from the view with id iv_lostff.
    target.ivLost = Utils.findRequiredViewAsType(source, R.id.iv_lostff, "field 'ivLost'", ImageView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedicineAddOftenUseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch a repeated call.
    this.target = null;

    target.ivMedicineImg = null;
    target.tvMedicineName = null;
    target.tvMedicineDesc = null;
    target.tvMedicineSpec = null;
    target.tvMedicinePrice = null;
    target.tvAddToList = null;
    target.ivLost = null;
    target.llHot = null;
  }
}
