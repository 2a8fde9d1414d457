/*
 * Shows the outcome of face verification and lets the user leave or retry. When opened with a
 * bizId extra, it asks AuditPresenter2 for that result, and showFaceRusult shows the success panel
 * or the failure panel with the server's reason. Without a bizId it shows the count-exceeded
 * panel. A token response in showContent either switches to that panel or starts RPVerify again
 * and closes, and verifyListener then opens a fresh copy of this screen with the new bizId.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.mvp.view.FaceVerifyView;
import com.belvovel.dtpdoctor.presenter.AuditPresenter2;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnFaceVerify;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class IdentifyRnResultActivity extends BaseActivity<AuditPresenter2> implements FaceVerifyView {


    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.ident_rn_result1)
    View result_success;
    @BindView(R2.id.ident_rn_result2)
    View result_fail;
    @BindView(R2.id.tv_identify_result)
    TextView tvfailResult;
    @BindView(R2.id.ident_rn_result3)
    View result_count_out;


    boolean overLimit;
    OnFaceVerify.ResultBean faceVerifyResult;

    @Override
    protected int getLayout() {
        return R.layout.activity_ident_rn_result;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("实名认证");
        //带有bizId时请求认证结果，否则显示次数超限
        if (getIntent() != null && getIntent().getStringExtra("bizId") != null) {
            Map<String, String> params = new HashMap<>();
            params.put("bizId", getIntent().getStringExtra("bizId"));
            mPresenter.loadFaceVerifyResult("ddhy.user.doctor.faceVerifyResult", JSON.toJSONString(params));
        } else {
            result_count_out.setVisibility(View.VISIBLE);
            result_success.setVisibility(View.GONE);
            result_fail.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_back_left, R2.id.tv_finish, R2.id.tv_finish_3})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back and all three finish buttons do the same thing: open /my/MyScoreActivity through
        // ARouter, then close this screen.
        if (id == R.id.iv_title_back || id == R.id.tv_back_left || id == R.id.tv_finish
        || id==R.id.tv_finish_3) {
            ARouter.getInstance().build("/my/MyScoreActivity").navigation();
            finish();
        } else if (id == R.id.iv_reFace) {
            mPresenter.loadFaceVerifyContent("ddhy.user.doctor.faceVerifyToken", "{}");
        }
    }

    /**
     * 阿里人脸识别
     */
    RPEventListener verifyListener = new RPEventListener() {
        // Anything but AUDIT_NOT opens IdentifyRnResultActivity again with the new bizId. That new
        // instance of this screen then fetches the retry's result.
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
                    args.putString("bizId", IdentifyRnResultActivity.this.faceVerifyResult.bizId);
                    readyGo(IdentifyRnResultActivity.class, args);
                }
            }
        }
    };


    @Override
    protected void initInject() {
        mPresenter = new AuditPresenter2(mDataManager);
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * overLimit is checked after the update, so once it is set it wins over any stored token.
     * Otherwise verification starts only with a non-null bizToken, and this screen closes straight
     * after, leaving verifyListener to open the next one.
     */
    @Override
    public void showContent(OnFaceVerify onFaceVerify) {
        //人脸服务
        if (onFaceVerify != null) {
            if (onFaceVerify.code == 20010013) {
                overLimit = true;
            } else {
                if (onFaceVerify.result != null) {
                    faceVerifyResult = onFaceVerify.result;
                }
            }
        }

        if (overLimit) {
            result_count_out.setVisibility(View.VISIBLE);
            result_success.setVisibility(View.GONE);
            result_fail.setVisibility(View.GONE);
        } else {
            //如果faceVerifyResult不为空则人脸识别
            if (faceVerifyResult != null && faceVerifyResult.bizToken != null) {
                RPVerify.start(this, faceVerifyResult.bizToken, verifyListener);
                finish();
            }
        }
    }

    @Override
    public void showFaceRusult(OnFaceVerify onFaceVerify) {
        if (onFaceVerify != null) {
            if (onFaceVerify.result != null) {
                // "1" is the only value treated as success. Comparing from the literal means a
                // null verifyStatus lands in the failure panel instead of throwing.
                if ("1".equals(onFaceVerify.result.verifyStatus)) {
                    result_count_out.setVisibility(View.GONE);
                    result_success.setVisibility(View.VISIBLE);
                    result_fail.setVisibility(View.GONE);
                } else {
                    result_count_out.setVisibility(View.GONE);
                    result_success.setVisibility(View.GONE);
                    result_fail.setVisibility(View.VISIBLE);
                    // A null reason leaves tvfailResult with the text it already had.
                    if (onFaceVerify.result.reason != null) {
                        tvfailResult.setText(onFaceVerify.result.reason);
                    }
                }
            } else if (onFaceVerify.msg != null) {
                ToastUtil.showLong(onFaceVerify.msg);
                finish();
            }
        }
    }


    @Override
    public void showContent(OnAudit onAudit) {
    }
}
