/*
 * Second login step for a doctor: it shows the phone number passed in, runs the resend countdowns,
 * and logs in once the full verification code is typed. The code input's completion callback sends
 * the code, the phone and a user type as JSON to the presenter. showLOR then stores the session
 * and asks for doctor info, and saveDoctorData stores that info and opens the main screen. Resend
 * taps set smsType before calling sendSmsCode, and setSmsCodeStatus reads it back when the reply
 * comes to pick which countdown to restart, so the two must keep that order.
 */
package com.belvovel.dtpdoctor.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.presenter.LoginPresenter;
import com.belvovel.dtpdoctor.mvp.view.LoginView;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ResendCodeCountDownTimer;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.VoiceCodeCountDownTimer;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.widget.SeparatedEditText;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 登录
 */
public class LoginTwoActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R2.id.iv_login_close)
    ImageView ivLoginClose;
    @BindView(R2.id.tv_phone)
    TextView tvToWho;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_count_voice)
    TextView tvCountVoice;
    @BindView(R2.id.re_tips)
    TextView tvReTips;
    @BindView(R2.id.edit_underline)
    SeparatedEditText underline;

    /**
     * Created in initEventAndData with a 60000 ms span and a 1000 ms tick, driving tvCount;
     * voiceTimer does the same for tvCountVoice.
     */
    private ResendCodeCountDownTimer smsTimer;//短信定时器
    private VoiceCodeCountDownTimer voiceTimer;//语音定时器

    /**
     * Stays empty unless the PHONE extra is present; it is sent as userPhone on login and as the
     * target number when a code is requested.
     */
    private String phone = "";
    /**
     * Set to "1" for the text-message link and "2" for the voice dialog just before each send
     * request, and read in setSmsCodeStatus when the reply arrives.
     */
    private String smsType;
    /**
     * Opens the screen without a phone number, the same as start(context, false).
     */
    public static void start(Context context) {
        start(context, false);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance and drops the activities above it;
     * code is compared in initEventAndData to decide whether the re-tip line shows.
     */
    public static void start(Context context, String phone,int code) {
        Intent intent = new Intent(context, LoginTwoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("PHONE", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Passes only KICK_OUT, so phone stays empty and the tip line is hidden because code falls
     * back to 0.
     */
    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginTwoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("KICK_OUT", kickOut);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_two;
    }

    @Override
    protected void initEventAndData() {
        if (getIntent()!=null){
            if (getIntent().getStringExtra("PHONE")!=null){
                phone = getIntent().getStringExtra("PHONE");
                // Splits the number 3-4-rest: for 12345678901 the first insert gives "123
                // 45678901" and the second, at index 8, gives "123 4567 8901"; a number shorter
                // than 7 characters makes insert throw.
                tvToWho.setText(new StringBuilder(phone).insert(3, " ").insert(8, " ").toString());
            }
            // A missing code extra reads as 0, so the tip line shows only when the caller passed
            // exactly 20020000.
            if (20020000 == getIntent().getIntExtra("code",0)){
                tvReTips.setVisibility(View.VISIBLE);
            }else {
                tvReTips.setVisibility(View.GONE);
            }
        }
        // 监听输入变化
        underline.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void onChanged(CharSequence content) {

            }

            @Override
            public void onComplete(CharSequence content) {// 输入完成后登录
                // Runs each time the separated input is full, so every completion sends a new
                // login request, with userType always "1".
                Map<String,String> data = new HashMap<>();
                data.put("smsCode",content.toString());
                data.put("userPhone",phone);
                data.put("userType","1");
                String params = com.alibaba.fastjson.JSON.toJSONString(data);
                mPresenter.loadLoginResult("ddhy.user.doctor.loginOrRegist",params);
            }
        });
        // Only the SMS countdown starts here, with no send request from this screen; the voice
        // countdown starts only after a successful voice request.
        smsTimer = new ResendCodeCountDownTimer(this, 60000, 1000, tvCount);
        voiceTimer = new VoiceCodeCountDownTimer(this, 60000, 1000, tvCountVoice);
        //默认开始短信倒计时
        smsTimer.start();
    }

    @Override
    protected void initInject() {
        mPresenter = new LoginPresenter(mDataManager);
    }

    /**
     * Stops both countdowns so they no longer tick against this activity's views once it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsTimer.cancel();
        voiceTimer.cancel();
    }

    @Override
    public void showContent(LoginBean o) {

    }

    //点击事件处理
    @OnClick({R2.id.iv_login_close, R2.id.tv_count,R2.id.tv_count_voice})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_login_close) {//登录界面关闭时的处理
            finish();
        } else if (viewId == R.id.tv_count) {//获取短信验证码
            smsType = "1";
            sendSmsCode();
        } else if (viewId == R.id.tv_count_voice) {// 电话验证码
            // Only the second button sets smsType to "2" and sends a request; the other two
            // buttons do nothing here.
            StyledDialog.showAlertDialog(this, "",
                    getString(R.string.to_call_phone),
                    "不用了", "现在接听", "", false, true, new DialogButtonListener() {

                        @Override
                        public void onFirst(DialogInterface dialog) {

                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {
                            smsType = "2";
                            sendSmsCode();
                        }

                        @Override
                        public void onThird(DialogInterface dialog) {

                        }
                    });
        }
    }

    //保存医生信息
    @Override
    public void saveDoctorData(DoctorInfo doctorInfo) {
        // User info is saved even when null, but moving to the main screen and finishing happen
        // only for a non-null DoctorInfo.
        AppPrefs.saveUserInfo(doctorInfo);
        if (doctorInfo != null) {
            RouteNavigator.toMain();
            finish();
        }
    }

    public void setCheckStatus(CheckM checkM) {
        // Treats a missing response and a missing nextCode alike as a wrong code and shows a
        // toast; otherwise nothing happens.
        if (checkM == null || checkM.nextCode == null){

            ToastUtil.showLong("验证码不正确");
        }
    }

    @Override
    public void setSmsCodeStatus(BaseHttpResponse response) {
        // On code 0 it restarts the countdown that matches the last smsType, with a toast only for
        // SMS. Any other code shows the server message unless the code is 20010001 or the message
        // is empty. A null response is ignored.
        if (response != null) {
            if (response.getCode() == 0){
                if ("2".equals(smsType)){
                    voiceTimer.start();
                }else {
                    smsTimer.start();
                    ToastUtil.showLong("验证码稍后会发送到您的手机");
                }
            }else {
                if (20010001 != response.getCode()){
                    if (!TextUtils.isEmpty(response.getMsg()))
                        ToastUtil.showLong(response.getMsg());
                }

            }
        }
    }


    @Override
    public void showLOR(LoginBean loginBean) {
        // Stores the session first and calls UiHelper.loginIm only when AppConfig.agreementEnabled
        // is set. It then records isCode and the phone in PreferenceCache before asking the
        // presenter for doctor info; a null result leaves the screen unchanged.
        if (loginBean != null) {//登录成功保存登录状态
            AppPrefs.saveLoginState(loginBean);
            if (AppConfig.agreementEnabled){
                UiHelper.loginIm(null);
            }
            ToastUtil.showLong("登录成功");
            //保存验证码登录状态
            PreferenceCache.putBoolean("isCode",true);
            PreferenceCache.putString("login_phone",phone);
            //加载医生信息
            mPresenter.loadDoctorInfo();
        }
    }

    /**
     * Uses the current phone and smsType, so callers must set smsType first.
     */
    private void sendSmsCode() {
        mPresenter.sendSmsCode("ddhy.user.doctor.loginOrRegistSms", phone,smsType);
    }
}
