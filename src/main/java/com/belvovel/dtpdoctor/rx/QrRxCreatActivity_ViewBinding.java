/*
 * Wires QrRxCreatActivity to its layout in the ButterKnife style. The constructor finds each
 * required view in source, casts it to the field's type and stores it on the target. Four views
 * also get DebouncingOnClickListeners that pass the click to onViewClicked. The binding keeps its
 * own references to those four views so that unbind can clear their listeners. unbind works only
 * once: it clears target first, then every bound field, then each listener.
 */
package com.belvovel.dtpdoctor.rx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class QrRxCreatActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target makes a second unbind throw.
   */
  private QrRxCreatActivity target;

  /**
   * This and the three View fields below are held only so that unbind can remove their click
   * listeners.
   */
  private View titleBackView;

  private View reloadView;

  private View shareWechatView;

  private View downloadCodeView;

  public QrRxCreatActivity_ViewBinding(QrRxCreatActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message thrown when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.lbTips = Utils.findRequiredViewAsType(source, R.id.lb_tips, "field 'lbTips'", TextView.class);
    target.tvLosedTime = Utils.findRequiredViewAsType(source, R.id.tv_modifier_time, "field 'tvLosedTime'", TextView.class);
    target.ivQrCard = Utils.findRequiredViewAsType(source, R.id.iv_qr_card, "field 'ivQrCard'", ImageView.class);
    target.ivQrCardMini = Utils.findRequiredViewAsType(source, R.id.iv_qr_card_mini, "field 'ivQrCardMini'", ImageView.class);
    target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule_1, "field 'tvRule1'", TextView.class);
    target.tvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule_2, "field 'tvRule2'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.llContentCard = Utils.findRequiredView(source, R.id.ll_content_card, "field 'llContentCard'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvDialogNose = Utils.findRequiredViewAsType(source, R.id.tv_dialognose, "field 'tvDialogNose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_load, "field 'tvReload'", TextView.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine_list, "field 'rvOftenUseMedicine'", RecyclerView.class);
    // The share and download views have no field in the activity; only their click listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "method 'onViewClicked'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_code, "method 'onViewClicked'");
    downloadCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrRxCreatActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleLeft = null;
    target.tvTitleRight = null;
    target.lbTips = null;
    target.tvLosedTime = null;
    target.ivQrCard = null;
    target.ivQrCardMini = null;
    target.tvRule1 = null;
    target.tvRule2 = null;
    target.llContentCard = null;
    target.scrollView = null;
    target.tvDialogNose = null;
    target.tvReload = null;
    target.rvOftenUseMedicine = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    downloadCodeView.setOnClickListener(null);
    downloadCodeView = null;
  }
}
