/*
 * Connects RxBlankPatientView's four TextView fields to views found by id under a source view, and
 * clears them again in unbind.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class RxBlankPatientView_ViewBinding implements Unbinder {
  private RxBlankPatientView target;

  /**
   * Each lookup is required: a missing id or a view of another type makes the library throw, with
   * the quoted field description in the message.
   */
  public RxBlankPatientView_ViewBinding(RxBlankPatientView target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_namee, "field 'editName'", TextView.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'editAge'", TextView.class);
    target.editSex = Utils.findRequiredViewAsType(source, R.id.edit_sex, "field 'editSex'", TextView.class);
    target.tvVerfyTag = Utils.findRequiredViewAsType(source, R.id.tv_verify_tag, "field 'tvVerfyTag'", TextView.class);
  }

  /**
   * Clears the stored target before the fields, so a second call finds null and throws instead of
   * running twice.
   */
  @Override
  public void unbind() {
    RxBlankPatientView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editAge = null;
    target.editSex = null;
    target.tvVerfyTag = null;
  }
}
