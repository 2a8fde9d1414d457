/*
 * Connects RxEditingActivity's annotated fields to views found under the source view. Clicks on
 * the back icon, the right title text and the add-medicine layout are all routed to its
 * onViewClicked. A missing view fails in the constructor with a message naming the field or
 * method. unbind clears the activity's view fields and the three click listeners, and a second
 * call throws.
 */
package com.belvovel.dtpdoctor.rx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.widget.LockableNestedScrollView;
import com.belvovel.dtpdoctor.widget.RxContentView;

public class RxEditingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this null and throws.
   */
  private RxEditingActivity target;

  /**
   * These three clickable views are kept only so unbind can remove their listeners.
   */
  private View titleBackView;

  private View titleRightView;

  private View addMedicineView;

  public RxEditingActivity_ViewBinding(final RxEditingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rxContentView = Utils.findRequiredViewAsType(source, R.id.rx_content, "field 'rxContentView'", RxContentView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", LockableNestedScrollView.class);
    // add_medicine_layout has no field; it is looked up only so its click listener can be set.
    view = Utils.findRequiredView(source, R.id.add_medicine_layout, "method 'onViewClicked'");
    addMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RxEditingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.rxContentView = null;
    target.scrollLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    addMedicineView.setOnClickListener(null);
    addMedicineView = null;
  }
}
