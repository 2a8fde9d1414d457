/*
 * Binds QuestionAllFragment's annotated view fields to the views in the inflated layout and routes
 * clicks on the help-phone text to onViewClicked. The constructor looks the views up and unbind
 * clears them, and the two must run in that order, exactly once each.
 */
package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuestionAllFragment_ViewBinding implements Unbinder {
  private QuestionAllFragment target;

  private View tvCallPhone;

  public QuestionAllFragment_ViewBinding(final QuestionAllFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is missing or has the wrong type, so the layout must
    // contain every bound id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.tipsNodata = Utils.findRequiredView(source, R.id.ll_no_content, "field 'tipsNodata'");
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.message_list_empty_hint, "field 'tipsText'", TextView.class);
    target.nodataBottom = Utils.findRequiredView(source, R.id.no_data_bottom, "field 'nodataBottom'");
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    // The view is kept here so unbind can remove its click listener after the fragment field is
    // cleared.
    tvCallPhone = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens a single call dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAllFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.tipsNodata = null;
    target.tipsText = null;
    target.nodataBottom = null;
    target.tvCallPhone = null;

    tvCallPhone.setOnClickListener(null);
    tvCallPhone = null;
  }
}
