/*
 * Fills the date, title, content and watch-detail text views of a NoticeListAdapter TwoViewHolder
 * from the row view. TwoViewHolder's constructor triggers this lookup through ButterKnife.bind,
 * and unbind() clears the four fields exactly once.
 */
package com.belvovel.dtpdoctor.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.adapter.NoticeListAdapter.TwoViewHolder;

public class NoticeListAdapter$TwoViewHolder_ViewBinding implements Unbinder {
  private TwoViewHolder target;

  public NoticeListAdapter$TwoViewHolder_ViewBinding(TwoViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not a TextView, so all four ids must
    // be present in the row layout.
    target.tvMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_msg_date, "field 'tvMsgDate'", TextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.tvMsgWatchDetail = Utils.findRequiredViewAsType(source, R.id.tv_msg_watch_detail, "field 'tvMsgWatchDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind() call throws instead of clearing the fields again.
    this.target = null;

    target.tvMsgDate = null;
    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.tvMsgWatchDetail = null;
  }
}
