/*
 * Connects DoctorIndexActivity's fields and click method to the views of its inflated layout using
 * ButterKnife helpers. The constructor finds each required view under source, casts it and assigns
 * it to the activity's field. For the six clickable views it also attaches a debouncing listener
 * that forwards to onViewClicked. unbind reverses this: it nulls the activity's fields and
 * detaches the six listeners, and it may be called only once.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class DoctorIndexActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind, which is how a second unbind call is detected.
   */
  private DoctorIndexActivity target;

  /**
   * view1 to view6 keep the clickable views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  /**
   * Utils.findRequiredView fails when an id is missing from source. The description string names
   * the field and method in that error, so layout and fields must stay in step.
   */
  public DoctorIndexActivity_ViewBinding(final DoctorIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used for views that need both a field and a click
    // listener. Plain fields use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view1 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap does not open two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields with no click handler are only looked up and cast, and they get no viewN slot.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorSex = Utils.findRequiredViewAsType(source, R.id.tv_doctor_sex, "field 'tvDoctorSex'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_hos_name, "field 'tvDoctorHospital'", TextView.class);
    target.tvDoctorOffice = Utils.findRequiredViewAsType(source, R.id.tv_doc_level, "field 'tvDoctorOffice'", TextView.class);
    target.tvDoctorJob = Utils.findRequiredViewAsType(source, R.id.tv_doc_city, "field 'tvDoctorJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvContactAssistant' and method 'onViewClicked'");
    target.tvContactAssistant = Utils.castView(view, R.id.tv_call_phone, "field 'tvContactAssistant'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_good_at, "field 'tvGoodAt' and method 'onViewClicked'");
    target.tvGoodAt = Utils.castView(view, R.id.tv_doctor_good_at, "field 'tvGoodAt'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_info, "field 'tvIntroduction' and method 'onViewClicked'");
    target.tvIntroduction = Utils.castView(view, R.id.tv_doctor_info, "field 'tvIntroduction'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_doctor_sign, "field 'tvSign'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorIndexActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvDoctorName = null;
    target.tvDoctorSex = null;
    target.tvDoctorHospital = null;
    target.tvDoctorOffice = null;
    target.tvDoctorJob = null;
    target.tvContactAssistant = null;
    target.tvHead = null;
    target.tvGoodAt = null;
    target.tvIntroduction = null;
    target.tvSign = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
