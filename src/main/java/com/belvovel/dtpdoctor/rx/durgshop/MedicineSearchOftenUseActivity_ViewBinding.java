/*
 * ButterKnife binding for the search activity. The constructor looks up each view by id in source,
 * casts it into the activity's fields, and attaches debounced click listeners that forward to
 * onViewClicked on four views. unbind reverses this by nulling the fields and removing the
 * listeners, and it may only run once.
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
import com.belvovel.dtpdoctor.widget.FlowRadioGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the target and the four clickable views so unbind can detach their listeners.
 */
public class MedicineSearchOftenUseActivity_ViewBinding implements Unbinder {
  private MedicineSearchOftenUseActivity target;

  private View viewCleanHistory;

  private View viewTitleBack;

  private View viewEditClose;

  private View viewSearch;

  public MedicineSearchOftenUseActivity_ViewBinding(final MedicineSearchOftenUseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    viewEditClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_choose_often_use_medicine, "field 'rvOftenUseMedicine'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
    target.llNoContentHis = Utils.findRequiredView(source, R.id.ll_no_content_history, "field 'llNoContentHis'");
    target.rvSearchRec = Utils.findRequiredViewAsType(source, R.id.rv_serach_rec, "field 'rvSearchRec'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.fl_search_layout, "field 'searchLayout'");
    target.llSearchHistory = Utils.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'");
    target.flowRadioGroupHorizontalLayout = Utils.findRequiredViewAsType(source, R.id.flowRadioGroup_horizontal_layout, "field 'flowRadioGroupHorizontalLayout'", FlowRadioGroup.class);
    // This view only gets a click listener; it is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.tv_clean_history, "method 'onViewClicked'");
    viewCleanHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicineSearchOftenUseActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.etSearch = null;
    target.ivEditClose = null;
    target.tvSearch = null;
    target.rvOftenUseMedicine = null;
    target.swipeRefresh = null;
    target.llNoContent = null;
    target.llNoContentHis = null;
    target.rvSearchRec = null;
    target.searchLayout = null;
    target.llSearchHistory = null;
    target.flowRadioGroupHorizontalLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewEditClose.setOnClickListener(null);
    viewEditClose = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCleanHistory.setOnClickListener(null);
    viewCleanHistory = null;
  }
}
