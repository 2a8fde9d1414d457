/*
 * Binds the five views HistoryInquiryFragment declares with @BindView to their ids in the inflated
 * layout. unbind clears them again so the fragment keeps no references to a destroyed view.
 */
package com.belvovel.dtpdoctor.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryInquiryFragment_ViewBinding implements Unbinder {
  private HistoryInquiryFragment target;

  public HistoryInquiryFragment_ViewBinding(HistoryInquiryFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, and the message names
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.tipsNodata = Utils.findRequiredView(source, R.id.ll_no_content, "field 'tipsNodata'");
    target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.iv_img_tips, "field 'ivImgTip'", ImageView.class);
    target.tvMidTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvMidTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryInquiryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be released while the fragment itself lives on.
    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.tipsNodata = null;
    target.ivImgTip = null;
    target.tvMidTips = null;
  }
}
