/*
 * Binds a HomeFragment's layout views to the fragment's fields, sends clicks from eleven views to
 * its single onViewClicked handler, and undoes all of it on unbind. The constructor looks up each
 * view by id under the source view. Each required lookup fails with an exception naming the field
 * or method if the id is absent or the view has the wrong type. Each clickable view is also kept
 * in a private field here, so unbind can detach its listener. unbind clears everything and may
 * succeed only once; a second call throws.
 */
package com.belvovel.dtpdoctor.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.banner.Banner;
import com.belvovel.dtpdoctor.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether this binding has already been cleared.
   */
  private HomeFragment target;

  /**
   * These private references exist only so unbind can remove click listeners; views the fragment
   * needs to use are stored on the fragment itself.
   */
  private View tvCallPhoneView;

  private View wuraoView;

  private View identView;

  private View myCardSmallView;

  private View myCardBigView;

  private View myShopSmallView;

  private View myShopBigView;

  private View quickRxSmallView;

  private View quickRxBigView;

  private View rxHisSmallView;

  private View rxHisBigView;

  /**
   * The string passed with each lookup only labels the failure message, so a layout missing an id
   * reports which field or method could not be bound.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Every id below must be present in the inflated layout with a compatible class, or
    // construction throws before any listener is attached.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconLayout'", ImageView.class);
    target.smallLayout = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'smallLayout'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.noMessagelayout = Utils.findRequiredViewAsType(source, R.id.ll_state_3, "field 'noMessagelayout'", RelativeLayout.class);
    target.unVerifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_state_1, "field 'unVerifyLayout'", LinearLayout.class);
    target.verifyingLayout = Utils.findRequiredViewAsType(source, R.id.ll_state_2, "field 'verifyingLayout'", LinearLayout.class);
    target.tvLinkLaws = Utils.findRequiredViewAsType(source, R.id.tv_link_laws, "field 'tvLinkLaws'", TextView.class);
    // One local is reused for every click binding; its value is copied into the matching private
    // field before the next lookup overwrites it.
    View view;
    // tvCallPhone is both a field and a click target, so it is found untyped first, then cast for
    // the field, while the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable post has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view lands in the same handler, which must tell them apart by the view
        // it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content_msg, "field 'flContent'", FrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.auto_banner_home, "field 'mBanner'", Banner.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    // divider and req are stored as plain View without a cast, so any view class with that id is
    // accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider_line, "field 'divider'");
    target.req = Utils.findRequiredView(source, R.id.tv_unm, "field 'req'");
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    // From here on the views are bound only for clicks; the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_wurao, "method 'onViewClicked'");
    wuraoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ident, "method 'onViewClicked'");
    identView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Small and big variants of each entry share the one handler, so both sizes of a card behave
    // alike unless the handler checks the id.
    view = Utils.findRequiredView(source, R.id.my_card_small, "method 'onViewClicked'");
    myCardSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_card_big, "method 'onViewClicked'");
    myCardBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_small, "method 'onViewClicked'");
    myShopSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_big, "method 'onViewClicked'");
    myShopBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_rx_small, "method 'onViewClicked'");
    quickRxSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_rx_big, "method 'onViewClicked'");
    quickRxBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rx_his_small, "method 'onViewClicked'");
    rxHisSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rx_his_big, "method 'onViewClicked'");
    rxHisBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every fragment field and removes every listener, so neither this binding nor the views
   * keep the fragment reachable after its view is gone.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reading into a local before the null check lets a repeated unbind fail loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.iconLayout = null;
    target.smallLayout = null;
    target.swipeRefresh = null;
    target.noMessagelayout = null;
    target.unVerifyLayout = null;
    target.verifyingLayout = null;
    target.tvLinkLaws = null;
    target.tvCallPhone = null;
    target.flContent = null;
    target.mBanner = null;
    target.llIndicator = null;
    target.divider = null;
    target.req = null;
    target.llBanner = null;

    // The anonymous listeners capture target, so clearing them drops the views' last path back to
    // the fragment.
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    wuraoView.setOnClickListener(null);
    wuraoView = null;
    identView.setOnClickListener(null);
    identView = null;
    myCardSmallView.setOnClickListener(null);
    myCardSmallView = null;
    myCardBigView.setOnClickListener(null);
    myCardBigView = null;
    myShopSmallView.setOnClickListener(null);
    myShopSmallView = null;
    myShopBigView.setOnClickListener(null);
    myShopBigView = null;
    quickRxSmallView.setOnClickListener(null);
    quickRxSmallView = null;
    quickRxBigView.setOnClickListener(null);
    quickRxBigView = null;
    rxHisSmallView.setOnClickListener(null);
    rxHisSmallView = null;
    rxHisBigView.setOnClickListener(null);
    rxHisBigView = null;
  }
}
