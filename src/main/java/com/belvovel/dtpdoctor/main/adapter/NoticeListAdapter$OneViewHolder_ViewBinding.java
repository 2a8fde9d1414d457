/*
 * Fills the date and content text views of a NoticeListAdapter OneViewHolder from the source view.
 * unbind() clears both fields and rejects a second call.
 */
package com.belvovel.dtpdoctor.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.adapter.NoticeListAdapter.OneViewHolder;

public class NoticeListAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private OneViewHolder target;

  public NoticeListAdapter$OneViewHolder_ViewBinding(OneViewHolder target, View source) {
    this.target = target;

    // Both lookups fail if the id is missing or the view is not a TextView.
    target.tvMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_msg_date, "field 'tvMsgDate'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields so that a repeated unbind() is detected.
    this.target = null;

    target.tvMsgDate = null;
    target.tvMsgContent = null;
  }
}
