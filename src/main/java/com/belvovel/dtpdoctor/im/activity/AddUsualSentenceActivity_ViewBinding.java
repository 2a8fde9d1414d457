/*
 * Connects AddUsualSentenceActivity's annotated fields and click handler to the views in its
 * layout, and undoes that link on unbind. The constructor looks up each view by id under the
 * source view, which is the window's decor view by default, and stores it in the activity's
 * fields. Clicks on the two title items go through debouncing listeners into onViewClicked. Those
 * two clickable views are also kept here, so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.im.R;

public class AddUsualSentenceActivity_ViewBinding implements Unbinder {
  private AddUsualSentenceActivity target;

  private View tvTitleLeftView;

  private View tvTitleRightView;

  public AddUsualSentenceActivity_ViewBinding(AddUsualSentenceActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddUsualSentenceActivity_ViewBinding(final AddUsualSentenceActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup fails at bind time if the layout lacks this id, rather than leaving a
    // null field to fail later.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddUsualSentence = Utils.findRequiredViewAsType(source, R.id.et_add_usual_sentence, "field 'etAddUsualSentence'", EditText.class);
  }

  @Override
  public void unbind() {
    AddUsualSentenceActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.etAddUsualSentence = null;

    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
