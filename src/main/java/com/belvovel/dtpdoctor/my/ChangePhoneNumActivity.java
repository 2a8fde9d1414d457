/*
 * Lets a user move the account to a new phone number by entering the password, the new number and
 * a texted or spoken code. The code request and the final change both go through
 * CheckResultPresenter, which answers through the UpdateView callbacks: showCheckResult after a
 * code request and showUpdateResult after the change. The smsType field links a code request to
 * its result, since it is set just before each request and read when the answer arrives to pick
 * the countdown to start. Both timers are built in initEventAndData, so showCheckResult and
 * onDestroy depend on it having run.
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
import com.belvovel.dtpdoctor.mvp.view.UpdateView;
import com.belvovel.dtpdoctor.presenter.CheckResultPresenter;
import com.belvovel.dtpdoctor.util.EncryptUtils;
import com.belvovel.dtpdoctor.util.PhoneUtils;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.VoiceCodeCountDownTimer;
import com.belvovel.dtpdoctor.util.SmsCodeCountDownTimer;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

import java.util.HashMap;

public class ChangePhoneNumActivity extends BaseActivity<CheckResultPresenter> implements UpdateView{


    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R2.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R2.id.btn_get_smscode)
    TextView btnGetSmscode;
    @BindView(R2.id.et_input_smscode)
    EditText etInputSmscode;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    @BindView(R2.id.tv_count_voice)
    TextView tvCountVoice;
    /**
     * Countdowns for the spoken-code and texted-code buttons; both are built with the same
     * durations and both are stopped in onDestroy.
     */
    private VoiceCodeCountDownTimer voiceTimer;
    private SmsCodeCountDownTimer smsTimer; //倒计时

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initInject() {
        // onViewClicked and requestSmsCode call mPresenter, so it has to exist before any click
        // arrives.
        mPresenter = new CheckResultPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("修改手机号");

        // 60000 ms in total with a step of 1000 ms, which is sixty steps; each timer is given the
        // view it updates.
        smsTimer = new SmsCodeCountDownTimer(60000L, 1000L, btnGetSmscode);
        voiceTimer = new VoiceCodeCountDownTimer(this, 60000L, 1000L, tvCountVoice);

        // All three fields share the same watcher logic, so an edit in any of them can enable or
        // disable the confirm button.
        addInputWatcher(etInputPwd);
        addInputWatcher(etInputPhone);
        addInputWatcher(etInputSmscode);
    }

    private void addInputWatcher(EditText inputView) {
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field just edited decides the fast path. If that field is blank after
                // trimming, confirm is disabled at once; otherwise all three fields must be
                // non-blank. For example, with password and phone filled but the code empty,
                // typing in the phone field still leaves confirm disabled.
                String input = s.toString().trim();
                boolean hasInput = !TextUtils.isEmpty(input);
                if(hasInput) {
                    boolean clickAble = !TextUtils.isEmpty(etInputSmscode.getText().toString().trim())
                            && !TextUtils.isEmpty(etInputPwd.getText().toString().trim())
                            && !TextUtils.isEmpty(etInputPhone.getText().toString().trim());
                    tvSure.setEnabled(clickAble);
                } else {
                    tvSure.setEnabled(false);
                }

                // The edited field's underline shows only whether that field has text, whatever
                // the other two hold.
                UiHelper.setBottomLineEnabled(inputView, hasInput);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both countdowns once the screen is destroyed.
        smsTimer.cancel();
        voiceTimer.cancel();
    }

    /**
     * "1" for a texted code, "2" for a spoken one. It is written just before requestSmsCode and
     * read in showCheckResult, so a result is matched with the type of the most recent request.
     */
    private String smsType;
    @OnClick({R2.id.iv_title_back, R2.id.tv_sure, R2.id.btn_get_smscode, R2.id.tv_count_voice})
    public void onViewClicked(View view) {
        final String inputPhone = etInputPhone.getText().toString().trim();
        final String inputPwd = etInputPwd.getText().toString().trim();
        final String inputSms = etInputSmscode.getText().toString().trim();
        final String pwdEncrypted = EncryptUtils.encrypt(inputPwd);

        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_sure) {
            // Confirm requires every check to pass, and it sends the encrypted password, not the
            // plain one, along with the phone and code.
            if(validateInput(inputPhone, inputPwd, inputSms, false)) {
                mPresenter.updateCheck(inputPhone, inputSms, pwdEncrypted);
            }
        } else if (id == R.id.btn_get_smscode) {
            // Passing true checks only the phone, so a code can be requested while the password
            // and code fields are still empty.
            if(validateInput(inputPhone, inputPwd, inputSms, true)) {
                smsType = "1";
                requestSmsCode();
            }
        } else if (id == R.id.tv_count_voice) {
            if(validateInput(inputPhone, inputPwd, inputSms, true)) {
                // The spoken code is requested only when the user picks the dialog's second
                // button; the other buttons do nothing.
                StyledDialog.showAlertDialog(ChangePhoneNumActivity.this
                        , "", getString(R.string.to_call_phone), "不用了", "现在接听", "", false, true
                        , new DialogButtonListener() {
                            @Override
                            public void onSecond(DialogInterface dlg) {
                                smsType = "2";
                                requestSmsCode();
                            }

                            @Override
                            public void onFirst(DialogInterface dlg) {

                            }

                            @Override
                            public void onThird(DialogInterface dlg) {

                            }
                        });
            }
        }
    }

    @Override
    public void showCheckResult(BaseHttpResponse checkResult) {
        // A null result is ignored. Code 0 means the request succeeded: type "2" starts the voice
        // countdown, and any other type starts the texted countdown and shows a toast. A non-zero
        // code shows the server message if there is one.
        if(checkResult != null) {
            if(checkResult.getCode() == 0) {
                if("2".equals(smsType)) {
                    voiceTimer.start();
                } else {
                    smsTimer.start();
                    ToastUtil.showLong("验证码稍后会发送到您的手机");
                }
            } else if(!TextUtils.isEmpty(checkResult.getMsg())) {
                ToastUtil.showLong(checkResult.getMsg());
            }
        }
    }

    @Override
    public void showUpdateResult(BaseHttpResponse updateResult) {
        // Code 0 closes the screen; otherwise any server message is shown and the user stays on
        // the screen to retry.
        if(updateResult != null
                && updateResult.getCode() == 0) {
            finish();
        } else if(updateResult != null && !TextUtils.isEmpty(updateResult.getMsg())) {
            ToastUtil.showLong(updateResult.getMsg());
        }
    }

    private void requestSmsCode() {
        // The JSON body holds the current phone field, a fixed userType of "1" and the current
        // smsType, and it is sent under the named service method.
        HashMap<String, String> checkMap = new HashMap<>();
        checkMap.put("userPhone", etInputPhone.getText().toString().trim());
        checkMap.put("userType", "1");
        checkMap.put("smsType", smsType);
        String parm = JSON.toJSONString(checkMap);
        mPresenter.loadCheckResult("ddhy.user.doctor.modifyPhoneSmsCode", parm);
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty phone,
     * malformed phone, then, only when ambiguousPhone is false, empty password and empty code. For
     * example, a valid phone with ambiguousPhone true returns true even when both other fields are
     * blank.
     */
    private boolean validateInput(String inputPhone, String inputPwd, String inputSms, boolean ambiguousPhone) {
        if (TextUtils.isEmpty(inputPhone)) {
            ToastUtil.showLong("手机号为空，请填写手机号");
            return false;
        }
        if(!PhoneUtils.isPhoneNumber(inputPhone)) {
            ToastUtil.showLong("请输入正确的手机号");
            return false;
        }
        if (!ambiguousPhone && TextUtils.isEmpty(inputPwd)) {
            ToastUtil.showLong("请输入密码");
            return false;
        }
        if (!ambiguousPhone && TextUtils.isEmpty(inputSms)) {
            ToastUtil.showLong("请输入验证码");
            return false;
        }
        return true;
    }


}
