/*
 * Binds SuccessedSendQusActivity's four views in ButterKnife style and releases them. The
 * constructor finds each required view by id, casts and assigns it, and attaches a debouncing
 * listener to the three clickable ones, each forwarding to onViewClicked. unbind must be called at
 * most once. It nulls the four fields, then detaches and forgets the listener views.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class SuccessedSendQusActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private SuccessedSendQusActivity target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners after the
   * activity fields are gone.
   */
  private View viewTitleBack;

  private View viewCheckHistory;

  private View viewBackScore;

  public SuccessedSendQusActivity_ViewBinding(final SuccessedSendQusActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_history, "field 'tvCheckHis' and method 'onViewClicked'");
    target.tvCheckHis = Utils.castView(view, R.id.tv_check_history, "field 'tvCheckHis'", TextView.class);
    viewCheckHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_score, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_score, "field 'tvBack'", TextView.class);
    viewBackScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessedSendQusActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvCheckHis = null;
    target.tvBack = null;

    // Detaching the listeners drops each view's reference to the captured activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewCheckHistory.setOnClickListener(null);
    viewCheckHistory = null;
    viewBackScore.setOnClickListener(null);
    viewBackScore = null;
  }
}
