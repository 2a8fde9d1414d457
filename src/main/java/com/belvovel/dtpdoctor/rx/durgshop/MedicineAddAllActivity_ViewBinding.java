/*
 * Binds MedicineAddAllActivity's title bar, search box, medicine and category lists, filter
 * buttons and empty-state views by id. Taps on nine of these views go to the single onViewClicked
 * method. Each tapped view is kept in its own field so that unbind can remove its listener later.
 * unbind clears the activity's fields first and then the listeners; it works once, and a second
 * call throws.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.widget.FlowRadioGroup;
import com.belvovel.dtpdoctor.widget.KeyboardLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicineAddAllActivity_ViewBinding implements Unbinder {
  private MedicineAddAllActivity target;

  /**
   * Views kept only so their click listeners can be removed in unbind. tv_next and
   * tv_clean_history have no field in the activity, so these are the only references to them.
   */
  private View viewSearchBack;
  private View viewTitleBack;
  private View viewEtSearch;
  private View viewTvSearch;
  private View viewEditClose;
  private View viewUsedMedication;
  private View viewAllMedication;
  private View viewNext;
  private View viewCleanHistory;

  public MedicineAddAllActivity_ViewBinding(final MedicineAddAllActivity target, View source) {
    this.target = target;

    View view;
    // All clickable views share onViewClicked, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_title_back_search, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = Utils.castView(view, R.id.iv_title_back_search, "field 'ivSearchBack'", ImageView.class);
    viewSearchBack = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTilte = Utils.findRequiredView(source, R.id.title_rl, "field 'rlTilte'");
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
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_unm, "field 'tvTotalCount'", TextView.class);
    // The search EditText also gets a click listener, so tapping the field reaches onViewClicked
    // as well.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.mRVMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'mRVMedicine'", RecyclerView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.medicationGroup = Utils.findRequiredView(source, R.id.medication_group, "field 'medicationGroup'");
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
    target.flowRadioGroupHorizontalLayout = Utils.findRequiredViewAsType(source, R.id.flowRadioGroup_horizontal_layout, "field 'flowRadioGroupHorizontalLayout'", FlowRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_close, "field 'ivEditClose' and method 'onViewClicked'");
    target.ivEditClose = Utils.castView(view, R.id.iv_edit_close, "field 'ivEditClose'", ImageView.class);
    viewEditClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rb_used_medication is cast to RadioButton, but rb_all_medication below is cast to CheckBox.
    // The widget types in the layout must match these casts, or castView fails.
    view = Utils.findRequiredView(source, R.id.rb_used_medication, "field 'mUsedMedication' and method 'onViewClicked'");
    target.mUsedMedication = Utils.castView(view, R.id.rb_used_medication, "field 'mUsedMedication'", RadioButton.class);
    viewUsedMedication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all_medication, "field 'mCheckBoxAll' and method 'onViewClicked'");
    target.mCheckBoxAll = Utils.castView(view, R.id.rb_all_medication, "field 'mCheckBoxAll'", CheckBox.class);
    viewAllMedication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCotegory = Utils.findRequiredViewAsType(source, R.id.rv_cotegory, "field 'rvCotegory'", RecyclerView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.blue_line_1, "field 'line1'", ImageView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.blue_line_2, "field 'line2'", ImageView.class);
    target.rvSearchRec = Utils.findRequiredViewAsType(source, R.id.rv_serach_rec, "field 'rvSearchRec'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.fl_search_layout, "field 'searchLayout'");
    target.llSearchHistory = Utils.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'");
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
    target.llNoContentHis = Utils.findRequiredView(source, R.id.ll_no_content_history, "field 'llNoContentHis'");
    // Bound only for its click. The description string names no field because the activity keeps
    // none for this view.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_history, "method 'onViewClicked'");
    viewCleanHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MedicineAddAllActivity target = this.target;
    // Clearing target first makes a second call to unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchBack = null;
    target.rlTilte = null;
    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTotalCount = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.swipeRefresh = null;
    target.mRVMedicine = null;
    target.tvTitleLeft = null;
    target.medicationGroup = null;
    target.flContent = null;
    target.keyboardLayout = null;
    target.flowRadioGroupHorizontalLayout = null;
    target.ivEditClose = null;
    target.mUsedMedication = null;
    target.mCheckBoxAll = null;
    target.rvCotegory = null;
    target.line1 = null;
    target.line2 = null;
    target.rvSearchRec = null;
    target.searchLayout = null;
    target.llSearchHistory = null;
    target.llNoContent = null;
    target.llNoContentHis = null;

    // The listeners are removed after the activity's fields are cleared, and each stored view
    // field is set to null so the binding holds no more views.
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewEditClose.setOnClickListener(null);
    viewEditClose = null;
    viewUsedMedication.setOnClickListener(null);
    viewUsedMedication = null;
    viewAllMedication.setOnClickListener(null);
    viewAllMedication = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCleanHistory.setOnClickListener(null);
    viewCleanHistory = null;
  }
}
