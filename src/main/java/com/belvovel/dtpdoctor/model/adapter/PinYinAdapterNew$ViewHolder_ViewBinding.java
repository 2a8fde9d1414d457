/*
 * Binds the single pinyin label of a PinYinAdapterNew.ViewHolder from a row view by id, and nulls
 * it on unbind. unbind may run only once, and a repeat throws.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class PinYinAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private PinYinAdapterNew.ViewHolder target;

  public PinYinAdapterNew$ViewHolder_ViewBinding(PinYinAdapterNew.ViewHolder target, View source) {
    this.target = target;

    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
  }

  @Override
  public void unbind() {
    PinYinAdapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinyin = null;
  }
}
