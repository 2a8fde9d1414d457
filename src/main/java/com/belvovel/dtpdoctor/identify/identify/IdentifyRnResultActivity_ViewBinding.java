/*
 * Binds an IdentifyRnResultActivity to its inflated layout. The constructor looks up each required
 * view in source, fills the target's view fields, and sends clicks on five views to the target's
 * single onViewClicked handler through debounced listeners. unbind undoes all of this by nulling
 * the target's fields and detaching every listener. It may run only once, because the second call
 * finds target already null and throws.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class IdentifyRnResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and a null value here marks the bindings as already
   * cleared.
   */
  private IdentifyRnResultActivity target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners later,
   * including views that have no field on the target.
   */
  private View ivTitleBackView;

  private View tvBackLeftView;

  private View tvFinishView;

  private View tvFinish3View;

  private View ivReFaceView;

  public IdentifyRnResultActivity_ViewBinding(IdentifyRnResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method that needed it for that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvfailResult = Utils.findRequiredViewAsType(source, R.id.tv_identify_result, "field 'tvfailResult'", TextView.class);
    // The three result panels are bound as plain Views without a cast, and the activity only
    // toggles them.
    target.result_success = Utils.findRequiredView(source, R.id.ident_rn_result1, "field 'result_success'");
    target.result_fail = Utils.findRequiredView(source, R.id.ident_rn_result2, "field 'result_fail'");
    target.result_count_out = Utils.findRequiredView(source, R.id.ident_rn_result3, "field 'result_count_out'");
    // This view is bound only for its click handler, so it has no target field and is kept only in
    // tvBackLeftView.
    view = Utils.findRequiredView(source, R.id.tv_back_left, "method 'onViewClicked'");
    tvBackLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_3, "method 'onViewClicked'");
    tvFinish3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reFace, "method 'onViewClicked'");
    ivReFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyRnResultActivity target = this.target;
    // A second unbind fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvfailResult = null;
    target.result_success = null;
    target.result_fail = null;
    target.result_count_out = null;

    // The anonymous listeners capture the activity, so detaching them releases the references the
    // views still hold to it.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvBackLeftView.setOnClickListener(null);
    tvBackLeftView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvFinish3View.setOnClickListener(null);
    tvFinish3View = null;
    ivReFaceView.setOnClickListener(null);
    ivReFaceView = null;
  }
}
