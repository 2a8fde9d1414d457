/*
 * Looks up PatientInfoActivity's views by id in a source view, casts each one to its field type
 * and assigns it. Clicks on four of them (back, completion entry, call button and invite) go to
 * target.onViewClicked through debouncing listeners. Those four views are kept so that unbind can
 * remove their listeners after it has set every bound field to null.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

public class PatientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PatientInfoActivity target;

  private View titleBackView;

  private View completePatientView;

  private View callPatientView;

  private View inviteView;

  public PatientInfoActivity_ViewBinding(final PatientInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvIsNotice = Utils.findRequiredViewAsType(source, R.id.tv_is_notice, "field 'tvIsNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete_patient, "field 'completePatient' and method 'onViewClicked'");
    target.completePatient = Utils.castView(view, R.id.complete_patient, "field 'completePatient'", RelativeLayout.class);
    completePatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", XViewPager.class);
    view = Utils.findRequiredView(source, R.id.call_patient, "field 'callPatient' and method 'onViewClicked'");
    target.callPatient = Utils.castView(view, R.id.call_patient, "field 'callPatient'", TextView.class);
    callPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group-name text is bound to the complete_info id.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.complete_info, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, with no cast, because the activity only toggles its visibility.
    target.llInvite = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite'");
  }

  @Override
  public void unbind() {
    PatientInfoActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvIcon = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvLocation = null;
    target.tvIsNotice = null;
    target.completePatient = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.callPatient = null;
    target.tvGroupName = null;
    target.tvInvite = null;
    target.llInvite = null;

    // Removing the listeners stops the views from keeping a reference to the activity after it is
    // unbound.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    completePatientView.setOnClickListener(null);
    completePatientView = null;
    callPatientView.setOnClickListener(null);
    callPatientView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
