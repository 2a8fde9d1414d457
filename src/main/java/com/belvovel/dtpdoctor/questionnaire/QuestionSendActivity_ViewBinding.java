/*
 * Binds QuestionSendActivity's annotated fields to views found by id in a source view, and sends
 * clicks on five views (back, title right, patient count, send and voice) to the activity's single
 * onViewClicked. Views that are both a field and a click target are looked up once with
 * findRequiredView and then cast, so one lookup serves both roles. The clicked views are kept in
 * private fields so unbind can detach their listeners after nulling the activity's fields. Because
 * target is cleared first, a second unbind throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class QuestionSendActivity_ViewBinding implements Unbinder {
  private QuestionSendActivity target;

  private View titleBackView;

  private View titleRightView;

  private View patientNumView;

  private View sendQuestionView;

  private View voiceView;

  public QuestionSendActivity_ViewBinding(final QuestionSendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source; castView then
    // fails if the view is not an ImageView, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops rapid repeated clicks before doClick forwards the view to
    // onViewClicked, where the id decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumNow = Utils.findRequiredViewAsType(source, R.id.tv_num_now, "field 'tvNumNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_patient_num, "field 'tvPatientNum' and method 'onViewClicked'");
    target.tvPatientNum = Utils.castView(view, R.id.tv_patient_num, "field 'tvPatientNum'", TextView.class);
    patientNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestionContent'", TextView.class);
    target.tvSendSub = Utils.findRequiredViewAsType(source, R.id.tv_send_sub, "field 'tvSendSub'", TextView.class);
    // rlQuestion is bound as a plain View, so no type check is made; handleIntent hides it in
    // message mode.
    target.rlQuestion = Utils.findRequiredView(source, R.id.rl_qusetion, "field 'rlQuestion'");
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_about, "field 'editAddress'", EditText.class);
    // The send and voice buttons have no field in the activity; they exist here only as click
    // targets, kept so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_send_question, "method 'onViewClicked'");
    sendQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before anything else is what makes a repeated unbind throw instead of
    // running twice.
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvNumNow = null;
    target.tvPatientNum = null;
    target.tvQuestionContent = null;
    target.tvSendSub = null;
    target.rlQuestion = null;
    target.editAddress = null;

    // Detaching the listeners stops late clicks from calling into an activity whose view fields
    // have just been nulled.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    patientNumView.setOnClickListener(null);
    patientNumView = null;
    sendQuestionView.setOnClickListener(null);
    sendQuestionView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
  }
}
