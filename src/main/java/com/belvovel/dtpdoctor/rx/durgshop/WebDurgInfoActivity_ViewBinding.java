/*
 * Connects WebDurgInfoActivity's annotated fields and click handler to the views in a given root
 * view, using ButterKnife's helpers. The constructor looks up each required view, casts it,
 * assigns it to the activity's field and attaches a debouncing listener that routes clicks to
 * onViewClicked. unbind reverses this once: it clears the activity's fields and detaches every
 * listener.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class WebDurgInfoActivity_ViewBinding implements Unbinder {
  private WebDurgInfoActivity target;

  /**
   * Kept so unbind can detach the listeners. tv_add_medicine1 and layout_cf1 have no field on the
   * activity, so these are their only references.
   */
  private View ivTitleBackView;
  private View tvTitleRightView;
  private View tvAdd0View;
  private View tvAdd1View;
  private View layoutCf1View;

  public WebDurgInfoActivity_ViewBinding(final WebDurgInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener drops a second click that comes in before the first has been
    // handled, so a double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startView = Utils.findRequiredView(source, R.id.start_View, "field 'startView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'mWebView'", WebView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_num_cf1, "field 'tvTotalCount'", TextView.class);
    target.layoutCf2 = Utils.findRequiredView(source, R.id.layout_cf2, "field 'layoutCf2'");
    target.layoutCyy = Utils.findRequiredView(source, R.id.layout_cyy, "field 'layoutCyy'");
    view = Utils.findRequiredView(source, R.id.tv_add_medicine0, "field 'tvAdd0' and method 'onViewClicked'");
    target.tvAdd0 = Utils.castView(view, R.id.tv_add_medicine0, "field 'tvAdd0'", TextView.class);
    tvAdd0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_medicine1, "method 'onViewClicked'");
    tvAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cf1, "method 'onViewClicked'");
    layoutCf1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebDurgInfoActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.startView = null;
    target.mWebView = null;
    target.tvTotalCount = null;
    target.layoutCf2 = null;
    target.layoutCyy = null;
    target.tvAdd0 = null;

    // Detaching the listeners stops the clicks from reaching the activity after the fields have
    // been cleared.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvAdd0View.setOnClickListener(null);
    tvAdd0View = null;
    tvAdd1View.setOnClickListener(null);
    tvAdd1View = null;
    layoutCf1View.setOnClickListener(null);
    layoutCf1View = null;
  }
}
