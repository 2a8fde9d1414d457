/*
 * Shows the real-name verification consent screen and starts face verification from it. On start
 * it fills the title and rule lines, and asks AuditPresenter2 for a face-verify token. The answer
 * arrives in showContent, which either sets overLimit or stores the token in faceVerifyResult.
 * Tapping the consent button asks for camera permission, then startFaceVerify either shows a limit
 * dialog or passes bizToken to RPVerify.start and closes this screen. When verification ends,
 * verifyListener opens IdentifyRnResultActivity with the stored bizId, so both steps depend on
 * showContent having run first.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.mvp.view.FaceVerifyView;
import com.belvovel.dtpdoctor.presenter.AuditPresenter2;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnFaceVerify;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.PermissionUtils;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

@Route(path = "/identify/IdentifyRnAllowActivity")
public class IdentifyRnAllowActivity extends BaseActivity<AuditPresenter2> implements FaceVerifyView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_rule_1)
    TextView tvRule1;
    @BindView(R2.id.tv_rule_2)
    TextView tvRule2;
    @BindView(R2.id.tv_rule_3)
    TextView tvRule3;
    @BindView(R2.id.tv_explain_)
    TextView tvExplain;
    @BindView(R2.id.tv_allow)
    TextView tvAllow;

    /**
     * Set to true by showContent when the token request answers with code 20010013. Nothing in
     * this class sets it back, and while it is true startFaceVerify shows the limit dialog instead
     * of verifying.
     */
    boolean overLimit;


    /**
     * Token response kept from showContent: bizToken starts RPVerify and bizId is handed to the
     * result screen. It stays null until that response arrives, and both uses skip their work
     * while it is null.
     */
    OnFaceVerify.ResultBean faceVerifyResult;

    @Override
    protected int getLayout() {
        return R.layout.activity_ident_allow;
    }


    /**
     * 阿里人脸识别
     */
    RPEventListener verifyListener = new RPEventListener() {
        // Called by RPVerify when verification ends. Each outcome is only logged here. For any
        // result other than AUDIT_NOT, pass and fail alike, it opens IdentifyRnResultActivity with
        // bizId so the verdict is fetched there. AUDIT_NOT opens nothing.
        @Override
        public void onFinish(RPResult auditResult, String code, String msg) {
            Logs.info(Logs.LogType.OTHER, "RPVerify", "auditResult=" + auditResult);
            if (auditResult == RPResult.AUDIT_PASS) {
                Logs.info(Logs.LogType.OTHER, "RPVerify", "认证通过");
            } else if (auditResult == RPResult.AUDIT_FAIL) {
                Logs.info(Logs.LogType.OTHER, "RPVerify", "认证不通过");
            } else if (auditResult == RPResult.AUDIT_NOT) {
                Logs.info(Logs.LogType.OTHER, "RPVerify", "未认证，具体原因可通过code来区分（code取值参见错误码说明）code=" + code);
            }
            if (auditResult != RPResult.AUDIT_NOT) {
                if (faceVerifyResult != null && faceVerifyResult.bizId != null) {
                    Bundle args = new Bundle();
                    args.putString("bizId", IdentifyRnAllowActivity.this.faceVerifyResult.bizId);
                    readyGo(IdentifyRnResultActivity.class, args);
                }
            }
        }
    };

    /**
     * RPVerify.init runs here, ahead of any start call. The token request sends an empty JSON
     * object and its answer comes back through showContent, so a tap before then finds
     * faceVerifyResult still null.
     */
    @Override
    protected void initEventAndData() {
        RPVerify.init(this);
        tvTitleName.setText("实名认证");
        ivTitleBack.setVisibility(View.VISIBLE);
        bindRule1(tvRule1);
        bindRule2(tvRule2);
        bindRule3(tvRule3);
        bindExplain(tvExplain);
        //请求人脸识别token
        mPresenter.loadFaceVerifyContent("ddhy.user.doctor.faceVerifyToken", "{}");
    }

    /**
     * Back only closes the screen. The consent button asks for CAMERA and runs startFaceVerify
     * only from the allowed callback.
     */
    @OnClick({R2.id.tv_allow, R2.id.iv_title_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_allow) {
            //获取相机权限
            String[] permissions = {Manifest.permission.CAMERA};
            PermissionUtils.requestPermission(new PermissionUtils.AllowedCallback() {
                @Override
                public void allowed() {
                    startFaceVerify();
                }
            }, mContext, permissions);
        }
    }

    /**
     * When overLimit is set it shows a one-button alert whose button closes the screen. Otherwise
     * it needs a non-null bizToken, so a tap before the token response arrives, or after one with
     * no result, does nothing. Any exception is logged instead of reaching the click handler.
     */
    private void startFaceVerify() {
        try {
            if (overLimit) {
                //提示弹窗
                StyledDialog.showAlertDialog(mContext, "", "您已超过当日验证次数，建议明日再来重新实名！", "知道了", "", "", false, true, new DialogButtonListener() {
                    @Override
                    public void onFirst(DialogInterface dialog) {
                        finish();
                    }

                    @Override
                    public void onSecond(DialogInterface dialog) {

                    }

                    @Override
                    public void onThird(DialogInterface dialog) {

                    }
                });
            } else {
                //人脸识别
                if (faceVerifyResult != null && faceVerifyResult.bizToken != null) {
                    RPVerify.start(this, faceVerifyResult.bizToken, verifyListener);
                    // The screen closes right after starting verification. The anonymous
                    // verifyListener still refers to this activity and calls readyGo on it when
                    // RPVerify reports back.
                    finish();
                }
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    private void bindRule1(TextView tvRule1) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The span range 2 to 17 is tied to this text. Index 2 is 《, the nine-character title
        // fills 3 to 11, （试行） fills 12 to 15 and 》 is 16, so the exclusive end 17 covers 《…》
        // exactly. Changing the text means recounting these offsets.
        spannableString.append("1.《互联网诊疗管理办法（试行）》第十四条规定：医疗机构应当对开展互联网诊疗活动的医务人员进行电子实名认证。 ");
        //添加《互联网诊疗管理办法（试行）》部分可点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webview_url", WebUrls.diagnoseManagementUrl);
                intent.putExtra("webview_title", "互联网诊疗管理办法");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_blue));
                ds.setUnderlineText(false);
            }
        }, 2, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches to the ClickableSpan. Without it the span is drawn but
        // taps do nothing.
        tvRule1.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule1.setText(spannableString);
    }

    private void bindRule2(TextView tvRule2) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // This title is also nine characters followed by （试行）, so the same range of 2 to 17 covers
        // 《…》.
        spannableString.append("2.《互联网医院管理办法（试行）》第十六条规定：在互联网医院提供医疗服务的医师，互联网医院应当对医务人员进行电子实名认证。 ");
        //添加《互联网医院管理办法（试行）》点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webview_url", WebUrls.hospitalManagementUrl);
                intent.putExtra("webview_title", "互联网医院管理办法");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_blue));
                ds.setUnderlineText(false);
            }
        }, 2, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRule2.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule2.setText(spannableString);
    }

    private void bindRule3(TextView tvRule3) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The twelve-character title fills 3 to 14, （试行） fills 15 to 18 and 》 is 19, hence the end
        // offset of 20.
        spannableString.append("3.《医师多点执业管理暂行办法（试行）》第四条第二点规定：医生进行多点执业，应当提交居民身份证。");
        //添加《医师多点执业管理暂行办法（试行）》点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webview_url", WebUrls.practiceMoreUrl);
                intent.putExtra("webview_title", "医师多点执业管理暂行办法");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_blue));
                ds.setUnderlineText(false);
            }
        }, 2, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRule3.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule3.setText(spannableString);
    }

    private void bindExplain(TextView tvExplain) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("点击“同意并开始认证”则表示本人同意我们根据以上方式和目的收集、使用及存储您提供的本人身份材料、面部特征等信息用于实人认证。");
        //“同意并开始认证”文字样式
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3F4D5C"));
        // 2 to 10 is the quoted phrase with its quote marks (“ at 2, seven characters, ” at 10),
        // so the end of 11 colours just that phrase.
        spannableString.setSpan(foregroundColorSpan, 2, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvExplain.setText(spannableString);
    }

    /**
     * Creates the presenter that initEventAndData uses for the token request, so it must be
     * assigned before that runs.
     */
    @Override
    protected void initInject() {
        mPresenter = new AuditPresenter2(mDataManager);
    }

    /**
     * Code 20010013 only sets overLimit and leaves faceVerifyResult as it was. Any other code
     * stores result when it is non-null, so a response with a null result keeps the earlier value.
     * A null response changes nothing.
     */
    @Override
    public void showContent(OnFaceVerify onFaceVerify) {
        if (onFaceVerify != null) {
            if (onFaceVerify.code == 20010013) {
                overLimit = true;
            } else {
                if (onFaceVerify.result != null) {
                    faceVerifyResult = onFaceVerify.result;
                }
            }
        }
    }

    /**
     * Left empty because this screen never requests the verification result.
     */
    @Override
    public void showFaceRusult(OnFaceVerify onFaceVerify) {
    }


    /**
     * 未实现
     */
    @Override
    public void showContent(OnAudit onAudit) {

    }
}
