/*
 * Connects a MyPatientActivity to its inflated layout. The constructor finds each required view
 * under source by id, stores it in the activity's matching field and attaches click handlers that
 * forward to the activity's onViewClicked methods. unbind reverses all of this. The five private
 * View fields exist only so unbind can later detach the listeners the constructor installed.
 * Construct once per layout and call unbind at most once, since a second call throws.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.widget.FlowRadioGroup;

public class MyPatientActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private MyPatientActivity target;

  private View viewTitleBack;

  private View viewGroupManager;

  private View viewShowAll;

  private View viewEditClose;

  private View viewSearch;

  /**
   * Every lookup is required. If source lacks one of these ids, or a view's class does not match
   * its field, the Utils helpers throw, and the description string names the field or method in
   * the message.
   */
  public MyPatientActivity_ViewBinding(final MyPatientActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, then both cast into the field and given a listener, so the field
    // and its click handler refer to the same view object.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // re-enabled it after the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.ivMyCard = Utils.findRequiredViewAsType(source, R.id.my_card_small_p, "field 'ivMyCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_manager, "field 'tvGroupManager' and method 'onViewClicked'");
    target.tvGroupManager = Utils.castView(view, R.id.tv_group_manager, "field 'tvGroupManager'", TextView.class);
    viewGroupManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onViewClicked'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    viewShowAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShowAll = Utils.findRequiredViewAsType(source, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
    target.rvMyPatient = Utils.findRequiredViewAsType(source, R.id.rv_my_patient, "field 'rvMyPatient'", RecyclerView.class);
    target.flowRadioGroupHorizontalLayout = Utils.findRequiredViewAsType(source, R.id.flowRadioGroup_horizontal_layout, "field 'flowRadioGroupHorizontalLayout'", FlowRadioGroup.class);
    target.etSearchGroup = Utils.findRequiredViewAsType(source, R.id.et_search_group, "field 'etSearchGroup'", EditText.class);
    target.rvSearchOver = Utils.findRequiredViewAsType(source, R.id.rv_search_over, "field 'rvSearchOver'", RecyclerView.class);
    target.llSearchOverContent = Utils.findRequiredViewAsType(source, R.id.ll_search_over_content, "field 'llSearchOverContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    viewEditClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, the close icon calls the no-argument onViewClicked overload,
        // so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", RelativeLayout.class);
    // contentLayout and llNewPatient are bound as plain View with no cast, so any view class with
    // these ids is accepted.
    target.contentLayout = Utils.findRequiredView(source, R.id.ll_content, "field 'contentLayout'");
    target.llSearchBox = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearchBox'", LinearLayout.class);
    target.llSearchTop = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'llSearchTop'", LinearLayout.class);
    target.rvPinyin = Utils.findRequiredViewAsType(source, R.id.rv_pinyin, "field 'rvPinyin'", RecyclerView.class);
    target.llHeight = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'llHeight'", ScrollView.class);
    target.llNewPatient = Utils.findRequiredView(source, R.id.ll_patient_new, "field 'llNewPatient'");
    // The search text view is wired only for clicks. The activity has no field for it, so the
    // binding keeps it only in viewSearch.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyPatientActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind fail at once instead of
    // running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once the layout is
    // unbound.
    target.ivTitleBack = null;
    target.ivMyCard = null;
    target.tvGroupManager = null;
    target.tvShowAll = null;
    target.llShowAll = null;
    target.rvMyPatient = null;
    target.flowRadioGroupHorizontalLayout = null;
    target.etSearchGroup = null;
    target.rvSearchOver = null;
    target.llSearchOverContent = null;
    target.ivEditClose = null;
    target.llNoContent = null;
    target.contentLayout = null;
    target.llSearchBox = null;
    target.llSearchTop = null;
    target.rvPinyin = null;
    target.llHeight = null;
    target.llNewPatient = null;

    // The listeners capture the activity through target. Removing them stops the views from
    // keeping the activity reachable or calling into it after unbinding.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewGroupManager.setOnClickListener(null);
    viewGroupManager = null;
    viewShowAll.setOnClickListener(null);
    viewShowAll = null;
    viewEditClose.setOnClickListener(null);
    viewEditClose = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
