/*
 * Binds HistoryRxFragment's view fields by finding each id in the given root view and casting it
 * to the field's type, and sets them back to null in unbind.
 */
package com.belvovel.dtpdoctor.patient.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryRxFragment_ViewBinding implements Unbinder {
  private HistoryRxFragment target;

  /**
   * Each lookup is required, so a missing id or a wrong view type throws here instead of leaving a
   * field null.
   */
  public HistoryRxFragment_ViewBinding(HistoryRxFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.tipsNodata = Utils.findRequiredView(source, R.id.ll_no_content, "field 'tipsNodata'");
    target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.iv_img_tips, "field 'ivImgTip'", ImageView.class);
    target.tvMidTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvMidTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryRxFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.tipsNodata = null;
    target.ivImgTip = null;
    target.tvMidTips = null;
  }
}
