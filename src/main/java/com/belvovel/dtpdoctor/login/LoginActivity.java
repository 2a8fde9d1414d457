/*
 * A login screen that signs a user in either by phone and password or by asking for an SMS code,
 * with a check box switching between the two modes. Text watchers on both fields keep the tip
 * labels, clear icons and the enabled state of whichever submit button is showing in step with the
 * input, and they share the isCodeLogin flag with the mode switch and checkInput. Taps go through
 * onViewClicked, which validates with checkInput and then has the presenter either send a code or
 * log in with an encrypted password. Results come back through the LoginView callbacks: a code
 * reply opens LoginTwoActivity, and a login reply saves state and loads doctor info, which in turn
 * opens the main screen. Each time the screen resumes it finishes every other tracked activity.
 */
package com.belvovel.dtpdoctor.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.presenter.LoginPresenter;
import com.belvovel.dtpdoctor.mvp.view.LoginView;
import com.belvovel.dtpdoctor.util.EncryptUtils;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.PhoneUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;

/**
 * @description : 登录页面
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R2.id.cb_login_pwd)
    CheckBox cbSwitch;
    @BindView(R2.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R2.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R2.id.tv_acc_tip)
    TextView tvAccTip;
    @BindView(R2.id.rl_login_pwd)
    RelativeLayout rlLoginpwd;
    @BindView(R2.id.tv_pwd_tip)
    TextView tvPwdTip;
    @BindView(R2.id.tv_show_tip)
    CheckBox tvShowTip;
    @BindView(R2.id.tv_register_protocol)
    TextView tvRegisterProtocol;
    @BindView(R2.id.iv_edit_close_name)
    View closeName;
    @BindView(R2.id.iv_edit_close_pwd)
    View closePwd;
    @BindView(R2.id.cb_login_protocol)
    CheckBox cbLoginProtocol;


    /**
     * True while the SMS-code mode is shown. Only the cbSwitch listener sets it; checkInput and
     * the phone watcher read it to decide whether a password is needed and which button to enable.
     */
    private boolean isCodeLogin = false;

    /**
     * State for sevenClickMethod: the time of the first and seventh taps and the number of taps so
     * far in the current run.
     */
    private long firstClickTime = 0;
    private long seventhClickTime = 0;
    private int clickCount = 0;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always gives now − 0 > 2000 and only warns.
     */
    private long lastBackPressTime = 0L;

    /**
     * Checks run in order and stop at the first failure, showing its toast and returning false.
     * With hidePwd false, as every call here passes, a password is needed only in password mode,
     * and the protocol box must be ticked. Example: a valid phone, an empty password and a ticked
     * box pass in code mode but fail at the password check in password mode.
     */
    private boolean checkInput(boolean hidePwd) {
        if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
            ToastUtil.showLong("手机号为空，请填写手机号");
            return false;
        }
        if (!PhoneUtils.isPhoneValid(etLoginPhone.getText().toString().trim())) {
            ToastUtil.showLong("请输入正确的手机号");
            return false;
        }
        if (!hidePwd && !isCodeLogin) {
            if (TextUtils.isEmpty(etLoginPwd.getText().toString().trim())) {
                ToastUtil.showLong("请输入密码");
                return false;
            }
        }
        if (!hidePwd && !cbLoginProtocol.isChecked()) {
            ToastUtil.showLong("请阅读并勾选服务协议和隐私政策");
            return false;
        }

        return true;
    }

    /**
     * 启动登录
     */
    public static void start(Context context) {
        // Plain start, with the kicked-off flag set to false.
        start(context, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_one;
    }


    @Override
    protected void initEventAndData() {
        try {
            // A failure to tint the status bar is only logged, so the rest of setup still runs.
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(mContext, getResources().getColor(R.color.color_white));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        PreferenceCache.putBoolean("deviceID_new", true);
        // The agreement dialog appears until "isAgree" is stored as true. Confirming runs
        // setRealInit and cancelling closes the screen. The setup below runs either way.
        if (!PreferenceCache.getBoolean("isAgree", false)){
            AgreeDialog agreeDialog = new AgreeDialog();
            agreeDialog.show(getSupportFragmentManager(),"AgreeDialog");
            agreeDialog.setAgreeListener(new AgreeDialog.AgreeListener() {
                @Override
                public void onConfirm() {
                    setRealInit();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        UiHelper.showServiceAgreement(mContext, tvRegisterProtocol, "我已认真阅读，理解并同意《示例健康服务协议》及《示例健康隐私政策》");
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // tvAccTip visibility is refreshed first because the enable checks below read it
                // as meaning "the phone field is not empty".
                if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
                    tvAccTip.setVisibility(View.GONE);
                } else {
                    tvAccTip.setVisibility(View.VISIBLE);
                }
                if (isChecked) {
                    isCodeLogin = true;
                    rlLoginpwd.setVisibility(View.GONE);
                    cbSwitch.setText("切换密码登录");
                    tvLogin.setVisibility(View.GONE);
                    tvLoginCode.setVisibility(View.VISIBLE);
                    // In code mode the code button needs only a phone number. In password mode the
                    // login button also needs a non-empty password.
                    UiHelper.setButtonEnabled(mContext, tvLoginCode, tvAccTip.getVisibility() == View.VISIBLE);
                    UiHelper.showServiceAgreementFixedRange(mContext, tvRegisterProtocol, "我已认真阅读，理解并同意《示例健康服务协议》及《示例健康隐私政策》，未注册的手机号验证成功后会自动为您创建示例健康账户");
                } else {
                    UiHelper.showServiceAgreement(mContext, tvRegisterProtocol, "我已认真阅读，理解并同意《示例健康服务协议》及《示例健康隐私政策》");
                    isCodeLogin = false;
                    rlLoginpwd.setVisibility(View.VISIBLE);
                    cbSwitch.setText("切换验证码登录");
                    tvLogin.setVisibility(View.VISIBLE);
                    tvLoginCode.setVisibility(View.GONE);
                    UiHelper.setButtonEnabled(mContext, tvLogin, tvAccTip.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etLoginPwd.getText().toString().trim()));
                }
            }
        });
        // The listener is set before this call so that it can apply the mode. Android only fires
        // it when the value differs from the box's current state. The default of true opens in
        // code mode until a password login stores false in showContent.
        cbSwitch.setChecked(PreferenceCache.getBoolean("isCode", true));

        tvShowTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tvShowTip.setText("隐藏密码");
                    // The cursor is put back at the end of the text after the display mode
                    // changes.
                    etLoginPwd.setSelection(etLoginPwd.getText().length());
                } else {
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tvShowTip.setText("显示密码");
                    etLoginPwd.setSelection(etLoginPwd.getText().length());
                }
            }
        });
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "1" into an empty field shows tvAccTip and the clear icon. In
                // password mode it enables tvLogin only if the password is also non-empty.
                // Deleting back to "" hides both and disables the button.
                boolean isNotEmpty = !TextUtils.isEmpty(s.toString().trim());

                if (isNotEmpty) {
                    tvAccTip.setVisibility(View.VISIBLE);
                } else {
                    tvAccTip.setVisibility(View.GONE);
                }

                if (!isCodeLogin) {
                    if (isNotEmpty) {
                        UiHelper.setButtonEnabled(mContext, tvLogin, !TextUtils.isEmpty(etLoginPwd.getText().toString().trim()));
                    } else {
                        UiHelper.setButtonEnabled(mContext, tvLogin, false);
                    }
                } else {
                    UiHelper.setButtonEnabled(mContext, tvLoginCode, isNotEmpty);
                }

                UiHelper.setBottomLineEnabled(etLoginPhone, isNotEmpty);
                if (isNotEmpty) {
                    closeName.setVisibility(View.VISIBLE);
                } else {
                    closeName.setVisibility(View.GONE);
                }
            }
        });

        etLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    tvPwdTip.setVisibility(View.VISIBLE);
                    closePwd.setVisibility(View.VISIBLE);
                    tvShowTip.setVisibility(View.VISIBLE);
                    // This enables tvLogin whatever the mode. In code mode tvLogin is hidden, so
                    // this has no visible effect there.
                    UiHelper.setButtonEnabled(mContext, tvLogin, !TextUtils.isEmpty(etLoginPhone.getText().toString().trim()));
                } else {
                    tvPwdTip.setVisibility(View.GONE);
                    closePwd.setVisibility(View.GONE);
                    tvShowTip.setVisibility(View.GONE);
                    UiHelper.setButtonEnabled(mContext, tvLogin, false);
                }
                UiHelper.setBottomLineEnabled(etLoginPwd, !TextUtils.isEmpty(content));
            }
        });

        // Restores the phone saved after the last successful login. This runs after the watchers
        // are attached, so setText also updates the tips, clear icon and button state.
        if (PreferenceCache.getString("login_phone") != null) {
            etLoginPhone.setText(PreferenceCache.getString("login_phone"));
            etLoginPhone.setSelection(etLoginPhone.getText().length());

        }

    }


    @Override
    protected void initInject() {
        // The presenter is built on the DataManager provided by BaseActivity.
        mPresenter = new LoginPresenter(mDataManager);
    }

    @Override
    public void onBackPressed() {
        // Example: presses at t and t+1500 ms exit the app. A second press at t+2500 ms only shows
        // the hint again and resets the timer.
        long yourPressTime = System.currentTimeMillis();
        if ((yourPressTime - lastBackPressTime) > 2000) {
            ToastUtil.showLong("再按一次退出程序");
            this.lastBackPressTime = yourPressTime;
        } else {
            // Exits through the application first, then lets the activity handle back normally.
            BaseApplication.getInstance().exitApp();
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The protocol box is cleared whenever the screen comes back from being stopped, so it
        // must be ticked again before submitting.
        cbLoginProtocol.setChecked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.enabled = true;
        // Finishes every tracked activity except LoginActivity instances, which leaves the login
        // screen at the base.
        for (Activity activity : BaseApplication.getInstance().getAllActivities()) {
            if (!(activity instanceof LoginActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * The trimmed phone number captured when the last code or login request was sent.
     */
    String lastPhone;

    /**
     * Opens SwitchActivity when the seventh click comes less than 3000 ms after the first. The
     * counter is reset after every seventh click.
     */
    public void sevenClickMethod() {
        // Example: first tap at 0 ms, seventh at 2500 ms opens SwitchActivity. If the seventh tap
        // lands at 3500 ms, nothing opens and the count still drops back to 0.
        clickCount++;
        if (clickCount == 1) {
            firstClickTime = System.currentTimeMillis();
        }
        if (clickCount == 7) {
            seventhClickTime = System.currentTimeMillis();
        }
        if (clickCount == 7 && seventhClickTime - firstClickTime < 3000) {
            startActivity(new Intent(mContext, SwitchActivity.class));
            clickCount = 0;
        }
        if (clickCount >= 7) {
            clickCount = 0;
        }
    }

    @OnClick({R2.id.tv_login_code, R2.id.tv_login, R2.id.tv_register, R2.id.title_layout, R2.id.iv_edit_close_name, R2.id.iv_edit_close_pwd})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        //发送验证码
        if (viewId == R.id.tv_login_code) {
            if (checkInput(false)) {
                lastPhone = etLoginPhone.getText().toString().trim();
                // Requests an SMS code for the phone number. The reply arrives in
                // setSmsCodeStatus.
                mPresenter.sendSmsCode("ddhy.user.doctor.loginOrRegistSms", lastPhone, "1");
            }
        } else if (viewId == R.id.tv_login) {

            // Only login taps go through FastClickGuard, on top of the binding's debouncing, so
            // rapid repeats don't send several login requests.
            if (FastClickGuard.isFastDoubleClick()) {
                return;
            }

            //登录
            if (checkInput(false)) {
                lastPhone = etLoginPhone.getText().toString().trim();
                // The trimmed password is encrypted before it reaches the presenter, and only the
                // encrypted form is passed. The reply arrives in showContent.
                String encPwd = EncryptUtils.encrypt(etLoginPwd.getText().toString().trim());
                mPresenter.login(lastPhone, encPwd, "1", "");
            }
        } else if (viewId == R.id.tv_register) {
            // registration has no action on this page
        } else if (viewId == R.id.title_layout) {
            sevenClickMethod();
        } else if (viewId == R.id.iv_edit_close_name) {
            // Clearing the field triggers its watcher, which hides the clear icon and disables the
            // submit button.
            etLoginPhone.setText("");
        } else if (viewId == R.id.iv_edit_close_pwd) {
            etLoginPwd.setText("");
        }
    }

    @Override
    public void showLOR(LoginBean loginBean) {

    }

    public void setCheckStatus(CheckM response) {

    }

    @Override
    public void saveDoctorData(DoctorInfo response) {
        // The info is handed to AppPrefs even when it is null. Only a non-null result opens the
        // main screen and closes login.
        AppPrefs.saveUserInfo(response);
        if (response != null) {
            RouteNavigator.toMain();
            finish();
        }
    }

    public void setRealInit() {
        // Looks up the provider by its route path, casts it, and passes this activity to realInit.
        RealInitProvider realInitProvider = (RealInitProvider) ARouter.getInstance().build("/main/RealInitProvider").navigation();
        realInitProvider.realInit(this);

    }

    @Override
    public void setSmsCodeStatus(BaseHttpResponse response) {
        if (response != null) {
            // Codes 0 and 20020000 both open LoginTwoActivity with the phone number and the code.
            // Only 0 also shows the "code is on its way" toast. Any other code shows the server
            // message if it has one, except 20010001, which shows nothing. A null response is
            // ignored.
            if (response.getCode() == 0 || 20020000 == response.getCode()) {
                LoginTwoActivity.start(mContext, etLoginPhone.getText().toString().trim(), response.getCode());
                if (response.getCode() == 0) {
                    ToastUtil.showLong("验证码稍后会发送到您的手机");
                }
            } else {
                if (20010001 != response.getCode()) {
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtil.showLong(response.getMsg());
                    }
                }
            }
        }
    }

    @Override
    public void showContent(LoginBean response) {
        if (response != null) {
            // Order of steps on success: save the login state, log into IM if enabled, show a
            // toast, store password mode and the phone number for the next launch, then load
            // doctor info, whose reply goes to saveDoctorData.
            AppPrefs.saveLoginState(response);
            if (AppConfig.agreementEnabled) {
                UiHelper.loginIm(null);
            }
            ToastUtil.showLong("登录成功");
            PreferenceCache.putBoolean("isCode", false);
            PreferenceCache.putString("login_phone", etLoginPhone.getText().toString().trim());
            mPresenter.loadDoctorInfo();
        }
    }

    /**
     * 启动登录
     */
    public static void start(Context context, boolean isKickedOff) {
        Intent starter = new Intent(context, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing login instance and closes the activities
        // above it, instead of stacking a new copy.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("KICK_OUT", isKickedOff);
        context.startActivity(starter);
    }

}
