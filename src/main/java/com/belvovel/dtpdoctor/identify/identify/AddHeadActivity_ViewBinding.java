/*
 * Binds the add-head screen's views to AddHeadActivity's fields and routes clicks on the back
 * arrow, the upload text and the reload control to the activity's single onViewClicked handler.
 * The constructor looks each view up by id under the given root and assigns it to the target's
 * matching field. Clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners after the target's fields are cleared. The constructor has to run once before
 * unbind, and unbind may only be called once.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class AddHeadActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private AddHeadActivity target;

  /**
   * Kept separately from target.ivTitleBack because unbind nulls that field before it detaches
   * this view's listener.
   */
  private View titleBackView;

  private View uploadHeadView;

  /**
   * The reload control has no field on the activity, so this is the only reference unbind can use
   * to clear its listener.
   */
  private View reloadView;

  public AddHeadActivity_ViewBinding(final AddHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description when the id is absent from
    // the layout, so a missing view is reported at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // Every click is forwarded to the same onViewClicked, so the activity tells the three sources
    // apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDemo = Utils.findRequiredViewAsType(source, R.id.iv_demo, "field 'ivDemo'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_h, "field 'tvUploadH' and method 'onViewClicked'");
    target.tvUploadH = Utils.castView(view, R.id.tv_upload_h, "field 'tvUploadH'", TextView.class);
    uploadHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are bound as plain View with no cast, since only visibility-style operations need
    // them.
    target.llContnet = Utils.findRequiredView(source, R.id.ll_contnet, "field 'llContnet'");
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.tvFailTop = Utils.findRequiredViewAsType(source, R.id.tv_fail_top, "field 'tvFailTop'", TextView.class);
    target.llContnetFail = Utils.findRequiredView(source, R.id.ll_content_fail, "field 'llContnetFail'");
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_identify_result, "field 'tvFailReason'", TextView.class);
    target.tvIng = Utils.findRequiredView(source, R.id.tv_ing, "field 'tvIng'");
    target.tvFail = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tvFail'");
    // Looked up for its click only; the description mentions just the method because no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.re_load, "method 'onViewClicked'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddHeadActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.ivDemo = null;
    target.ivHead = null;
    target.tvTitleName = null;
    target.tvUploadH = null;
    target.llContnet = null;
    target.llBottom = null;
    target.tvFailTop = null;
    target.llContnetFail = null;
    target.tvFailReason = null;
    target.tvIng = null;
    target.tvFail = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which capture
    // the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    uploadHeadView.setOnClickListener(null);
    uploadHeadView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
