/*
 * Connects AddGoodAtActivity's view fields to views found by id under a root view, and routes
 * clicks on the back, right title, reload and use_demo views to its onViewClicked. The constructor
 * does all lookups and listener setup; unbind reverses it and may run only once.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class AddGoodAtActivity_ViewBinding implements Unbinder {
  private AddGoodAtActivity target;

  /**
   * The four click-bound views are kept so unbind can detach their listeners.
   */
  private View titleBackView;

  private View titleRightView;

  private View reloadView;

  private View demoView;

  /**
   * Each lookup is required: a missing id or a wrong view type fails here, and the quoted field
   * and method names appear in the error text.
   */
  public AddGoodAtActivity_ViewBinding(final AddGoodAtActivity target, View view) {
    this.target = target;

    View view2;
    view2 = Utils.findRequiredView(view, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view2, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view2;
    // The debouncing listener drops a repeat click that lands before the first is handled, so a
    // fast double tap yields one onViewClicked call.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view2, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDemo = Utils.findRequiredViewAsType(view, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    target.tvNumNow = Utils.findRequiredViewAsType(view, R.id.tv_num_now, "field 'tvNumNow'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(view, R.id.edit_about, "field 'editAddress'", EditText.class);
    target.llContnet = Utils.findRequiredView(view, R.id.ll_contnet, "field 'llContnet'");
    target.llBottom = Utils.findRequiredView(view, R.id.ll_bottom, "field 'llBottom'");
    target.llContnetFail = Utils.findRequiredView(view, R.id.ll_content_fail, "field 'llContnetFail'");
    target.tvFailTop = Utils.findRequiredViewAsType(view, R.id.tv_fail_top, "field 'tvFailTop'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.re_load, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view2, R.id.re_load, "field 'tvReload'", TextView.class);
    reloadView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIng = Utils.findRequiredView(view, R.id.tv_ing, "field 'tvIng'");
    target.tvFailResult = Utils.findRequiredViewAsType(view, R.id.tv_identify_result, "field 'tvFailResult'", TextView.class);
    // use_demo has no field; only its listener is wired, and demoView is kept for unbind.
    view2 = Utils.findRequiredView(view, R.id.use_demo, "method 'onViewClicked'");
    demoView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first.
   */
  @Override
  public void unbind() {
    AddGoodAtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvDemo = null;
    target.tvNumNow = null;
    target.editAddress = null;
    target.llContnet = null;
    target.llBottom = null;
    target.llContnetFail = null;
    target.tvFailTop = null;
    target.tvReload = null;
    target.tvIng = null;
    target.tvFailResult = null;

    // Listeners are removed so the views no longer reach the activity through target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    demoView.setOnClickListener(null);
    demoView = null;
  }
}
