/*
 * Binds the single tvName field of a JiLiangCateAdapter.ViewHolder to the tv_danwei view in a row,
 * which must be a TextView. unbind clears the field and the stored target, and calling it twice
 * throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class JiLiangCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JiLiangCateAdapter.ViewHolder target;

  public JiLiangCateAdapter$ViewHolder_ViewBinding(JiLiangCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    JiLiangCateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
