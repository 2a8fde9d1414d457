/*
 * Connects QrInvitePatientActivity to its layout. The constructor looks up each required view by
 * id in source, assigns it to the activity's field, and gives five clickable views debouncing
 * listeners that forward to onViewClicked. It keeps references to those clickable views so that
 * unbind can detach their listeners. unbind clears the activity's fields and listeners and can run
 * only once.
 */
package com.belvovel.dtpdoctor.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class QrInvitePatientActivity_ViewBinding implements Unbinder {
  private QrInvitePatientActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners it added.
   */
  private View titleBackView;

  private View downloadCodeView;

  private View reloadView;

  private View patientLayoutView;

  private View shareWechatView;

  public QrInvitePatientActivity_ViewBinding(final QrInvitePatientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so
    // onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'tvName'", TextView.class);
    target.ivSexual = Utils.findRequiredViewAsType(source, R.id.iv_sex_icon, "field 'ivSexual'", ImageView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvJob'", TextView.class);
    target.tvMyOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvMyOffice'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.ivQrCard = Utils.findRequiredViewAsType(source, R.id.iv_qr_card, "field 'ivQrCard'", ImageView.class);
    target.lbTips = Utils.findRequiredViewAsType(source, R.id.lb_tips, "field 'lbTips'", TextView.class);
    // llDownloadCode is declared as a plain View, so no cast is needed and only the listener is
    // added.
    view = Utils.findRequiredView(source, R.id.ll_download_code, "field 'llDownloadCode' and method 'onViewClicked'");
    target.llDownloadCode = view;
    downloadCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tv_load, "field 'tvReload'", TextView.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQrCardMini = Utils.findRequiredViewAsType(source, R.id.iv_qr_card_mini, "field 'ivQrCardMini'", ImageView.class);
    target.flQrCardMini = Utils.findRequiredView(source, R.id.fl_qr_card_mini, "field 'flQrCardMini'");
    view = Utils.findRequiredView(source, R.id.ll_patient_layout, "field 'llBottomPatinet' and method 'onViewClicked'");
    target.llBottomPatinet = view;
    patientLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvPatientImg = Utils.findRequiredViewAsType(source, R.id.tv_patient_img, "field 'tvPatientImg'", TextView.class);
    // The share view has no activity field; only its listener and the reference kept for unbind
    // are set.
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "method 'onViewClicked'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then nulled, so a second unbind call hits the null check
    // and throws IllegalStateException.
    QrInvitePatientActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they are no longer
    // reachable through it.
    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.ivSexual = null;
    target.tvJob = null;
    target.tvMyOffice = null;
    target.header = null;
    target.ivQrCard = null;
    target.lbTips = null;
    target.llDownloadCode = null;
    target.tvReload = null;
    target.ivQrCardMini = null;
    target.flQrCardMini = null;
    target.llBottomPatinet = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvPatientImg = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    downloadCodeView.setOnClickListener(null);
    downloadCodeView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    patientLayoutView.setOnClickListener(null);
    patientLayoutView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
  }
}
