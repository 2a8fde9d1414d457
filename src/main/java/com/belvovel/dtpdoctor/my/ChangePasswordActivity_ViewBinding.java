/*
 * Connects ChangePasswordActivity's title, phone, code and password views to its fields and sends
 * clicks on the get-code, back, confirm and voice-code views to onViewClicked. Each required view
 * is found by id and cast to its field type; the four clickable ones are kept in fields so unbind
 * can detach their listeners. unbind may run once: it nulls the target, the view fields and the
 * listeners, and a second call throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeat call.
   */
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can remove this view's click listener, like the other three view fields below.
   */
  private View getSmscodeView;

  private View titleBackView;

  private View sureView;

  private View countVoiceView;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    // The same local variable is reused for each clickable view, so each value is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_get_smscode, "field 'btnGetSmscode' and method 'onViewClicked'");
    target.btnGetSmscode = Utils.castView(view, R.id.btn_get_smscode, "field 'btnGetSmscode'", TextView.class);
    getSmscodeView = view;
    // Debounced listener forwarding to onViewClicked, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputSmscode = Utils.findRequiredViewAsType(source, R.id.et_input_smscode, "field 'etInputSmscode'", EditText.class);
    target.etInputNewPwd = Utils.findRequiredViewAsType(source, R.id.et_input_new_pwd, "field 'etInputNewPwd'", EditText.class);
    target.etConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_pwd, "field 'etConfirmNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_update_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_voice, "field 'tvCountVoice' and method 'onViewClicked'");
    target.tvCountVoice = Utils.castView(view, R.id.tv_count_voice, "field 'tvCountVoice'", TextView.class);
    countVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a repeat unbind fails at the check above rather than touching nulled
    // fields.
    this.target = null;

    target.tvTitleName = null;
    target.etInputPhone = null;
    target.btnGetSmscode = null;
    target.etInputSmscode = null;
    target.etInputNewPwd = null;
    target.etConfirmNewPwd = null;
    target.ivTitleBack = null;
    target.tvSure = null;
    target.tvCountVoice = null;

    // Removing the listeners drops the references the views hold to the target through the
    // anonymous listener classes.
    getSmscodeView.setOnClickListener(null);
    getSmscodeView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    countVoiceView.setOnClickListener(null);
    countVoiceView = null;
  }
}
