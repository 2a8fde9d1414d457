/*
 * Binds MedicineManagerOftenActivity to its views. The constructor assigns six view fields from
 * source and routes the back button and the add button to onViewClicked through debouncing click
 * listeners. unbind nulls those fields, detaches both listeners and may run only once, as a second
 * call throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicineManagerOftenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MedicineManagerOftenActivity target;

  /**
   * Held only so unbind can remove the listener.
   */
  private View ivTitleBackView;

  private View addMedicineView;

  public MedicineManagerOftenActivity_ViewBinding(final MedicineManagerOftenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when source lacks the id, so every id used
    // here must be present.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvTips'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.rvOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_often_use_medicine, "field 'rvOftenUseMedicine'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // The add button has no activity field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_often_use_medicine, "method 'onViewClicked'");
    addMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicineManagerOftenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTips = null;
    target.llNoContent = null;
    target.rvOftenUseMedicine = null;
    target.swipeRefresh = null;

    // Detaching the listeners drops the views' references to the activity after unbind.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    addMedicineView.setOnClickListener(null);
    addMedicineView = null;
  }
}
