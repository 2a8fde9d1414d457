/*
 * Binds ChangePhoneNumActivity to its layout. The constructor finds each required view in source
 * by id and stores it in the activity's field, and it gives the four clickable views a debouncing
 * listener that forwards to onViewClicked. References to those four views are kept here so unbind
 * can detach their listeners. unbind clears the fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumActivity target;

  /**
   * These are kept only so unbind can remove the click listeners; the activity's own fields are
   * nulled separately.
   */
  private View viewBtnGetSmscode;

  private View viewIvTitleBack;

  private View viewTvSure;

  private View viewTvCountVoice;

  public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup fails with an error naming
    // the quoted field, so a layout mismatch shows up at bind time.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // in view for the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_smscode, "field 'btnGetSmscode' and method 'onViewClicked'");
    target.btnGetSmscode = Utils.castView(view, R.id.btn_get_smscode, "field 'btnGetSmscode'", TextView.class);
    viewBtnGetSmscode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.etInputSmscode = Utils.findRequiredViewAsType(source, R.id.et_input_smscode, "field 'etInputSmscode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewIvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_voice, "field 'tvCountVoice' and method 'onViewClicked'");
    target.tvCountVoice = Utils.castView(view, R.id.tv_count_voice, "field 'tvCountVoice'", TextView.class);
    viewTvCountVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNumActivity target = this.target;
    // target doubles as the bound flag, where null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.etInputPwd = null;
    target.etInputPhone = null;
    target.btnGetSmscode = null;
    target.etInputSmscode = null;
    target.ivTitleBack = null;
    target.tvSure = null;
    target.tvCountVoice = null;

    // Removing the listeners drops the anonymous classes, each of which holds the final target
    // captured in the constructor.
    viewBtnGetSmscode.setOnClickListener(null);
    viewBtnGetSmscode = null;
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvCountVoice.setOnClickListener(null);
    viewTvCountVoice = null;
  }
}
