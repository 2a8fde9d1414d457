/*
 * Fills the six view fields of a MyNewPatientAdapter$ViewHolder from a row view by id lookup, and
 * clears them again on unbind. The holder must exist before this binding is built. The binding
 * keeps the holder so that unbind knows whose fields to null, and unbind may run only once.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class MyNewPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyNewPatientAdapter$ViewHolder target;

  public MyNewPatientAdapter$ViewHolder_ViewBinding(MyNewPatientAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is not in the row or the view
    // found has another type. A row layout missing any of these ids therefore fails at bind time.
    target.tvPatientImg = Utils.findRequiredViewAsType(source, R.id.tv_patient_img, "field 'tvPatientImg'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNewPatientAdapter$ViewHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientImg = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.llContent = null;
    target.tvInvite = null;
  }
}
