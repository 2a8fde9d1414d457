/*
 * Looks up the patient row's avatar, name, sex, age and checkbox views by ID in the root view and
 * assigns each to the holder's matching field. unbind sets all five fields to null and releases
 * the holder.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class ChoosePatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePatientAdapter.ViewHolder target;

  public ChoosePatientAdapter$ViewHolder_ViewBinding(ChoosePatientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPatientImg = Utils.findRequiredViewAsType(source, R.id.tv_patient_img, "field 'tvPatientImg'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    // The checkbox is found and cast to CheckBox, the same way the four text views are cast to
    // TextView.
    target.cbChoosePatient = Utils.findRequiredViewAsType(source, R.id.cb_choose_patient, "field 'cbChoosePatient'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChoosePatientAdapter.ViewHolder target = this.target;
    // Once the bindings are cleared, any later unbind throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientImg = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.cbChoosePatient = null;
  }
}
