/*
 * Binds QuestionSendPreviewActivity's views in ButterKnife style and clears them again. The
 * constructor looks up each required view in source, casts it and assigns it to the activity's
 * package-visible fields. Three views get debouncing click listeners that forward to
 * onViewClicked. unbind reverses this: it nulls every field and detaches those listeners. It may
 * run only once per binding.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class QuestionSendPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/unbound flag: unbind sets it to null, and a second unbind then fails.
   */
  private QuestionSendPreviewActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the activity
   * fields are nulled.
   */
  private View viewTitleBack;

  private View viewPatientNum;

  private View viewResend;

  public QuestionSendPreviewActivity_ViewBinding(final QuestionSendPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_patient_num, "field 'tvPatientNum' and method 'onViewClicked'");
    target.tvPatientNum = Utils.castView(view, R.id.tv_patient_num, "field 'tvPatientNum'", TextView.class);
    viewPatientNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendSub = Utils.findRequiredViewAsType(source, R.id.tv_send_sub, "field 'tvSendSub'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_about, "field 'editAddress'", TextView.class);
    // These fields are typed as plain View, so no cast is needed and findRequiredView is used
    // directly.
    target.layoutSendOnly = Utils.findRequiredView(source, R.id.tv_send_only, "field 'layoutSendOnly'");
    target.layoutResend = Utils.findRequiredView(source, R.id.ll_resend, "field 'layoutResend'");
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.layout0 = Utils.findRequiredView(source, R.id.layout_send_item_0, "field 'layout0'");
    target.imgRight0 = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight0'", ImageView.class);
    target.tvTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle0'", TextView.class);
    target.readCount0 = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'readCount0'", TextView.class);
    target.tvSub0 = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSub0'", TextView.class);
    target.layout1 = Utils.findRequiredView(source, R.id.layout_send_item_1, "field 'layout1'");
    target.tvSub1 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSub1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvName1'", TextView.class);
    // tv_resend has no field in the activity. It is looked up only to attach the click listener,
    // and viewResend keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_resend, "method 'onViewClicked'");
    viewResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionSendPreviewActivity target = this.target;
    // Guards against a double unbind. The state is read into a local first, so the fields below
    // can still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvSendTime = null;
    target.tvPatientNum = null;
    target.tvSendSub = null;
    target.editAddress = null;
    target.layoutSendOnly = null;
    target.layoutResend = null;
    target.layoutBottom = null;
    target.tvTypeTitle = null;
    target.layout0 = null;
    target.imgRight0 = null;
    target.tvTitle0 = null;
    target.readCount0 = null;
    target.tvSub0 = null;
    target.layout1 = null;
    target.tvSub1 = null;
    target.tvName1 = null;

    // Removing the listeners breaks the view-to-activity reference created by the captured target.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewPatientNum.setOnClickListener(null);
    viewPatientNum = null;
    viewResend.setOnClickListener(null);
    viewResend = null;
  }
}
