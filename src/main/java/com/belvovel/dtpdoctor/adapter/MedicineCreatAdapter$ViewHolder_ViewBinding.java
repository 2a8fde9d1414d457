/*
 * Binds the views of one MedicineCreatAdapter row to its ViewHolder fields, and clears them again.
 * The constructor looks up each required view by id in the inflated row and stores it in the
 * holder. unbind nulls the same fields so the holder drops those references. Each instance serves
 * one holder and can be unbound once.
 */
package com.belvovel.dtpdoctor.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.widget.swipemenulib.SwipeMenuLayout;

public class MedicineCreatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicineCreatAdapter.ViewHolder target;

  @UiThread
  public MedicineCreatAdapter$ViewHolder_ViewBinding(MedicineCreatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type; the text argument is used only in that message.
    target.medicineName = Utils.findRequiredViewAsType(source, R.id.medicine_name, "field 'medicineName'", TextView.class);
    target.ivGuige = Utils.findRequiredViewAsType(source, R.id.iv_guige, "field 'ivGuige'", TextView.class);
    target.usage = Utils.findRequiredViewAsType(source, R.id.edit_sikeness, "field 'usage'", TextView.class);
    // btnDelete is found without a type check because the holder keeps it as a plain View.
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tvEditNum'", EditText.class);
    target.tvMedPrice = Utils.findRequiredViewAsType(source, R.id.tv_med_price, "field 'tvMedPrice'", TextView.class);
    target.ivLost = Utils.findRequiredViewAsType(source, R.id.iv_lostff, "field 'ivLost'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.rxStepView = Utils.findRequiredViewAsType(source, R.id.rx_step_view, "field 'rxStepView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineCreatAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medicineName = null;
    target.ivGuige = null;
    target.usage = null;
    target.btnDelete = null;
    target.tvEditNum = null;
    target.tvMedPrice = null;
    target.ivLost = null;
    target.btnEdit = null;
    target.swipeMenuLayout = null;
    target.rxStepView = null;
  }
}
