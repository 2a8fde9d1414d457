/*
 * Links RxContentView's fields to views found by id under a source view, and sends clicks on the
 * history row and the add-diagnosis button to onViewClicked. The constructor fills every field.
 * unbind undoes that and also removes the two click listeners, which is why those two views are
 * kept in fields of their own.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class RxContentView_ViewBinding implements Unbinder {
  private RxContentView target;

  /**
   * Held only so that unbind can remove the click listeners set here.
   */
  private View historyClickView;
  private View addFlowClickView;

  /**
   * Every lookup is required, so a missing id or a wrong type throws with the quoted description.
   * Plain View fields use findRequiredView; typed fields also check the class.
   */
  public RxContentView_ViewBinding(final RxContentView target, View source) {
    this.target = target;

    target.noContentLayout = Utils.findRequiredView(source, R.id.no_content_layout, "field 'noContentLayout'");
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
    target.llNoContentRecommend = Utils.findRequiredView(source, R.id.ll_no_content_recommend, "field 'llNoContentRecommend'");
    target.llDurgList = Utils.findRequiredView(source, R.id.ll_durg_list, "field 'llDurgList'");
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine_list, "field 'rvMedicine'", RecyclerView.class);
    target.mRecycleFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'mRecycleFlow'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_choose_history, "field 'llHistory' and method 'onViewClicked'");
    target.llHistory = view;
    historyClickView = view;
    // A debouncing listener, so a repeat tap that arrives before the first has been handled is
    // dropped. Both click views call the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.blankLayout = Utils.findRequiredView(source, R.id.black_layout1, "field 'blankLayout'");
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llTotal = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    view = Utils.findRequiredView(source, R.id.add_flow_layout, "field 'addFlow' and method 'onViewClicked'");
    target.addFlow = view;
    addFlowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTopTips = Utils.findRequiredView(source, R.id.ll_top_tips, "field 'llTopTips'");
  }

  /**
   * Sets target to null first so that a second unbind throws, then clears every field before
   * detaching the listeners through the separately held views.
   */
  @Override
  public void unbind() {
    RxContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noContentLayout = null;
    target.llNoContent = null;
    target.llNoContentRecommend = null;
    target.llDurgList = null;
    target.rvMedicine = null;
    target.mRecycleFlow = null;
    target.mRvRecommend = null;
    target.llRecommend = null;
    target.llHistory = null;
    target.blankLayout = null;
    target.tvTotalPrice = null;
    target.tvTips = null;
    target.llTotal = null;
    target.addFlow = null;
    target.llTopTips = null;

    // Removing the listeners stops later clicks from reaching the unbound target.
    historyClickView.setOnClickListener(null);
    historyClickView = null;
    addFlowClickView.setOnClickListener(null);
    addFlowClickView = null;
  }
}
