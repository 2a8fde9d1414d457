/*
 * Connects UsedUDialogFragment's annotated fields to views found under a given root, and routes
 * thirteen clickable views to target.onClick. The constructor binds view fields in order with
 * typed lookups. Where a view is both a field and a click target, it finds the view once, casts it
 * for the field and attaches a debouncing listener. Nine further views only take clicks and get no
 * field. Each clickable view is also stored here so that unbind can detach its listener. unbind
 * nulls all 23 fields on the target and all 13 listeners. It works only once; a second call throws
 * IllegalStateException.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class UsedUDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind runs. Null afterwards marks the bindings as cleared.
   */
  private UsedUDialogFragment target;

  /**
   * These thirteen fields keep each clickable view so unbind can remove its listener. Without them
   * the views would keep pointing at the dialog after unbinding.
   */
  private View viewTvJiliangBtn;

  private View viewTvPingchiBtn;

  private View viewTvTujingBtn;

  private View viewIvDeleteBtn;

  private View viewIvCloseBtn;

  private View viewRlContent;

  private View viewTvCutdown1;

  private View viewTvTitleBack1;

  private View viewTvAdd1;

  private View viewIvShwoAllBtn;

  private View viewTvCutdown2;

  private View viewTvAdd2;

  private View viewIvSaveBtn;

  public UsedUDialogFragment_ViewBinding(final UsedUDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or if the view is not of the
    // class given. The message names the field from the quoted text.
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.tvMedicineSpec = Utils.findRequiredViewAsType(source, R.id.tv_medicine_spec, "field 'tvMedicineSpec'", TextView.class);
    target.tvMedicinePrice = Utils.findRequiredViewAsType(source, R.id.tv_medicine_price, "field 'tvMedicinePrice'", TextView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.tvHe = Utils.findRequiredViewAsType(source, R.id.tv_he, "field 'tvHe'", TextView.class);
    // The three ivKucun fields are bound as TextView, so the target's field types must accept a
    // TextView.
    target.ivKucun1 = Utils.findRequiredViewAsType(source, R.id.iv_kucun1, "field 'ivKucun1'", TextView.class);
    target.ivKucun2 = Utils.findRequiredViewAsType(source, R.id.iv_kucun2, "field 'ivKucun2'", TextView.class);
    target.ivKucun3 = Utils.findRequiredViewAsType(source, R.id.iv_kucun3, "field 'ivKucun3'", TextView.class);
    target.etShuliang = Utils.findRequiredViewAsType(source, R.id.et_shuliang, "field 'etShuliang'", EditText.class);
    target.etJiliang = Utils.findRequiredViewAsType(source, R.id.et_jiliang, "field 'etJiliang'", EditText.class);
    // The field name and the layout id differ here, so renaming either one means changing this
    // line as well.
    target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMedicineDesc'", TextView.class);
    target.cbUsed = Utils.findRequiredViewAsType(source, R.id.cb_used, "field 'cbUsed'", CheckBox.class);
    // The first of four views that are both a field and a click target. Each is found once, cast
    // for the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_jiliang_btn, "field 'tvJiLiangBtn' and method 'onClick'");
    target.tvJiLiangBtn = Utils.castView(view, R.id.tv_jiliang_btn, "field 'tvJiLiangBtn'", TextView.class);
    viewTvJiliangBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingchi_btn, "field 'tvPingchiBtn' and method 'onClick'");
    target.tvPingchiBtn = Utils.castView(view, R.id.tv_pingchi_btn, "field 'tvPingchiBtn'", TextView.class);
    viewTvPingchiBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tujing_btn, "field 'tvTujingBtn' and method 'onClick'");
    target.tvTujingBtn = Utils.castView(view, R.id.tv_tujing_btn, "field 'tvTujingBtn'", TextView.class);
    viewTvTujingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llUsedByself = Utils.findRequiredViewAsType(source, R.id.ll_used_byself, "field 'llUsedByself'", LinearLayout.class);
    // This uses the untyped lookup, so the field receives a plain View and no class check is done.
    target.llUsedByselfTitle = Utils.findRequiredView(source, R.id.ll_used_byself_title, "field 'llUsedByselfTitle'");
    view = Utils.findRequiredView(source, R.id.iv_delete_btn, "field 'ivDeleteBtn' and method 'onClick'");
    // The delete view is cast to TextView, so the layout element under iv_delete_btn must be a
    // TextView or the cast throws.
    target.ivDeleteBtn = Utils.castView(view, R.id.iv_delete_btn, "field 'ivDeleteBtn'", TextView.class);
    viewIvDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The list field is bound to rl_list1 and the dose-choice list to rv_choose_jiliang, which are
    // two separate RecyclerViews.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_list1, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvJiLiang = Utils.findRequiredViewAsType(source, R.id.rv_choose_jiliang, "field 'mRvJiLiang'", RecyclerView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    // Bound as FrameLayout, so the element under rx_step_view must be a FrameLayout or a subclass
    // of it.
    target.rxStepView = Utils.findRequiredViewAsType(source, R.id.rx_step_view, "field 'rxStepView'", FrameLayout.class);
    // From here on, nine views only take clicks and have no field on the target. All of them
    // forward to the same onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_close_btn, "method 'onClick'");
    viewIvCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_content is a click target too, so a tap on it reaches onClick with its own id.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    viewRlContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cutdown and add pairs, numbered 1 and 2, each get their own listener and are told apart
    // only by id inside onClick.
    view = Utils.findRequiredView(source, R.id.tv_cutdown_1, "method 'onClick'");
    viewTvCutdown1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back1, "method 'onClick'");
    viewTvTitleBack1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_1, "method 'onClick'");
    viewTvAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shwo_all_btn, "method 'onClick'");
    viewIvShwoAllBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cutdown_2, "method 'onClick'");
    viewTvCutdown2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_2, "method 'onClick'");
    viewTvAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save view is bound last, and unbind clears it last.
    view = Utils.findRequiredView(source, R.id.iv_save_btn, "method 'onClick'");
    viewIvSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled. A second call then finds null
    // and throws instead of clearing again.
    UsedUDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the dialog drop its view references. Code that reads these fields
    // after unbind gets null.
    target.tvMedicineName = null;
    target.tvMedicineSpec = null;
    target.tvMedicinePrice = null;
    target.llHot = null;
    target.tvHe = null;
    target.ivKucun1 = null;
    target.ivKucun2 = null;
    target.ivKucun3 = null;
    target.etShuliang = null;
    target.etJiliang = null;
    target.tvMedicineDesc = null;
    target.cbUsed = null;
    target.tvJiLiangBtn = null;
    target.tvPingchiBtn = null;
    target.tvTujingBtn = null;
    target.llUsedByself = null;
    target.llUsedByselfTitle = null;
    target.ivDeleteBtn = null;
    target.tvTitleName = null;
    target.mRecyclerView = null;
    target.mRvJiLiang = null;
    target.llItem1 = null;
    target.rxStepView = null;

    // Each listener is removed before its stored view is dropped. Otherwise a view that outlives
    // the dialog would still call target.onClick.
    viewTvJiliangBtn.setOnClickListener(null);
    viewTvJiliangBtn = null;
    viewTvPingchiBtn.setOnClickListener(null);
    viewTvPingchiBtn = null;
    viewTvTujingBtn.setOnClickListener(null);
    viewTvTujingBtn = null;
    viewIvDeleteBtn.setOnClickListener(null);
    viewIvDeleteBtn = null;
    viewIvCloseBtn.setOnClickListener(null);
    viewIvCloseBtn = null;
    viewRlContent.setOnClickListener(null);
    viewRlContent = null;
    viewTvCutdown1.setOnClickListener(null);
    viewTvCutdown1 = null;
    viewTvTitleBack1.setOnClickListener(null);
    viewTvTitleBack1 = null;
    viewTvAdd1.setOnClickListener(null);
    viewTvAdd1 = null;
    viewIvShwoAllBtn.setOnClickListener(null);
    viewIvShwoAllBtn = null;
    viewTvCutdown2.setOnClickListener(null);
    viewTvCutdown2 = null;
    viewTvAdd2.setOnClickListener(null);
    viewTvAdd2 = null;
    viewIvSaveBtn.setOnClickListener(null);
    viewIvSaveBtn = null;
  }
}
