/*
 * Looks up the tab row's text view and content container by ID in the given root view and stores
 * them in the holder's fields. unbind clears those fields and drops the holder.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class CategoryExpan2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryExpan2Adapter.ViewHolder target;

  public CategoryExpan2Adapter$ViewHolder_ViewBinding(CategoryExpan2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPatientname = Utils.findRequiredViewAsType(source, R.id.flow_text, "field 'tvPatientname'", TextView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind() {
    CategoryExpan2Adapter.ViewHolder target = this.target;
    // A second unbind finds the holder already released and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientname = null;
    target.llContent = null;
  }
}
