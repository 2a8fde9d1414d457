/*
 * Binds MyPatientSearchHomeActivity's eight view fields to views found under a source view, and
 * routes clicks on the back icon, the clear icon and the search view to the activity's
 * onViewClicked. All lookups and listeners are set up in the constructor. unbind undoes this by
 * nulling the activity's fields and removing the three listeners, and it may be called only once.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyPatientSearchHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so a null value shows that release already happened and makes a repeated
   * unbind throw.
   */
  private MyPatientSearchHomeActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the search view is held nowhere else,
   * because the activity has no field for it.
   */
  private View viewTitleBack;

  private View viewEditClose;

  private View viewSearch;

  public MyPatientSearchHomeActivity_ViewBinding(final MyPatientSearchHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted description, so a layout mismatch
    // shows up when binding.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // All three listeners forward the clicked view to one method, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMyCard = Utils.findRequiredViewAsType(source, R.id.my_card_small_p, "field 'ivMyCard'", ImageView.class);
    target.etSearchGroup = Utils.findRequiredViewAsType(source, R.id.et_search_group, "field 'etSearchGroup'", EditText.class);
    target.rvSearchOver = Utils.findRequiredViewAsType(source, R.id.rv_search_over, "field 'rvSearchOver'", RecyclerView.class);
    // Stored without a cast, so this id may belong to any View type in the layout.
    target.llSearchOverContent = Utils.findRequiredView(source, R.id.ll_search_over_content, "field 'llSearchOverContent'");
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    viewEditClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", RelativeLayout.class);
    target.llSearchBox = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearchBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyPatientSearchHomeActivity target = this.target;
    // The field is copied into a local first, because the field itself is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.ivMyCard = null;
    target.etSearchGroup = null;
    target.rvSearchOver = null;
    target.llSearchOverContent = null;
    target.ivEditClose = null;
    target.llNoContent = null;
    target.llSearchBox = null;

    // The listeners capture the activity, so removing them keeps the views from holding it once it
    // is unbound.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewEditClose.setOnClickListener(null);
    viewEditClose = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
