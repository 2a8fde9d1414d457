/*
 * Binds the two view fields of a CategoryTabAdapter.ViewHolder to views found by id in a row view,
 * and later clears them. The constructor fills the fields, and the lookup fails if an id is
 * missing. unbind nulls both fields and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.belvovel.dtpdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class CategoryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryTabAdapter.ViewHolder target;

  public CategoryTabAdapter$ViewHolder_ViewBinding(CategoryTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTabname = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTabname'", TextView.class);
    target.tvBottomLine = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottomLine'");
  }

  @Override
  public void unbind() {
    CategoryTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabname = null;
    target.tvBottomLine = null;
  }
}
