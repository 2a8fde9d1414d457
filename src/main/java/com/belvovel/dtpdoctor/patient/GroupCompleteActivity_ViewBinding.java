/*
 * Connects GroupCompleteActivity to its layout. Each required view is found and cast into the
 * matching activity field. The back arrow, right title text, group row and address row get
 * debounced listeners that call onViewClicked. unbind clears all sixteen fields and the four
 * listeners, and throws if called again.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private GroupCompleteActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View titleBackView;

  private View titleRightView;

  private View choseGroupView;

  private View choseAddressView;

  public GroupCompleteActivity_ViewBinding(final GroupCompleteActivity target, View source) {
    this.target = target;

    View view;
    // A view that both fills a field and takes clicks is found once, cast, then given a listener;
    // a missing id or wrong view type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // Every listener forwards the clicked view itself, so onViewClicked tells the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.chose_group, "field 'choseGroup' and method 'onViewClicked'");
    target.choseGroup = Utils.castView(view, R.id.chose_group, "field 'choseGroup'", RelativeLayout.class);
    choseGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Label and value views are only stored, with no listeners.
    target.lbName = Utils.findRequiredViewAsType(source, R.id.lb_name, "field 'lbName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lbPname = Utils.findRequiredViewAsType(source, R.id.lb_pname, "field 'lbPname'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.lbSex = Utils.findRequiredViewAsType(source, R.id.lb_sex, "field 'lbSex'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.lbAge = Utils.findRequiredViewAsType(source, R.id.lb_age, "field 'lbAge'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // The address row is routed to onViewClicked like the others; what happens then depends on the
    // ids that method's switch handles.
    view = Utils.findRequiredView(source, R.id.chose_address, "field 'choseAddress' and method 'onViewClicked'");
    target.choseAddress = Utils.castView(view, R.id.chose_address, "field 'choseAddress'", RelativeLayout.class);
    choseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the object counts as unbound, while the rest of the method
    // works on the local copy.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.ivTitleBack = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.choseGroup = null;
    target.lbName = null;
    target.tvName = null;
    target.lbPname = null;
    target.editName = null;
    target.lbSex = null;
    target.tvSex = null;
    target.lbAge = null;
    target.tvAge = null;
    target.choseAddress = null;
    target.tvGroupName = null;
    target.tvCity = null;

    // Detaching the listeners removes the link from each view to the activity held by its
    // anonymous listener.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    choseGroupView.setOnClickListener(null);
    choseGroupView = null;
    choseAddressView.setOnClickListener(null);
    choseAddressView = null;
  }
}
