/*
 * Lets the signed-in doctor set a new password after verifying a code sent to the phone number on
 * file. Setup asks the presenter for that number, and setCheckStatus stores it and shows it masked
 * in a locked field. Requesting a text or voice code records the type in smsType and checks only
 * the phone; showSmscodeResult then uses smsType to start the matching countdown. Text watchers
 * enable the confirm button once code, new password and confirmation are filled, and its click
 * validates all of them and submits the code with the encrypted password.
 */
package com.belvovel.dtpdoctor.my;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.CheckView;
import com.belvovel.dtpdoctor.presenter.PhoneVerifyPresenter;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.util.EncryptUtils;
import com.belvovel.dtpdoctor.util.PhoneUtils;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.VoiceCodeCountDownTimer;
import com.belvovel.dtpdoctor.util.SmsCodeCountDownTimer;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

import java.util.HashMap;

public class ChangePasswordActivity extends BaseActivity<PhoneVerifyPresenter> implements CheckView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_smscode)
    EditText etInputSmscode;
    @BindView(R.id.et_input_new_pwd)
    EditText etInputNewPwd;
    @BindView(R.id.et_confirm_new_pwd)
    EditText etConfirmNewPwd;
    @BindView(R.id.tv_update_sure)
    TextView tvSure;
    @BindView(R.id.btn_get_smscode)
    TextView btnGetSmscode;
    @BindView(R.id.tv_count_voice)
    TextView tvCountVoice;
    private VoiceCodeCountDownTimer voiceCodeTimer;
    private SmsCodeCountDownTimer smsCodeTimer;

    /**
     * Empty until setCheckStatus supplies a number, so validateInput rejects every request made
     * before the lookup returns.
     */
    private String userPhone = "";

    /**
     * Holds "1" for a text code or "2" for a voice code; it is set just before requestSmsCode and
     * read again when the reply arrives, so it must not change between the two.
     */
    private String smsType;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initInject() {
        mPresenter = new PhoneVerifyPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {

        mPresenter.loadCheckStatus("ddhy.user.doctor.queryUserPhone", "{}");

        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("修改密码");

        // Both timers are built here with the same 60 * 1000 and 1000 arguments and their own
        // views; showSmscodeResult starts them and onDestroy cancels them.
        smsCodeTimer = new SmsCodeCountDownTimer(60 * 1000, 1000, btnGetSmscode);
        voiceCodeTimer = new VoiceCodeCountDownTimer(this, 60 * 1000, 1000, tvCountVoice);

        //初始化输入框绑定监听
        addInputWatcher(etInputSmscode);
        addInputWatcher(etInputNewPwd);
        addInputWatcher(etConfirmNewPwd);
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own toast. With
     * isGetCode true only the phone is checked, so a code can be requested before any password is
     * typed; with false the password rule, the matching confirmation and a non-empty code are also
     * required.
     */
    private boolean validateInput(String phone, String pwd, String smsCode, boolean isGetCode) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showLong("手机号为空，请填写手机号");
            return false;
        }
        if (!PhoneUtils.isPhone(phone)) {
            ToastUtil.showLong("请输入正确的手机号");
            return false;
        }
        if (!isGetCode && !PhoneUtils.isPassword(pwd)) {
            ToastUtil.showLong("密码为“数字+字母”组成，6~20位");
            return false;
        }
        // The confirmation is read straight from its field and trimmed, so "abc123 " matches a
        // trimmed "abc123".
        if (!isGetCode && (TextUtils.isEmpty(etConfirmNewPwd.getText().toString().trim()) ||
                !etConfirmNewPwd.getText().toString().trim().equals(pwd))) {
            ToastUtil.showLong("两次密码不一致");
            return false;
        }
        if (!isGetCode && TextUtils.isEmpty(smsCode)) {
            ToastUtil.showLong("请输入验证码");
            return false;
        }
        return true;
    }

    private void requestSmsCode() {
        // The body is a JSON object with the single smsType key, e.g. {"smsType":"1"}.
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("smsType", smsType);
        String reqJson = JSON.toJSONString(reqMap);
        mPresenter.sendSmsCode("ddhy.user.doctor.modifyPwdSmsCode", reqJson);
    }

    /**
     * 添加输入框事件，控制确定按钮是否可点击
     */
    private void addInputWatcher(EditText input) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    // Whichever field changed, the button depends on all three fields, so clearing
                    // any one of them disables it.
                    tvSure.setEnabled(!TextUtils.isEmpty(etInputSmscode.getText().toString().trim()) &&
                            !TextUtils.isEmpty(etInputNewPwd.getText().toString().trim()) &&
                            !TextUtils.isEmpty(etConfirmNewPwd.getText().toString().trim()));
                } else {
                    tvSure.setEnabled(false);
                }
                //控制输入框输入完成后底线变色
                UiHelper.setBottomLineEnabled(input, !TextUtils.isEmpty(temp));
            }
        });
    }

    @OnClick({R.id.iv_title_back, R.id.tv_update_sure, R.id.btn_get_smscode, R.id.tv_count_voice})
    public void onViewClicked(View view) {
        // Values are read at click time, and the voice dialog's callback uses these captured
        // values rather than reading the fields again.
        String pwdNew = etInputNewPwd.getText().toString().trim();
        String smscode = etInputSmscode.getText().toString().trim();
        // Only the encrypted form is submitted; the plain text is kept for validateInput.
        String pwd = EncryptUtils.encrypt(pwdNew);
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_update_sure) {
            if (validateInput(userPhone, pwdNew, smscode, false)) {
                // The phone is not sent here; the request carries the code and the encrypted
                // password.
                mPresenter.updatePhone(smscode, pwd);
            }
        } else if (id == R.id.btn_get_smscode) {
            if (validateInput(userPhone, pwdNew, smscode, true)) {
                smsType = "1";
                requestSmsCode();
            }
        } else if (id == R.id.tv_count_voice) {
            // A voice code is requested only after the user picks the second dialog button; the
            // first and third do nothing.
            StyledDialog.showAlertDialog(this, "", getString(R.string.to_call_phone), "不用了", "现在接听", "", false, true, new DialogButtonListener() {
                @Override
                public void onFirst(DialogInterface dialog) {
                }

                @Override
                public void onSecond(DialogInterface dialog) {
                    //语音验证码
                    if (validateInput(userPhone, pwdNew, smscode, true)) {
                        smsType = "2";
                        requestSmsCode();
                    }
                }

                @Override
                public void onThird(DialogInterface dialog) {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled whether or not they were started.
        smsCodeTimer.cancel();
        voiceCodeTimer.cancel();
    }

    @Override
    public void setCheckStatus(CheckM checkCode) {
        if (checkCode != null) {
            String phone = checkCode.userPhone;
            if (phone != null && !TextUtils.isEmpty(phone)) {
                userPhone = phone;
                StringBuilder p = new StringBuilder();
                // Masks all but the first three and last four digits while keeping the length: an
                // 11-digit 13800001111 becomes 138****1111, with 11 - 7 = 4 stars.
                p.append(phone.substring(0, 3));
                for (int j = 0; j < phone.length() - 7; j++) {
                    p.append("*");
                }
                p.append(phone.substring(phone.length() - 4));
                etInputPhone.setText(p.toString());
                // The masked text has the same length as the number, so this puts the cursor at
                // its end.
                etInputPhone.setSelection(phone.length());
                etInputPhone.setEnabled(false);
            }
        }
    }

    @Override
    public void showSmscodeResult(BaseHttpResponse response) {
        if (response != null) {
            if (response.getCode() == 0) {
                // On success the countdown for the requested type starts, and only text codes get
                // a toast; a failure shows the server message when it has one.
                if ("2".equals(smsType)) {
                    voiceCodeTimer.start();
                } else {
                    smsCodeTimer.start();
                    ToastUtil.showLong("验证码稍后会发送到您的手机");
                }
            } else {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    ToastUtil.showLong(response.getMsg());
                }
            }
        }
    }

    @Override
    public void showUpdateResult(BaseHttpResponse response) {
        // A null response or non-zero code keeps the screen open, and a message is shown only when
        // the server sent one.
        if (response != null && response.getCode() == 0) {
            ToastUtil.showLong("密码修改成功");
            finish();
        } else {
            if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                ToastUtil.showLong(response.getMsg());
            }
        }
    }
}
