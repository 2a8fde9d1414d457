/*
 * Connects MyScoreSuccessedActivity to its inflated layout. The constructor looks up each required
 * view in source, assigns it to the activity's field, and attaches debounced click listeners that
 * forward to onViewClicked. The clickable views are kept in fields so that unbind can remove their
 * listeners and drop every reference. unbind can run only once, because it clears target and a
 * second call throws.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyScoreSuccessedActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as cleared, which unbind checks.
   */
  private MyScoreSuccessedActivity target;

  /**
   * These fields are kept only so that unbind can detach the listeners again.
   */
  private View viewIvTitleBack;

  private View viewTvCheckHistory;

  private View viewTvBackScore;

  public MyScoreSuccessedActivity_ViewBinding(final MyScoreSuccessedActivity target, View source) {
    this.target = target;

    View view;
    // iv_title_back is both a field and a click target, so one lookup serves both. The description
    // names both uses, and it goes into the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewIvTitleBack = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first is
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", RecyclerView.class);
    // tv_check_history and tv_back_score have no fields in the activity. They are looked up only
    // to attach listeners.
    view = Utils.findRequiredView(source, R.id.tv_check_history, "method 'onViewClicked'");
    viewTvCheckHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_score, "method 'onViewClicked'");
    viewTvBackScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyScoreSuccessedActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before any other field, so a repeated unbind fails at the check above
    // instead of partly running again.
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.mRecyclerView = null;

    // Removing the listeners frees the anonymous classes, which each hold the activity.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvCheckHistory.setOnClickListener(null);
    viewTvCheckHistory = null;
    viewTvBackScore.setOnClickListener(null);
    viewTvBackScore = null;
  }
}
