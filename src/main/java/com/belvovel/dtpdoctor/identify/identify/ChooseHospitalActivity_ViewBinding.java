/*
 * Binds ChooseHospitalActivity's search box, list, refresh layout, empty-state text and icons by
 * id. It attaches debouncing click listeners to the back arrow, the clear icon and the search
 * text, and each of them calls onViewClicked. The three clickable views are also kept in this
 * object's fields, so that unbind can detach their listeners after it has nulled the activity's
 * fields. unbind may run only once.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChooseHospitalActivity_ViewBinding implements Unbinder {
  private ChooseHospitalActivity target;

  /**
   * References to the clickable views that are kept only for unbind.
   */
  private View titleBackView;

  /**
   * tv_search has no field on the activity, so this is the only handle to it for clearing its
   * listener.
   */
  private View searchView;

  private View editCloseView;

  public ChooseHospitalActivity_ViewBinding(final ChooseHospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, and castView reports a
    // wrong widget type, so layout mismatches show up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvChoosePatient = Utils.findRequiredViewAsType(source, R.id.rv_choose_patient, "field 'rvChoosePatient'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    editCloseView = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a fast
    // double tap on the clear icon triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.tipsNoData = Utils.findRequiredViewAsType(source, R.id.tips_nodata, "field 'tipsNoData'", TextView.class);
    // The search text is bound only for its click, as the description says.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseHospitalActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.etSearch = null;
    target.rvChoosePatient = null;
    target.ivEditClose = null;
    target.swipeRefresh = null;
    target.tipsNoData = null;

    // All three listeners are detached so the views no longer hold listeners that capture the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    editCloseView.setOnClickListener(null);
    editCloseView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
