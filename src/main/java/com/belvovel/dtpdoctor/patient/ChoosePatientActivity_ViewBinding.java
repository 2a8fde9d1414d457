/*
 * Connects ChoosePatientActivity's annotated fields and its click handler to the views of the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it in the target. The three clickable views also get a
 * debouncing listener that forwards to onViewClicked, and they are kept here so their listeners
 * can be removed later. unbind clears every field and listener and may run only once.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChoosePatientActivity_ViewBinding implements Unbinder {
  private ChoosePatientActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View titleBackView;

  private View editCloseView;

  private View titleRightView;

  public ChoosePatientActivity_ViewBinding(final ChoosePatientActivity target, View source) {
    this.target = target;

    View view;
    // The message names the field and the method, for the error raised if the layout lacks this
    // view.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // Debounced, so a burst of rapid taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvChoosePatient = Utils.findRequiredViewAsType(source, R.id.rv_choose_patient, "field 'rvChoosePatient'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    editCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPinyin = Utils.findRequiredViewAsType(source, R.id.rv_pinyin, "field 'rvPinyin'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.noView = Utils.findRequiredView(source, R.id.ll_no_content, "field 'noView'");
  }

  @Override
  public void unbind() {
    ChoosePatientActivity target = this.target;
    // Guards against a second unbind. target is nulled next, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.etSearch = null;
    target.rvChoosePatient = null;
    target.ivEditClose = null;
    target.rvPinyin = null;
    target.swipeRefresh = null;
    target.noView = null;

    // Listeners are removed so these views no longer hold a reference back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    editCloseView.setOnClickListener(null);
    editCloseView = null;
  }
}
