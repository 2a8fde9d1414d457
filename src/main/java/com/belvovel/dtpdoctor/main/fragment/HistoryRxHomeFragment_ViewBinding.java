/*
 * Connects HistoryRxHomeFragment's view fields to the views in its inflated layout and clears them
 * again on unbind. The constructor looks up each view by id and fails if a required one is
 * missing. unbind nulls the same five fields.
 */
package com.belvovel.dtpdoctor.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryRxHomeFragment_ViewBinding implements Unbinder {
  private HistoryRxHomeFragment target;

  public HistoryRxHomeFragment_ViewBinding(HistoryRxHomeFragment target, View source) {
    this.target = target;

    // Each lookup also casts to the field's declared type. The description string names the field
    // in the error raised when the view is missing or has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.tipsNodata = Utils.findRequiredView(source, R.id.ll_no_content, "field 'tipsNodata'");
    target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.iv_img_tips, "field 'ivImgTip'", ImageView.class);
    target.tvMidTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvMidTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryRxHomeFragment target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.tipsNodata = null;
    target.ivImgTip = null;
    target.tvMidTips = null;
  }
}
