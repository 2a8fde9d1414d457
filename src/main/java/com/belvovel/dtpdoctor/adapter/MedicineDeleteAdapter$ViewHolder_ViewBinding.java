/*
 * Binds the views of one MedicineDeleteAdapter row to its ViewHolder fields by id, and nulls them
 * again on unbind. Each instance serves one holder and can be unbound once.
 */
package com.belvovel.dtpdoctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class MedicineDeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicineDeleteAdapter.ViewHolder target;

  @UiThread
  public MedicineDeleteAdapter$ViewHolder_ViewBinding(MedicineDeleteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.ivMedicineImg = Utils.findRequiredViewAsType(source, R.id.iv_medicine_img, "field 'ivMedicineImg'", ImageView.class);
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvMedicineDesc'", TextView.class);
    target.tvMedicineSpec = Utils.findRequiredViewAsType(source, R.id.tv_medicine_spec, "field 'tvMedicineSpec'", TextView.class);
    target.tvMedicinePrice = Utils.findRequiredViewAsType(source, R.id.tv_medicine_price, "field 'tvMedicinePrice'", TextView.class);
    // The holder field tvDeleteList is bound to the tv_add_list view; both names refer to this one
    // view.
    target.tvDeleteList = Utils.findRequiredViewAsType(source, R.id.tv_add_list, "field 'tvDeleteList'", TextView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.ivLost = Utils.findRequiredViewAsType(source, R.id.iv_lostff, "field 'ivLost'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineDeleteAdapter.ViewHolder target = this.target;
    // A repeat unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards this binding holds no reference to the
    // holder.
    this.target = null;

    target.ivMedicineImg = null;
    target.tvMedicineName = null;
    target.tvMedicineDesc = null;
    target.tvMedicineSpec = null;
    target.tvMedicinePrice = null;
    target.tvDeleteList = null;
    target.llHot = null;
    target.ivLost = null;
  }
}
