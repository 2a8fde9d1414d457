/*
 * Wires GroupEditActivity's layout views into its fields and routes clicks on the left title, the
 * right title and the add-group row to onViewClicked. The constructor looks up each view by id
 * through Utils, which reports the quoted field name when a view is required but absent. It also
 * keeps the three clickable views so that unbind can detach their listeners. unbind may run only
 * once: it clears the target, nulls every bound field and removes the click listeners.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupEditActivity_ViewBinding implements Unbinder {
  private GroupEditActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View tvTitleLeftView;

  private View tvTitleRightView;

  private View llAddGroupView;

  public GroupEditActivity_ViewBinding(final GroupEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked, so one
    // tap does not, for example, start saveGroup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputSmscode = Utils.findRequiredViewAsType(source, R.id.et_input_smscode, "field 'etInputSmscode'", EditText.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_group, "field 'llAddGroup' and method 'onViewClicked'");
    target.llAddGroup = Utils.castView(view, R.id.ll_add_group, "field 'llAddGroup'", LinearLayout.class);
    llAddGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAddPatient = Utils.findRequiredViewAsType(source, R.id.rv_add_patient, "field 'rvAddPatient'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupEditActivity target = this.target;
    // A second call finds target already null and throws, since the first call released
    // everything.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.etInputSmscode = null;
    target.tvGroupNum = null;
    target.llAddGroup = null;
    target.rvAddPatient = null;

    // Detaching the listeners drops the activity reference that the anonymous listener classes
    // hold.
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    llAddGroupView.setOnClickListener(null);
    llAddGroupView = null;
  }
}
