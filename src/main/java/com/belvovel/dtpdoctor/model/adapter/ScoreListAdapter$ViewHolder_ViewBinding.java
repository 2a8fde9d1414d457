/*
 * Attaches a ScoreListAdapter.ViewHolder to its row views. The constructor finds the time, money
 * and name TextViews by id in source and sets them on the holder, and unbind sets all three back
 * to null, throwing if it is called a second time.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class ScoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreListAdapter.ViewHolder target;

  public ScoreListAdapter$ViewHolder_ViewBinding(ScoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_p_time, "field 'tvTimeStamp'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_p_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_p_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStamp = null;
    target.tvMoney = null;
    target.tvName = null;
  }
}
