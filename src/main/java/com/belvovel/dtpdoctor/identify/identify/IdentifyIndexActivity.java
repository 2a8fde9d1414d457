/*
 * Index of the doctor's identity checks: on every resume it requests the audit status list, stores
 * each result by audit type and rewrites the matching status line's text and color. Tapping a line
 * looks up the stored result for that type and either shows a tip dialog when it is already
 * approved, or opens the rejection page or the upload page with the result attached. Real-name
 * status (type 5) sits on the first line and has its own flow to IdentifyRnAllowActivity.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.mvp.view.FaceVerifyView;
import com.belvovel.dtpdoctor.presenter.AuditPresenter2;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;
import com.belvovel.dtpdoctor.model.bean.OnFaceVerify;
import com.belvovel.dtpdoctor.util.DebugLog;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.HashMap;

/**
 * 描述：身份认证信息首页.
 *
 */
@Route(path = "/identify/IdentifyIndexActivity")
public class IdentifyIndexActivity extends BaseActivity<AuditPresenter2> implements FaceVerifyView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_status_1)
    TextView tvStatus1;
    @BindView(R2.id.tv_status_2)
    TextView tvStatus2;
    @BindView(R2.id.tv_status_3)
    TextView tvStatus3;
    @BindView(R2.id.tv_status_4)
    TextView tvStatus4;
    @BindView(R2.id.tv_status_5)
    TextView tvStatus5;

    /**
     * 认证（实名，医生执业证等）列表结果
     */
    private HashMap<Integer, OnAuditResult> auditResultMap = new HashMap<>();
    /**
     * Audit type to status line: types 1 to 4 map to tvStatus2 through tvStatus5 and type 5 (real
     * name) maps to tvStatus1, matching the click branches in onViewClicked.
     */
    private HashMap<Integer, TextView> statusViewMap = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_identity_index;
    }

    @Override
    protected void initEventAndData() {
        // A loading dialog is opened before the first status list is requested.
        LoadingDialog.show(this, "");
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("医师证件");

        statusViewMap.put(1, tvStatus2);
        statusViewMap.put(2, tvStatus3);
        statusViewMap.put(3, tvStatus4);
        statusViewMap.put(4, tvStatus5);
        statusViewMap.put(5, tvStatus1);
    }

    @Override
    protected void initInject() {
        mPresenter = new AuditPresenter2(mDataManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs in onResume rather than initEventAndData, so returning from an upload or rejection
        // page reloads the list and refreshes every status line.
        mPresenter.loadAudit("ddhy.user.doctor.listAuditStatus", "{}");
        DebugLog.logError("IdentifyIndexActivity","----------------->onResume");
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_status_1, R2.id.tv_status_2, R2.id.tv_status_3, R2.id.tv_status_4, R2.id.tv_status_5})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_back) {
            finish();
        } else if (viewId == R.id.tv_status_1) {
            //实名状态
            if (auditResultMap.get(5) == null) {
                // No result for type 5 yet (list not loaded or lacking it), so the tap is ignored.
                return;
            }
            // 如果状态已完善
            if (auditResultMap.get(5).auditShowStatus == 4) {
                // Status 4 is treated as approved, the same value updateStatusText shows as "已实名";
                // any other status opens the real-name page.
                CallDialogUtils.showTipDialog(IdentifyIndexActivity.this, "您已完成实名认证。如需调整，请联系工作人员");
            }else{
                readyGo(IdentifyRnAllowActivity.class);
            }

        } else if (viewId == R.id.tv_status_2) {
            // 执业证信息
            openAuditPage(1,"医生执业证");

        } else if (viewId == R.id.tv_status_3) {
            //医师资格证信息
            openAuditPage(2,"医师资格证");
        } else if (viewId == R.id.tv_status_4) {
            //职称证信息
            openAuditPage(3,"职称证");
        } else if (viewId == R.id.tv_status_5) {
            // 工牌
            openAuditPage(4,"工牌");
        }
    }

    /**
     * FaceVerifyView callbacks for face verification; this page leaves both empty.
     */
    @Override
    public void showContent(OnFaceVerify data) {

    }

    @Override
    public void showFaceRusult(OnFaceVerify result) {

    }

    @Override
    public void showContent(OnAudit data) {
        // Each result is stored under its auditType, so a later entry with the same type replaces
        // an earlier one; the map is never cleared, so a type absent from a newer response keeps
        // its previous result.
        if (data != null && data.result != null) {
            for (int i = 0; i < data.result.size(); i++) {
                auditResultMap.put(data.result.get(i).auditType, data.result.get(i));
                updateStatusText(data.result.get(i).auditType);
            }
        }
    }

    /**
     * 更新状态
     *
     * @param statusCode 认证类型
     */
    private void updateStatusText(int statusCode) {
        // Called right after the result was stored, so auditResultMap has an entry for statusCode
        // below; types with no status line (anything outside 1 to 5) stay stored but change no
        // text.
        if (statusViewMap.get(statusCode) == null) {
            return;
        }

        // Status 4 shows gray completed text ("已实名" for type 5, "已完善" otherwise), 3 shows red
        // reject text, 1 keeps the layout text, and any other value shows gray "审核中". Example:
        // type 2 with status 3 turns tvStatus3 red, and tapping it opens IdentFailedActivity.
        if (auditResultMap.get(statusCode).auditShowStatus == 4) {
            if (statusCode==5) {
                statusViewMap.get(statusCode).setText("已实名");
            }else{
                statusViewMap.get(statusCode).setText("已完善");
            }

            statusViewMap.get(statusCode).setTextColor(getResources().getColor(R.color.color_gray1));
        } else if (auditResultMap.get(statusCode).auditShowStatus == 3) {
            statusViewMap.get(statusCode).setText("审核不通过，请重新上传");
            statusViewMap.get(statusCode).setTextColor(getResources().getColor(R.color.color_FF4C4C));
        } else if(auditResultMap.get(statusCode).auditShowStatus == 1){
            // 状态为 1 时保持原有文字
        }else{
            statusViewMap.get(statusCode).setText("审核中");
            statusViewMap.get(statusCode).setTextColor(getResources().getColor(R.color.color_gray1));
        }
    }

    /**
     * Shared by the four credential lines: with no stored result the tap does nothing; status 4
     * shows a tip naming msg, status 3 opens IdentFailedActivity, and every other status,
     * including 1, opens IdentifyTwoActivity. Both pages receive the result under "upimg" and the
     * type as readyGo's third argument.
     */
    private void openAuditPage(int type,String msg) {
        if (auditResultMap.get(type) == null) {
            return;
        }

        // 如果状态已完善
        if (auditResultMap.get(type).auditShowStatus == 4) {
            CallDialogUtils.showTipDialog(IdentifyIndexActivity.this, "您的"+msg+"已通过审核。如需调整，请联系工作人员");
            // 审核不通过，请重新上传
        } else if (auditResultMap.get(type).auditShowStatus == 3) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("upimg", auditResultMap.get(type));
            readyGo(IdentFailedActivity.class, bundle, type);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("upimg", auditResultMap.get(type));
            readyGo(IdentifyTwoActivity.class, bundle, type);
        }
    }
}
