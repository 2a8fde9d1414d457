/*
 * Connects MyScoreHistoryActivity to its inflated layout. The constructor finds each required view
 * by id in source, casts it and stores it in the activity's fields, and routes taps on the back
 * image to onViewClicked. unbind reverses this and can succeed only once per binding.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyScoreHistoryActivity_ViewBinding implements Unbinder {
  private MyScoreHistoryActivity target;

  private View ivTitleBackView;

  public MyScoreHistoryActivity_ViewBinding(final MyScoreHistoryActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is absent or the type does not match, and the description
    // string names the field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.tipsNodata = Utils.findRequiredView(source, R.id.no_data_score, "field 'tipsNodata'");
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing wrapper drops a tap that arrives while the previous one is still being
    // handled, then passes the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyScoreHistoryActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.tipsNodata = null;
    target.ivTitleBack = null;
    target.tvTitleName = null;

    // The listener is removed so that the view no longer reaches the activity through its handler.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
