/*
 * Binds the group-name text and the delete button of a GroupManagerAdapter.ViewHolder to views
 * found by id in the row, and nulls them again on unbind.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class GroupManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupManagerAdapter.ViewHolder target;

  public GroupManagerAdapter$ViewHolder_ViewBinding(GroupManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    // The delete view must be a Button; a view of any other type under btn_delete makes this
    // lookup throw.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    GroupManagerAdapter.ViewHolder target = this.target;
    // Unbinding twice fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.btnDelete = null;
  }
}
