/*
 * Connects the six view fields of a HomeNewPatientAdapter.ViewHolder to views in the row found by
 * resource id, and releases them on unbind. Each lookup requires the view to exist and to have the
 * stated type, so a row layout missing one of these ids fails as soon as the holder is built.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class HomeNewPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeNewPatientAdapter.ViewHolder target;

  public HomeNewPatientAdapter$ViewHolder_ViewBinding(HomeNewPatientAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPatientImg = Utils.findRequiredViewAsType(source, R.id.tv_patient_img, "field 'tvPatientImg'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The adapter both toggles and clicks tvInvite, so every row layout used must contain it.
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNewPatientAdapter.ViewHolder target = this.target;
    // Throws if unbind already ran, because target is null from then on.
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
