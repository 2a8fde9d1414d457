/*
 * Binds a ScoreHistoryAdapter.ViewHolder to its row. The constructor looks up the time, title,
 * score and status TextViews by id in source and stores them on the holder, and unbind clears the
 * same four fields. Every lookup is required, so a missing id fails as soon as the binding is
 * built, and unbinding twice throws.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class ScoreHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreHistoryAdapter.ViewHolder target;

  public ScoreHistoryAdapter$ViewHolder_ViewBinding(ScoreHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_t_time, "field 'tvTimeStamp'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_t_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_t_score, "field 'tvScore'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_t_status, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStamp = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvState = null;
  }
}
