/*
 * ButterKnife view binding for LoginActivity. The constructor looks up each view by id, stores it
 * in the matching activity field, and on clickable views installs a debouncing listener that
 * forwards to onViewClicked. It keeps its own references to those clickable views so that unbind
 * can detach their listeners after clearing the activity's fields. A second unbind throws.
 */
package com.belvovel.dtpdoctor.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, and that null marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * The click-target views are held here only so that unbind can remove their listeners.
   */
  private View viewTvLogin;

  private View viewTvLoginCode;

  private View viewCloseName;

  private View viewClosePwd;

  private View viewTvRegister;

  private View viewTitleLayout;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in the error message.
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_login_pwd, "field 'cbSwitch'", CheckBox.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    // The view is found and then cast in a separate step, because the same untyped reference is
    // also kept for its click listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    // The debouncing listener drops further clicks until the main thread's next pass, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onViewClicked'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    viewTvLoginCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccTip = Utils.findRequiredViewAsType(source, R.id.tv_acc_tip, "field 'tvAccTip'", TextView.class);
    target.rlLoginpwd = Utils.findRequiredViewAsType(source, R.id.rl_login_pwd, "field 'rlLoginpwd'", RelativeLayout.class);
    target.tvPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tip, "field 'tvPwdTip'", TextView.class);
    target.tvShowTip = Utils.findRequiredViewAsType(source, R.id.tv_show_tip, "field 'tvShowTip'", CheckBox.class);
    target.tvRegisterProtocol = Utils.findRequiredViewAsType(source, R.id.tv_register_protocol, "field 'tvRegisterProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_close_name, "field 'closeName' and method 'onViewClicked'");
    target.closeName = view;
    viewCloseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_close_pwd, "field 'closePwd' and method 'onViewClicked'");
    target.closePwd = view;
    viewClosePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbLoginProtocol = Utils.findRequiredViewAsType(source, R.id.cb_login_protocol, "field 'cbLoginProtocol'", CheckBox.class);
    // tv_register and title_layout have no field in the activity. They are bound only for their
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout, "method 'onViewClicked'");
    viewTitleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so the activity no longer holds views after unbinding.
    target.cbSwitch = null;
    target.etLoginPhone = null;
    target.etLoginPwd = null;
    target.tvLogin = null;
    target.tvLoginCode = null;
    target.tvAccTip = null;
    target.rlLoginpwd = null;
    target.tvPwdTip = null;
    target.tvShowTip = null;
    target.tvRegisterProtocol = null;
    target.closeName = null;
    target.closePwd = null;
    target.cbLoginProtocol = null;

    // Listeners are removed before the references are dropped, so the views stop forwarding clicks
    // to the activity.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvLoginCode.setOnClickListener(null);
    viewTvLoginCode = null;
    viewCloseName.setOnClickListener(null);
    viewCloseName = null;
    viewClosePwd.setOnClickListener(null);
    viewClosePwd = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTitleLayout.setOnClickListener(null);
    viewTitleLayout = null;
  }
}
