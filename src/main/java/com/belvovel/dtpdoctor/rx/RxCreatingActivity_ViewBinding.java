/*
 * Binds an RxCreatingActivity's view fields to views found under a root view, and sends clicks
 * from five of those views to the activity's single onViewClicked method. The constructor looks up
 * each view by id and casts it where the field needs a narrower type. It keeps every clickable
 * view in a private field and attaches a debouncing listener to it. unbind later nulls the
 * activity's fields, detaches those listeners and drops the kept views. It may run only once after
 * construction, because a second call throws.
 */
package com.belvovel.dtpdoctor.rx;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.widget.LockableNestedScrollView;
import com.belvovel.dtpdoctor.widget.RxContentView;
import com.belvovel.dtpdoctor.widget.RxGuideView;
import com.belvovel.dtpdoctor.widget.RxPatientView;

public class RxCreatingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RxCreatingActivity target;

  /**
   * Clickable views are held here as well as in the activity, because unbind nulls the activity
   * fields before it needs these views to clear their listeners.
   */
  private View titleRightView;

  private View createPrescriptionView;

  private View titleBackView;

  private View clearHistoryView;

  private View addMedicineView;

  /**
   * Each lookup uses Butter Knife's required-view helpers, which fail rather than return null when
   * the id is absent from source, so every field is non-null once construction succeeds.
   */
  public RxCreatingActivity_ViewBinding(final RxCreatingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The description string names both the field and the method, so an error message covers both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    // Butter Knife's debouncing listener drops a click that arrives while the previous one is
    // still being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so the activity must branch on v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_prescription, "field 'createPrescription' and method 'onViewClicked'");
    target.createPrescription = Utils.castView(view, R.id.create_prescription, "field 'createPrescription'", TextView.class);
    createPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rxPatientView = Utils.findRequiredViewAsType(source, R.id.rx_patient, "field 'rxPatientView'", RxPatientView.class);
    target.rxContentView = Utils.findRequiredViewAsType(source, R.id.rx_content, "field 'rxContentView'", RxContentView.class);
    target.rxGuideView = Utils.findRequiredViewAsType(source, R.id.rx_guide, "field 'rxGuideView'", RxGuideView.class);
    target.tvBottomTips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tvBottomTips'", TextView.class);
    // No type is given here, so the view is stored without a cast.
    target.llBottomTips = Utils.findRequiredView(source, R.id.ll_bottom_tips, "field 'llBottomTips'");
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", LockableNestedScrollView.class);
    // These three ids have only a click binding: no activity field is set, and the view is kept
    // only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_medicine_layout, "method 'onViewClicked'");
    addMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RxCreatingActivity target = this.target;
    // A null target means unbind already ran, so the call fails loudly instead of reaching the
    // already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.createPrescription = null;
    target.rxPatientView = null;
    target.rxContentView = null;
    target.rxGuideView = null;
    target.tvBottomTips = null;
    target.llBottomTips = null;
    target.scrollLayout = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    createPrescriptionView.setOnClickListener(null);
    createPrescriptionView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    addMedicineView.setOnClickListener(null);
    addMedicineView = null;
  }
}
