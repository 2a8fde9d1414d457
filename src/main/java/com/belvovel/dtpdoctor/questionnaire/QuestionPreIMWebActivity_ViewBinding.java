/*
 * Connects QuestionPreIMWebActivity's view fields to the given source hierarchy and routes clicks
 * on the back icon, the result and send buttons and the title's right-hand view to its
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. unbind later clears those fields and detaches every listener, and may run only once.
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

public class QuestionPreIMWebActivity_ViewBinding implements Unbinder {
  /**
   * target stays non-null from construction until unbind; null marks the bindings as cleared.
   */
  private QuestionPreIMWebActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; tv_title_right has no
   * field in the activity, only a listener.
   */
  private View viewIvTitleBack;

  private View viewTvQuestionPre;

  private View viewTvQuestionSend;

  private View viewTvTitleRight;

  public QuestionPreIMWebActivity_ViewBinding(final QuestionPreIMWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewIvTitleBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_question_pre, "field 'tvQuestionPre' and method 'onViewClicked'");
    target.tvQuestionPre = Utils.castView(view, R.id.tv_question_pre, "field 'tvQuestionPre'", TextView.class);
    viewTvQuestionPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_send, "field 'tvQuestionSend' and method 'onViewClicked'");
    target.tvQuestionSend = Utils.castView(view, R.id.tv_question_send, "field 'tvQuestionSend'", TextView.class);
    viewTvQuestionSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  public void unbind() {
    QuestionPreIMWebActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.mWebView = null;
    target.tvQuestionPre = null;
    target.tvQuestionSend = null;

    // Detaching the listeners drops the views' references to the activity through them.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvQuestionPre.setOnClickListener(null);
    viewTvQuestionPre = null;
    viewTvQuestionSend.setOnClickListener(null);
    viewTvQuestionSend = null;
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
  }
}
