/*
 * Connects MyShopActivity's annotated view fields and its click handler to the views found under a
 * given root. The constructor looks up each required view by id and casts it where a field needs a
 * concrete type. It then sets a debouncing listener on six views, and each listener forwards to
 * target.onViewClicked. Those six views are kept so that unbind can detach their listeners later.
 * unbind clears the target's fields and the listeners, and it can succeed only once.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private MyShopActivity target;

  private View viewIvTitleBack;

  private View viewTvSearch;

  private View viewEtSearch;

  private View viewLlMedicineManager;

  private View viewLlPrescriptionManager;

  private View viewLlAutoRx;

  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The quoted text names the field
    // and method that needed the view, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewIvTitleBack = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick, so a double tap
    // does not launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views take no clicks, so a single typed lookup both finds and casts each one.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_often_use_medicine, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // tv_search and et_search get separate listeners, but onViewClicked handles both the same way.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_medicine_manager, "method 'onViewClicked'");
    viewLlMedicineManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prescription_manager, "method 'onViewClicked'");
    viewLlPrescriptionManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auto_rx, "method 'onViewClicked'");
    viewLlAutoRx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a second call sees null and
    // throws.
    MyShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.mRecyclerView = null;
    target.swipeRefresh = null;

    // Each kept view loses its listener, which drops the listener's reference to the activity, and
    // then the view reference itself is dropped.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewLlMedicineManager.setOnClickListener(null);
    viewLlMedicineManager = null;
    viewLlPrescriptionManager.setOnClickListener(null);
    viewLlPrescriptionManager = null;
    viewLlAutoRx.setOnClickListener(null);
    viewLlAutoRx = null;
  }
}
