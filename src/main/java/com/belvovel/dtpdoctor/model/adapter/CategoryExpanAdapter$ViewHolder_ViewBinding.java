/*
 * Finds the category row's text view and content container by ID in the root view and assigns them
 * to the holder. unbind nulls both fields and releases the holder.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class CategoryExpanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryExpanAdapter.ViewHolder target;

  public CategoryExpanAdapter$ViewHolder_ViewBinding(CategoryExpanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPatientname = Utils.findRequiredViewAsType(source, R.id.flow_text, "field 'tvPatientname'", TextView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind() {
    CategoryExpanAdapter.ViewHolder target = this.target;
    // Calling unbind again after the holder is released throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientname = null;
    target.llContent = null;
  }
}
