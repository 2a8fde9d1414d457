/*
 * Binds ChooseDepartmentActivity's title views and both RecyclerViews by id, and forwards
 * back-arrow clicks to onViewClicked. unbind clears those fields and detaches the back-arrow
 * listener through the reference kept in titleBackView.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class ChooseDepartmentActivity_ViewBinding implements Unbinder {
  private ChooseDepartmentActivity target;

  private View titleBackView;

  public ChooseDepartmentActivity_ViewBinding(final ChooseDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with this description, so a layout lacking the view
    // is caught at bind time.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The field rvSecondDp is looked up under the id rv_choose_patient, matching the activity's
    // @BindView annotation.
    target.rvSecondDp = Utils.findRequiredViewAsType(source, R.id.rv_choose_patient, "field 'rvSecondDp'", RecyclerView.class);
    target.rvDepart = Utils.findRequiredViewAsType(source, R.id.rv_choose_depart, "field 'rvDepart'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseDepartmentActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.rvSecondDp = null;
    target.rvDepart = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
