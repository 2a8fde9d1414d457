/*
 * Binds the identify screen's views from a layout to fields on IdentifyTwo_Activity and routes
 * every click target to the activity's single onViewClicked handler. The constructor looks up each
 * view in source by id, stores it on the target, and attaches a debouncing click listener where a
 * handler is needed. Views that carry a listener are also kept in this object's own fields, so
 * unbind can later detach them. unbind is the only way to release the bindings, and it may be
 * called once.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

/**
 * The activity receives views through its non-private fields, so this binder and those fields must
 * agree on names and types.
 */
public class IdentifyTwo_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and null afterwards; unbind uses null to detect that
   * the bindings were already cleared.
   */
  private IdentifyTwo_Activity target;

  /**
   * Every view that got a click listener is kept here so unbind can remove it; commit and the four
   * preview views have no field on the activity, so these fields are their only references.
   */
  private View titleBackView;
  private View imgOn1View;
  private View delOn1View;
  private View imgHeadView;
  private View delHeadView;
  private View imgSignView;
  private View delSignView;
  private View commitView;
  private View priview11View;
  private View priview12View;
  private View priview13View;
  private View priview21View;

  /**
   * Every id looked up here must exist in source, because each lookup is a required one; the
   * description string is what Utils reports if a lookup or cast fails.
   */
  public IdentifyTwo_Activity_ViewBinding(final IdentifyTwo_Activity target, View source) {
    this.target = target;

    View view;
    // The title-back view is fetched untyped first, because the same view is both cast into an
    // ImageView field and used as a click target.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve click targets call this same method with the clicked view, so onViewClicked
        // can only tell them apart by v.
        target.onViewClicked(v);
      }
    });
    // Views bound only as fields get no listener, so no reference to them is kept here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img_on_1, "field 'ivImgOn1' and method 'onViewClicked'");
    target.ivImgOn1 = Utils.castView(view, R.id.iv_img_on_1, "field 'ivImgOn1'", ImageView.class);
    imgOn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_del_on_1, "field 'ivDelOn1' and method 'onViewClicked'");
    target.ivDelOn1 = Utils.castView(view, R.id.icon_del_on_1, "field 'ivDelOn1'", ImageView.class);
    delOn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_head, "field 'ivImgHead' and method 'onViewClicked'");
    target.ivImgHead = Utils.castView(view, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_del_head, "field 'ivDelHead' and method 'onViewClicked'");
    target.ivDelHead = Utils.castView(view, R.id.icon_del_head, "field 'ivDelHead'", ImageView.class);
    delHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_sign, "field 'ivImgSign' and method 'onViewClicked'");
    target.ivImgSign = Utils.castView(view, R.id.iv_img_sign, "field 'ivImgSign'", ImageView.class);
    imgSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_del_sign, "field 'ivDelSign' and method 'onViewClicked'");
    target.ivDelSign = Utils.castView(view, R.id.icon_del_sign, "field 'ivDelSign'", ImageView.class);
    delSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group, its two buttons and both layouts are bound without listeners here.
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rgCheck'", RadioGroup.class);
    target.rbZyz = Utils.findRequiredViewAsType(source, R.id.rb_zyz, "field 'rbZyz'", RadioButton.class);
    target.rbGp = Utils.findRequiredViewAsType(source, R.id.rb_gp, "field 'rbGp'", RadioButton.class);
    target.llIdentify1 = Utils.findRequiredViewAsType(source, R.id.ll_identify1, "field 'llIdentify1'", LinearLayout.class);
    target.llIdentify2 = Utils.findRequiredViewAsType(source, R.id.ll_identify2, "field 'llIdentify2'", LinearLayout.class);
    // Commit is looked up only for its click; nothing on the activity points to it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four preview views are click-only targets, bound the same way as commit.
    view = Utils.findRequiredView(source, R.id.priview_1_1, "method 'onViewClicked'");
    priview11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.priview_1_2, "method 'onViewClicked'");
    priview12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.priview_1_3, "method 'onViewClicked'");
    priview13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.priview_2_1, "method 'onViewClicked'");
    priview21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the clearing starts, so a
    // second unbind call hits the null check and throws instead of clearing twice.
    IdentifyTwo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets it stop holding the layout's views after unbind.
    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTip1 = null;
    target.ivImgOn1 = null;
    target.ivDelOn1 = null;
    target.ivImgHead = null;
    target.ivDelHead = null;
    target.ivImgSign = null;
    target.ivDelSign = null;
    target.rgCheck = null;
    target.rbZyz = null;
    target.rbGp = null;
    target.llIdentify1 = null;
    target.llIdentify2 = null;

    // Each listener holds the activity, so removing the listeners keeps the views from keeping the
    // activity reachable.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    imgOn1View.setOnClickListener(null);
    imgOn1View = null;
    delOn1View.setOnClickListener(null);
    delOn1View = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    delHeadView.setOnClickListener(null);
    delHeadView = null;
    imgSignView.setOnClickListener(null);
    imgSignView = null;
    delSignView.setOnClickListener(null);
    delSignView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    priview11View.setOnClickListener(null);
    priview11View = null;
    priview12View.setOnClickListener(null);
    priview12View = null;
    priview13View.setOnClickListener(null);
    priview13View = null;
    priview21View.setOnClickListener(null);
    priview21View = null;
  }
}
