/*
 * Binds HistoryRxCreatFragment's list, refresh layout and no-data views by id, and unbind sets
 * them back to null. No click listeners are attached, so unbind has only fields to clear. A second
 * unbind throws.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryRxCreatFragment_ViewBinding implements Unbinder {
  private HistoryRxCreatFragment target;

  public HistoryRxCreatFragment_ViewBinding(HistoryRxCreatFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the fragment's layout, so every field is
    // non-null once this constructor returns.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // tipsNodata is declared as a plain View, so it is bound without a cast.
    target.tipsNodata = Utils.findRequiredView(source, R.id.ll_no_content, "field 'tipsNodata'");
    target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.iv_img_tips, "field 'ivImgTip'", ImageView.class);
    target.tvMidTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvMidTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryRxCreatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.tipsNodata = null;
    target.ivImgTip = null;
    target.tvMidTips = null;
  }
}
