/*
 * Binds MyPatientSearchActivity's view fields to views found under a source view, and sends clicks
 * on the back icon, the clear icon and the search view to the activity's onViewClicked. The
 * constructor does every lookup and sets every listener in one pass. unbind undoes this by nulling
 * the activity's fields and detaching the three listeners. It may run only once per binder.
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

public class MyPatientSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the binding was already released and a second
   * unbind throws.
   */
  private MyPatientSearchActivity target;

  /**
   * These three references exist only so unbind can remove the listeners set here; the search view
   * has no activity field, so this is the only place it is held.
   */
  private View viewTitleBack;

  private View viewEditClose;

  private View viewSearch;

  public MyPatientSearchActivity_ViewBinding(final MyPatientSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source and puts the quoted description
    // in the message, so a layout without one of these ids fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // Every click listener hands the clicked view to the same method, so onViewClicked has to tell
    // the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMyCard = Utils.findRequiredViewAsType(source, R.id.my_card_small_p, "field 'ivMyCard'", ImageView.class);
    target.etSearchGroup = Utils.findRequiredViewAsType(source, R.id.et_search_group, "field 'etSearchGroup'", EditText.class);
    target.rvSearchOver = Utils.findRequiredViewAsType(source, R.id.rv_search_over, "field 'rvSearchOver'", RecyclerView.class);
    // Stored without a cast, so the layout may use any View type for this id.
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
    MyPatientSearchActivity target = this.target;
    // The local copy is used below because the field is nulled first.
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

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbinding.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewEditClose.setOnClickListener(null);
    viewEditClose = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
