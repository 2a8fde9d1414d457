/*
 * Connects MedicineManagerAutoActivity to its views. The constructor looks up each required view
 * in source, assigns the activity's view fields, and attaches click listeners that forward to
 * onViewClicked; unbind reverses both steps. Four views get listeners and are kept in fields so
 * unbind can detach them, while the others are only assigned. unbind may run once only, since a
 * second call finds target null and throws.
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

public class MedicineManagerAutoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; that null is how a repeated unbind is detected.
   */
  private MedicineManagerAutoActivity target;

  /**
   * Click views are kept here only so unbind can remove their listeners.
   */
  private View ivTitleBackView;

  private View tvTitleRightView;

  private View addMedicineView;

  private View addBatchView;

  public MedicineManagerAutoActivity_ViewBinding(final MedicineManagerAutoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from source, so every id
    // listed here must exist in the view hierarchy.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous click is
    // still being dispatched, then passes the view to onViewClicked, which branches on its id.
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
    target.tvBlod1 = Utils.findRequiredViewAsType(source, R.id.tv_blod1, "field 'tvBlod1'", TextView.class);
    target.tvBlod2 = Utils.findRequiredViewAsType(source, R.id.tv_blod2, "field 'tvBlod2'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvTips'", TextView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.rvOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_often_use_medicine, "field 'rvOftenUseMedicine'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // The two add buttons have no field in the activity; they are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_medicine, "method 'onViewClicked'");
    addMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_batch, "method 'onViewClicked'");
    addBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicineManagerAutoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvBlod1 = null;
    target.tvBlod2 = null;
    target.tvTips = null;
    target.llNoContent = null;
    target.rvOftenUseMedicine = null;
    target.swipeRefresh = null;

    // Removing the listeners drops the views' references to the activity after unbind.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    addMedicineView.setOnClickListener(null);
    addMedicineView = null;
    addBatchView.setOnClickListener(null);
    addBatchView = null;
  }
}
