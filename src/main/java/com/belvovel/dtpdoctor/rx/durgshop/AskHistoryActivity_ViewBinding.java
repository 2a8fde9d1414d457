/*
 * Wires AskHistoryActivity's title views for Butter Knife. The constructor finds the back icon and
 * title text in the source view and stores them in the activity's fields, then routes back-icon
 * taps through a debouncing listener to onViewClicked. unbind undoes all of this and may run only
 * once.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class AskHistoryActivity_ViewBinding implements Unbinder {
  private AskHistoryActivity target;

  private View titleBackView;

  public AskHistoryActivity_ViewBinding(final AskHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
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
  }

  @Override
  public void unbind() {
    AskHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;

    // titleBackView keeps the back icon so its listener can still be removed after the activity's
    // field is nulled.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
