/*
 * Fills the seven view fields of a MyPatientAdapter.ViewHolder, including the swipe layout and the
 * delete button, from a row view by id. unbind nulls the same fields. The order is fixed: the
 * holder is built, this binding fills it, and unbind runs at most once.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.widget.swipemenulib.SwipeMenuLayout;

public class MyPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPatientAdapter.ViewHolder target;

  public MyPatientAdapter$ViewHolder_ViewBinding(MyPatientAdapter.ViewHolder target, View source) {
    // The holder is kept so that unbind can later null the same fields it fills here.
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not of
    // the given class. So every row layout must contain all seven ids.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.tvPatientImg = Utils.findRequiredViewAsType(source, R.id.tv_patient_img, "field 'tvPatientImg'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPatientAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws at the check above.
    this.target = null;

    target.swipeMenuLayout = null;
    target.tvPatientImg = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.btnDelete = null;
    target.llContent = null;
  }
}
