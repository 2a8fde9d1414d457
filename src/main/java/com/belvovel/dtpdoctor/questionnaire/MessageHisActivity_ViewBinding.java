/*
 * Connects MessageHisActivity's annotated fields to views in the given layout; only the back icon
 * gets a click listener, and it calls the activity's no-argument onViewClicked. unbind clears all
 * six fields and that listener, and it may be called only once.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageHisActivity_ViewBinding implements Unbinder {
  private MessageHisActivity target;

  /**
   * Held only so unbind can remove the click listener from the back icon.
   */
  private View viewTitleBack;

  public MessageHisActivity_ViewBinding(final MessageHisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing listener keeps a quick double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvNoDataTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvNoDataTips'", TextView.class);
    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvNoticeList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
  }

  @Override
  public void unbind() {
    MessageHisActivity target = this.target;
    // A second unbind call throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvNoDataTips = null;
    target.rvNoticeList = null;
    target.swipeRefresh = null;
    target.llNoContent = null;

    // Removing the listener drops the view's reference back to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
