/*
 * Connects NoticeListActivity's annotated fields to views in the inflated layout and sends clicks
 * on the back arrow to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing those fields and the listener, and it can run only once per binding.
 */
package com.belvovel.dtpdoctor.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  private View ivTitleBackView;

  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both assigned to a field and given the click handler, so it is kept in
    // ivTitleBackView for unbind; a missing id fails with the description passed here.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvNoticeList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.noContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'noContent'");
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.rvNoticeList = null;
    target.swipeRefresh = null;
    target.noContent = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
