/*
 * Wires the eight view fields of an EditGroupPatientAdapter.ViewHolder to child views of its row
 * layout, and clears them again on unbind. The constructor looks up each field by resource id
 * under the given source view. unbind nulls every field and drops the holder reference, so a
 * binding can be released exactly once.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class EditGroupPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as released.
   */
  private EditGroupPatientAdapter.ViewHolder target;

  public EditGroupPatientAdapter$ViewHolder_ViewBinding(EditGroupPatientAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted field name goes into that error message.
    target.tvPatientImg = Utils.findRequiredViewAsType(source, R.id.tv_patient_img, "field 'tvPatientImg'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvPatientTime = Utils.findRequiredViewAsType(source, R.id.tv_patient_time, "field 'tvPatientTime'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // btnDelete is typed as a plain View, so this lookup checks that the view exists but not its
    // type.
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditGroupPatientAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientImg = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvPatientTime = null;
    target.tvTag = null;
    target.btnDelete = null;
    target.llContent = null;
  }
}
