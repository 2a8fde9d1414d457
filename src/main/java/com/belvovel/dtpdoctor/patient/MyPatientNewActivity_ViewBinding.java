/*
 * Connects a MyPatientNewActivity to its layout. The constructor finds each required view under
 * source by id, casts it into the activity's field and forwards clicks on the back icon and the
 * right title text to onViewClicked. unbind clears those fields and detaches both listeners. The
 * two private View fields keep the clickable views so unbind can reach them.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPatientNewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call sees null and throws IllegalStateException.
   */
  private MyPatientNewActivity target;

  private View viewTitleBack;

  private View viewTitleRight;

  public MyPatientNewActivity_ViewBinding(final MyPatientNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, naming the field in the message, so
    // the layout and the activity's fields must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.message_list_empty_hint, "field 'tvNodata'", TextView.class);
    target.rvMyPatient = Utils.findRequiredViewAsType(source, R.id.rv_my_patient, "field 'rvMyPatient'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // llNoContent is taken as a plain View without a cast.
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
  }

  @Override
  public void unbind() {
    MyPatientNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvNodata = null;
    target.rvMyPatient = null;
    target.swipeRefresh = null;
    target.llNoContent = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
