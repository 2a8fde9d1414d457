/*
 * Binds MyScoreActivity's eleven view fields and routes clicks on four views to its onViewClicked
 * through debouncing listeners. The constructor does all lookups up front. unbind, which may run
 * only once, detaches the listeners from the four stored views and nulls every field it set.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyScoreActivity_ViewBinding implements Unbinder {
  private MyScoreActivity target;

  private View viewIvTitleBack;

  private View viewTvMyS5;

  private View viewTvMyS6;

  private View viewTvMyS7;

  /**
   * Any missing or mistyped id throws during construction. The three detail views are bound as
   * fields only, because showScore sets their click listeners later.
   */
  public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
    this.target = target;

    View view;
    target.ivStatusTips = Utils.findRequiredViewAsType(source, R.id.iv_status_tips, "field 'ivStatusTips'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    target.tvViewDetials = Utils.findRequiredViewAsType(source, R.id.tv_view_detials, "field 'tvViewDetials'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvViewDetials1 = Utils.findRequiredViewAsType(source, R.id.tv_view_detials1, "field 'tvViewDetials1'", LinearLayout.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
    target.tvViewDetials2 = Utils.findRequiredViewAsType(source, R.id.tv_view_detials2, "field 'tvViewDetials2'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycelr_score, "field 'recyclerView'", RecyclerView.class);
    // These four views get listeners here but have no field on the activity, which is why each is
    // also kept in this class.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    viewIvTitleBack = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on back or a menu entry
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_s5, "method 'onViewClicked'");
    viewTvMyS5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_s6, "method 'onViewClicked'");
    viewTvMyS6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_s7, "method 'onViewClicked'");
    viewTvMyS7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyScoreActivity target = this.target;
    // target is nulled just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that touches these fields finds null.
    target.ivStatusTips = null;
    target.tvTitle1 = null;
    target.tvMoney1 = null;
    target.tvViewDetials = null;
    target.tvMoney2 = null;
    target.tvTitle2 = null;
    target.tvViewDetials1 = null;
    target.tvMoney3 = null;
    target.tvTitle3 = null;
    target.tvViewDetials2 = null;
    target.recyclerView = null;

    // Each stored view's listener is cleared before the reference is dropped, so the view no
    // longer reaches the activity through the listener.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvMyS5.setOnClickListener(null);
    viewTvMyS5 = null;
    viewTvMyS6.setOnClickListener(null);
    viewTvMyS6 = null;
    viewTvMyS7.setOnClickListener(null);
    viewTvMyS7 = null;
  }
}
