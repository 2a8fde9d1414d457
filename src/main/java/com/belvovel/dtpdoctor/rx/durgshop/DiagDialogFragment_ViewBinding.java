/*
 * Binds DiagDialogFragment's views for Butter Knife. The constructor looks up each required view
 * by id and stores it in the fragment's fields. For the four clickable ids it also attaches a
 * debouncing listener that forwards to onClick. unbind clears the fields and listeners and may run
 * only once.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class DiagDialogFragment_ViewBinding implements Unbinder {
  private DiagDialogFragment target;

  /**
   * Holds the clear-text icon separately so unbind can detach its listener after the fragment
   * field is nulled.
   */
  private View ivEditCloseView;

  private View ivClearDiagView;

  /**
   * The close button and content area have no fragment field, so these references are the only way
   * to remove their listeners.
   */
  private View closeBtnView;

  private View contentView;

  public DiagDialogFragment_ViewBinding(final DiagDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the inflated layout, and findRequiredViewAsType
    // also checks the view's type before the cast.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRvFlow = Utils.findRequiredViewAsType(source, R.id.recycler_flow, "field 'mRvFlow'", RecyclerView.class);
    target.mLlFlow = Utils.findRequiredView(source, R.id.ll_un_expan, "field 'mLlFlow'");
    target.mLlFlowTitle = Utils.findRequiredView(source, R.id.ll_flow_title, "field 'mLlFlowTitle'");
    target.mRvRec = Utils.findRequiredViewAsType(source, R.id.rv_rec_list, "field 'mRvRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onClick'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    ivEditCloseView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_diag, "field 'ivClearDiag' and method 'onClick'");
    target.ivClearDiag = Utils.castView(view, R.id.tv_clean_diag, "field 'ivClearDiag'", TextView.class);
    ivClearDiagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_btn, "method 'onClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiagDialogFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.mRvFlow = null;
    target.mLlFlow = null;
    target.mLlFlowTitle = null;
    target.mRvRec = null;
    target.ivEditClose = null;
    target.ivClearDiag = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    ivEditCloseView.setOnClickListener(null);
    ivEditCloseView = null;
    ivClearDiagView.setOnClickListener(null);
    ivClearDiagView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
