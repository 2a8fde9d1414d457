/*
 * Connects RxManagerActivity's fields to views found under the source view and sends clicks on the
 * back icon, the add-template text and the top-tips button to onViewClicked through debouncing
 * listeners. The three clickable views are kept so that unbind can detach their listeners after
 * nulling every bound field. unbind can succeed once; a second call throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.rx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RxManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and checks it to spot a repeated
   * call.
   */
  private RxManagerActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back icon.
   */
  private View titleBackView;

  private View addMedicineView;

  private View topTipsButtonView;

  public RxManagerActivity_ViewBinding(final RxManagerActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method that need this view, for the error raised when the
    // layout lacks the id; castView then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops a click that comes before the previous one has been released,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_often_use_medicine, "field 'rvOftenUseMedicine'", RecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    // Bound as a plain View to match the field's type, so any view type under ll_top_tips fits.
    target.tvTopTips = Utils.findRequiredView(source, R.id.ll_top_tips, "field 'tvTopTips'");
    view = Utils.findRequiredView(source, R.id.tv_add_often_use_medicine, "field 'tvOfenUseMedicine' and method 'onViewClicked'");
    target.tvOfenUseMedicine = Utils.castView(view, R.id.tv_add_often_use_medicine, "field 'tvOfenUseMedicine'", TextView.class);
    addMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.iv_img_tips, "field 'ivImgTip'", ImageView.class);
    target.tvMidTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvMidTips'", TextView.class);
    // Bound as a plain View; the activity only changes its visibility.
    target.llAddrx = Utils.findRequiredView(source, R.id.ll_add_rx, "field 'llAddrx'");
    // btn_top_tips has no field, only a listener, so its view is stored solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_top_tips, "method 'onViewClicked'");
    topTipsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RxManagerActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at this check instead of
    // working on a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.rvOftenUseMedicine = null;
    target.llNoContent = null;
    target.tvTopTips = null;
    target.tvOfenUseMedicine = null;
    target.swipeRefresh = null;
    target.ivImgTip = null;
    target.tvMidTips = null;
    target.llAddrx = null;

    // Removing the listeners stops these views from keeping a path back to the activity after
    // unbinding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    addMedicineView.setOnClickListener(null);
    addMedicineView = null;
    topTipsButtonView.setOnClickListener(null);
    topTipsButtonView = null;
  }
}
