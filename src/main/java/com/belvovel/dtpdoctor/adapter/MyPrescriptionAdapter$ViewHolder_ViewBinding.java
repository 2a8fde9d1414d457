/*
 * Finds each view of a MyPrescriptionAdapter.ViewHolder row by id, checks its class and stores it
 * in the matching holder field. unbind clears those fields again. ButterKnife.bind in the holder's
 * constructor creates this binder, so the lookups happen once per holder. findRequiredViewAsType
 * throws if an id is missing from the row layout or the view has a different class.
 */
package com.belvovel.dtpdoctor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.widget.swipemenulib.SwipeMenuLayout;

public class MyPrescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPrescriptionAdapter.ViewHolder target;

  public MyPrescriptionAdapter$ViewHolder_ViewBinding(MyPrescriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPrescripNum = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_num, "field 'tvPrescripNum'", TextView.class);
    target.tvPrescripName = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_name, "field 'tvPrescripName'", TextView.class);
    target.tvPrescripContent = Utils.findRequiredViewAsType(source, R.id.tv_prescrip_content, "field 'tvPrescripContent'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // The layout id swipLayout feeds the field swipeMenuLayout. The names differ, so renaming
    // either side must keep this pairing.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    MyPrescriptionAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws. unbind therefore works only
    // once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is dropped before the fields are cleared, so even a partial clear
    // leaves the binder unusable.
    this.target = null;

    target.tvPrescripNum = null;
    target.tvPrescripName = null;
    target.tvPrescripContent = null;
    target.tvEdit = null;
    target.llContent = null;
    target.btnDelete = null;
    target.swipeMenuLayout = null;
  }
}
