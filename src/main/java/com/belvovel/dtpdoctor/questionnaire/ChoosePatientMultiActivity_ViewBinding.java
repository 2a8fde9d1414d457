/*
 * Connects ChoosePatientMultiActivity's annotated fields to views in the given layout and sends
 * clicks on the back icon, the select-all row and the send row to the single onViewClicked(View).
 * Every lookup is a required one, so each id must be present in the layout. unbind undoes this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class ChoosePatientMultiActivity_ViewBinding implements Unbinder {
  private ChoosePatientMultiActivity target;

  /**
   * The three clickable views are held here so unbind can remove the listeners it set.
   */
  private View viewTitleBack;

  private View viewCheckAll;

  private View viewInform;

  public ChoosePatientMultiActivity_ViewBinding(final ChoosePatientMultiActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice; the view
    // is passed on, so the activity branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rvMyPatient = Utils.findRequiredViewAsType(source, R.id.rv_c_patient, "field 'rvMyPatient'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckBox' and method 'onViewClicked'");
    target.llCheckBox = Utils.castView(view, R.id.ll_check_all, "field 'llCheckBox'", LinearLayout.class);
    viewCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'checkBox'", CheckBox.class);
    target.tvInform = Utils.findRequiredViewAsType(source, R.id.tv_inform, "field 'tvInform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_inform, "field 'llInform' and method 'onViewClicked'");
    // llInform is declared as a plain View, so it is stored without a cast.
    target.llInform = view;
    viewInform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
  }

  @Override
  public void unbind() {
    ChoosePatientMultiActivity target = this.target;
    // A second unbind call throws, since target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.rvMyPatient = null;
    target.llCheckBox = null;
    target.checkBox = null;
    target.tvInform = null;
    target.llInform = null;
    target.llNoContent = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewCheckAll.setOnClickListener(null);
    viewCheckAll = null;
    viewInform.setOnClickListener(null);
    viewInform = null;
  }
}
