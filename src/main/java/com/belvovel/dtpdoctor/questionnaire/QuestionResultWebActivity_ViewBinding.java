/*
 * Connects QuestionResultWebActivity's view fields to views found by id in a source view, and
 * sends clicks on the back icon, the title's right text and the patient-info text to the
 * activity's onViewClicked. The constructor does all lookups and sets up the listeners in one
 * pass. unbind nulls the activity's view fields and detaches the three listeners, using the
 * references kept in this object. unbind works once per binding: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class QuestionResultWebActivity_ViewBinding implements Unbinder {
  private QuestionResultWebActivity target;

  /**
   * The three clicked views are kept here because two of them have no field on target, and
   * target's fields are nulled before the listeners are detached.
   */
  private View titleBackView;

  private View titleRightView;

  private View patientInfoView;

  public QuestionResultWebActivity_ViewBinding(final QuestionResultWebActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from source, so a layout
    // without iv_title_back stops binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener filters out rapid repeated clicks before doClick runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvPatientImg = Utils.findRequiredViewAsType(source, R.id.tv_patient_img, "field 'tvPatientImg'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'mWebView'", WebView.class);
    // tv_title_right and tv_patient_info get only a listener and no field on target, so
    // onViewClicked has to tell clicks apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_patient_info, "method 'onViewClicked'");
    patientInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionResultWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes a repeated unbind throw rather than null the fields
    // a second time.
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvPatientImg = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvSendTime = null;
    target.tvEditTime = null;
    target.mWebView = null;

    // Removing the listeners stops later clicks from calling into an activity whose view fields
    // are already null.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    patientInfoView.setOnClickListener(null);
    patientInfoView = null;
  }
}
