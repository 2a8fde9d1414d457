/*
 * Finds the photo, content, name, time and red-marker views of a NoticeHomeAdapter OneViewHolder
 * row in the source view and stores them in the holder's fields. unbind() later clears those
 * fields, and it can run only once per binding.
 */
package com.belvovel.dtpdoctor.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.adapter.NoticeHomeAdapter.OneViewHolder;

public class NoticeHomeAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private OneViewHolder target;

  public NoticeHomeAdapter$OneViewHolder_ViewBinding(OneViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_m_photo, "field 'ivPhoto'", ImageView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_m_content, "field 'tvMsgContent'", TextView.class);
    target.tvMsgName = Utils.findRequiredViewAsType(source, R.id.tv_m_name, "field 'tvMsgName'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_m_time, "field 'tvMsgTime'", TextView.class);
    // The red marker is bound as a plain View with no cast, so any view type at that id is
    // accepted.
    target.tvRed = Utils.findRequiredView(source, R.id.tv_m_red, "field 'tvRed'");
  }

  @Override
  public void unbind() {
    OneViewHolder target = this.target;
    // A second unbind() call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvMsgContent = null;
    target.tvMsgName = null;
    target.tvMsgTime = null;
    target.tvRed = null;
  }
}
