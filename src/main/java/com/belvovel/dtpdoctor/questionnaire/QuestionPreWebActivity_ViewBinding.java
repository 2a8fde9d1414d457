/*
 * Connects QuestionPreWebActivity's view fields to the given source hierarchy and routes clicks on
 * the back icon, the result and send buttons and the title's right-hand view to its onViewClicked.
 * The constructor finds each required view by id and casts it to the field's type. unbind clears
 * those fields and detaches each listener, and may be called only once.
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

public class QuestionPreWebActivity_ViewBinding implements Unbinder {
  /**
   * target remains non-null until unbind; null means the bindings were already cleared.
   */
  private QuestionPreWebActivity target;

  /**
   * Clickable views are held so unbind can remove their listeners; tv_title_right gets only a
   * listener and no activity field.
   */
  private View viewIvTitleBack;

  private View viewTvQuestionPre;

  private View viewTvQuestionSend;

  private View viewTvTitleRight;

  public QuestionPreWebActivity_ViewBinding(final QuestionPreWebActivity target, View source) {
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
    QuestionPreWebActivity target = this.target;
    // A repeated call throws IllegalStateException, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.mWebView = null;
    target.tvQuestionPre = null;
    target.tvQuestionSend = null;

    // Removing the listeners drops the views' references to the activity held through them.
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
