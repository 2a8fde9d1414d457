/*
 * Connects a LiveFragment to its inflated view. The constructor looks up each required view by id
 * and assigns it to the fragment's fields. It also attaches debouncing click listeners to the two
 * "more" views, which forward to onViewClicked. The target and both clickable views are kept so
 * that unbind can null the fields and detach the listeners. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveFragment_ViewBinding implements Unbinder {

  private LiveFragment target;

  private View tvMore;

  private View tvMoreA;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if the id is absent from source; the quoted field name labels
    // the error.
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.rlLive = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive'");
    target.rlLiveA = Utils.findRequiredView(source, R.id.rl_live_a, "field 'rlLiveA'");
    target.rvLiveA = Utils.findRequiredViewAsType(source, R.id.rv_live_a, "field 'rvLiveA'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.noContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'noContent'");
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMore = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_a, "method 'onViewClicked'");
    tvMoreA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.rvLive = null;
    target.rlLive = null;
    target.rlLiveA = null;
    target.rvLiveA = null;
    target.swipeRefresh = null;
    target.noContent = null;

    tvMore.setOnClickListener(null);
    tvMore = null;
    tvMoreA.setOnClickListener(null);
    tvMoreA = null;
  }
}
