/*
 * Binds GroupManagerActivity's title, search and list views into its fields, and sends clicks on
 * the back icon and the add-group view to onViewClicked. The add-group view has no field in the
 * activity; it is kept here only so unbind can detach its listener. unbind clears the target, the
 * fields and both listeners, and throws if called again.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.widget.SearchLayoutView;

public class GroupManagerActivity_ViewBinding implements Unbinder {
  private GroupManagerActivity target;

  private View ivTitleBackView;

  private View addGroupView;

  public GroupManagerActivity_ViewBinding(final GroupManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", SearchLayoutView.class);
    target.rvManagerGroup = Utils.findRequiredViewAsType(source, R.id.rv_manager_group, "field 'rvManagerGroup'", RecyclerView.class);
    // Looked up for its click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_add_group, "method 'onViewClicked'");
    addGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManagerActivity target = this.target;
    // Throws on a second call, since the first call already released everything.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.layoutSearch = null;
    target.rvManagerGroup = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    addGroupView.setOnClickListener(null);
    addGroupView = null;
  }
}
