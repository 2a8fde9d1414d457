/*
 * Attaches a NoticeHomeActivity to its views with ButterKnife. The constructor finds the back
 * arrow, the title, the RecyclerView, the refresh layout and the empty view under source, writes
 * them into the activity and routes back-arrow clicks to onViewClicked. unbind nulls those fields
 * and detaches the listener. The activity's setup code reads these fields, so binding has to
 * happen first.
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

public class NoticeHomeActivity_ViewBinding implements Unbinder {
  private NoticeHomeActivity target;

  private View titleBackView;

  public NoticeHomeActivity_ViewBinding(final NoticeHomeActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is looked up once and kept in titleBackView, so the same instance is both
    // cast into the field and later stripped of its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvNoticeList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // The empty view is bound without a cast, matching the field's View type, so any view type can
    // sit under that id.
    target.noContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'noContent'");
  }

  @Override
  public void unbind() {
    NoticeHomeActivity target = this.target;
    // This guards against a second unbind, because target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.rvNoticeList = null;
    target.swipeRefresh = null;
    target.noContent = null;

    // Clearing the listener drops its captured reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
