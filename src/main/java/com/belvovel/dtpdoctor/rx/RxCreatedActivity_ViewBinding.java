/*
 * Wires an RxCreatedActivity to its layout with ButterKnife. The constructor looks up each view by
 * id in the given source hierarchy and stores it on a field of the activity. It attaches a click
 * listener to four of those views that forwards to the activity's onViewClicked. It also keeps its
 * own references to those four views so that unbind can later detach their listeners. unbind
 * clears the activity's fields and those listeners, and it may run only once per binding.
 */
package com.belvovel.dtpdoctor.rx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.R;
import com.belvovel.dtpdoctor.widget.RxBlankPatientView;
import com.belvovel.dtpdoctor.widget.RxCertificationView;

public class RxCreatedActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its being null is what marks the binding as already
   * cleared.
   */
  private RxCreatedActivity target;

  /**
   * This and the next three View fields exist only so unbind can remove the click listeners after
   * it has already nulled the matching activity fields.
   */
  private View ivTitleBackView;

  private View becomeInvalidView;

  private View callPatientView;

  private View createPrescriptionView;

  /**
   * Every listed id must exist in source and match its expected type. Otherwise the Utils lookup
   * or cast throws, with the quoted field and method description used in the message.
   */
  public RxCreatedActivity_ViewBinding(final RxCreatedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once, rather than
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked, so that method must tell them
        // apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine_list, "field 'rvMedicine'", RecyclerView.class);
    target.mRecycleFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'mRecycleFlow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.become_invalid, "field 'becomeInvalid' and method 'onViewClicked'");
    target.becomeInvalid = Utils.castView(view, R.id.become_invalid, "field 'becomeInvalid'", TextView.class);
    becomeInvalidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_patient, "field 'callPatient' and method 'onViewClicked'");
    target.callPatient = Utils.castView(view, R.id.call_patient, "field 'callPatient'", TextView.class);
    callPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // bottomLayout, llBottomTips and rlDoctorName are looked up as plain View with no cast, so
    // their layout type can change without touching this code.
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rxPatientView = Utils.findRequiredViewAsType(source, R.id.rx_patient, "field 'rxPatientView'", RxBlankPatientView.class);
    target.rxCertificationView = Utils.findRequiredViewAsType(source, R.id.rx_cert, "field 'rxCertificationView'", RxCertificationView.class);
    target.llBottomTips = Utils.findRequiredView(source, R.id.ll_bottom_tips, "field 'llBottomTips'");
    target.tvBottomTips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tvBottomTips'", TextView.class);
    target.ivStamp = Utils.findRequiredViewAsType(source, R.id.iv_stamp, "field 'ivStamp'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.rlDoctorName = Utils.findRequiredView(source, R.id.rl_doctor, "field 'rlDoctorName'");
  }

  @Override
  public void unbind() {
    RxCreatedActivity target = this.target;
    // A second unbind call lands here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be freed even if the activity object outlives its layout.
    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.rvMedicine = null;
    target.mRecycleFlow = null;
    target.becomeInvalid = null;
    target.callPatient = null;
    target.createPrescription = null;
    target.bottomLayout = null;
    target.tvTotalPrice = null;
    target.rxPatientView = null;
    target.rxCertificationView = null;
    target.llBottomTips = null;
    target.tvBottomTips = null;
    target.ivStamp = null;
    target.tvDoctorName = null;
    target.rlDoctorName = null;

    // Each anonymous listener captured the activity as target, so removing the listeners drops
    // those references held by the views.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    becomeInvalidView.setOnClickListener(null);
    becomeInvalidView = null;
    callPatientView.setOnClickListener(null);
    callPatientView = null;
    createPrescriptionView.setOnClickListener(null);
    createPrescriptionView = null;
  }
}
