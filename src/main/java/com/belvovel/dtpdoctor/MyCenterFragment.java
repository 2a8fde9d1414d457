/*
 * Shows the doctor's profile page, refreshed from stored preferences on every resume, and routes
 * its buttons to settings, help, phone, identity, score, fee and invite screens. The audit status
 * read from AppPrefs drives both which header layout is shown and whether gated actions open. Only
 * status 3 passes checkDoctorVerified. Only then are the fee row and score entry shown or hidden
 * by their switches. Views are bound by ButterKnife, and click ids are compared against R.id.
 */
package com.belvovel.dtpdoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.base.BaseFragment;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.my.AccountManagerActivity;
import com.belvovel.dtpdoctor.my.AddCostActivity;
import com.belvovel.dtpdoctor.my.MyScoreActivity;
import com.belvovel.dtpdoctor.my.R;
import com.belvovel.dtpdoctor.my.R2;
import com.belvovel.dtpdoctor.my.SettingActivity;
import com.belvovel.dtpdoctor.ui.other.QrInviteDoctorActivity;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

public class MyCenterFragment extends BaseFragment {
    @BindView(R2.id.iv_my_image)
    ImageView ivMyImage;
    @BindView(R2.id.tv_my_name)
    TextView tvMyName;
    @BindView(R2.id.tv_my_job)
    TextView tvMyJob;
    @BindView(R2.id.tv_my_office)
    TextView tvMyKs;
    @BindView(R2.id.tv_hospital)
    TextView tvHospital;
    @BindView(R2.id.iv_identifying)
    ImageView ivIdentifying;
    @BindView(R2.id.tv_my_info)
    ImageView tvMyInfo;
    @BindView(R2.id.iv_identifyed)
    TextView tvIdentifyed;

    @BindView(R2.id.tv_my_help_center)
    TextView tvMyHelpCenter;
    @BindView(R2.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R2.id.tv_account_manage)
    TextView tvAccountManage;
    @BindView(R2.id.tv_my_invite_doctor)
    TextView tvMyInviteDoctor;
    @BindView(R2.id.top_renzhen)
    LinearLayout unVerifyLayout;
    @BindView(R2.id.top_info)
    LinearLayout verifyLayout;

    @BindView(R2.id.tv_wenzhenfei)
    TextView tvWenZhenFei;

    @BindView(R2.id.rl_wenzhenfei)
    View viewWenzhenfei;

    @BindView(R2.id.tv_my_score)
    View viewScore;

    /**
     * Returns true only for audit status 3. Status 1 shows one dialog and every other status shows
     * another; in both cases the caller skips its action.
     */
    public boolean checkDoctorVerified() {
        if (AppPrefs.getAuditStatus() == 3) {
            return true;
        }
        if (AppPrefs.getAuditStatus() == 1) {
            CallDialogUtils.showUnverifiedDialog(mActivity);
        } else {
            CallDialogUtils.showVerifyRequiredDialog(mActivity);
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_center;
    }

    @Override
    public void initEventAndData() {
    }

    /**
     * refreshUserInfo runs first on every resume, so values saved while the page was away appear
     * when it returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        // For statuses other than 3, the fee row and score entry keep whatever visibility they
        // already had. A switch counts as on only when it equals the string "1", so null means
        // off.
        if (AppPrefs.getAuditStatus() == 3) {
            if ("1".equals(AppPrefs.getCostSwitch())) {
                viewWenzhenfei.setVisibility(View.VISIBLE);
            } else {
                viewWenzhenfei.setVisibility(View.GONE);
            }
            if ("1".equals(AppPrefs.getScoreSwitch())) {
                viewScore.setVisibility(View.VISIBLE);
            } else {
                viewScore.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R2.id.top_info, R2.id.iv_set, R2.id.iv_dnd, R2.id.tv_my_help_center, R2.id.tv_call_phone
            , R2.id.tv_to_identify, R2.id.tv_my_c1, R2.id.tv_my_c2, R2.id.tv_my_score, R2.id.tv_my_invite_doctor, R2.id.tv_account_manage})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids are matched with if/else on R.id rather than a switch, since resource ids in a
        // library module are not compile-time constants.
        if (id == R.id.top_info) {
            // The doctor index opens only for status 3; any other status ignores the tap without
            // showing a dialog.
            if (AppPrefs.getAuditStatus() == 3) {
                ARouter.getInstance().build("/identify/DoctorIndexActivity").navigation();
            }
        } else if (id == R.id.iv_set) {
            // Request code 112 is used for the settings screen, and 111 below for the fee screen.
            readyGoForResult(SettingActivity.class, 112, null);
        } else if (id == R.id.iv_dnd) {
            // 免打扰按钮不做处理
        } else if (id == R.id.tv_my_help_center) {
            WebViewActivity.lunch(mActivity, WebUrls.userManualUrl, "使用手册");
        } else if (id == R.id.tv_call_phone) {
            CallDialogUtils.showCallPhoneDialog(getActivity(), AppPrefs.getDoctorHelpPhone());
        } else if (id == R.id.tv_to_identify) {
            RouteNavigator.toIdentify();
        } else if (id == R.id.tv_my_score) {
            if (checkDoctorVerified()) {
                readyGo(MyScoreActivity.class);
            }
        } else if (id == R.id.tv_my_c1) {
            if (checkDoctorVerified()) {
                ARouter.getInstance().build("/identify/IdentifyIndexActivity").navigation();
            }
        } else if (id == R.id.tv_my_c2) {
            if (checkDoctorVerified()) {
                Bundle bundle = new Bundle();
                // The currently shown fee text is passed under the key "hosname" only when it is
                // non-empty; refreshUserInfo fills that text with the fee in whole units.
                if (!TextUtils.isEmpty(tvWenZhenFei.getText().toString())) {
                    bundle.putString("hosname", tvWenZhenFei.getText().toString());
                }
                readyGoForResult(AddCostActivity.class, 111, bundle);
            }
        } else if (id == R.id.tv_my_invite_doctor) {
            if (checkDoctorVerified()) {
                // Opens the invite screen with the fixed argument "6".
                QrInviteDoctorActivity.lunch(getActivity(), "6");
            }
        } else if (id == R.id.tv_account_manage) {
            // Account management opens without the verification check, like settings and help.
            readyGo(AccountManagerActivity.class);
        }
    }

    /**
     * Updates the page from AppPrefs in two independent try blocks. An exception in the status
     * layout part is logged, and the profile fields are still filled.
     */
    private void refreshUserInfo() {
        try {
            // Status 1 shows the unverified header, while 2 and 3 show the verified header and
            // differ in which badge views appear. Any other value changes nothing.
            switch (AppPrefs.getAuditStatus()) {
                case 1:
                    unVerifyLayout.setVisibility(View.VISIBLE);
                    verifyLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    if (unVerifyLayout != null) {
                        unVerifyLayout.setVisibility(View.GONE);
                    }
                    if (verifyLayout != null) {
                        verifyLayout.setVisibility(View.VISIBLE);
                    }
                    if (tvIdentifyed != null) {
                        tvIdentifyed.setVisibility(View.GONE);
                    }
                    if (ivIdentifying != null) {
                        ivIdentifying.setVisibility(View.VISIBLE);
                    }
                    if (tvMyInfo != null) {
                        tvMyInfo.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    unVerifyLayout.setVisibility(View.GONE);
                    verifyLayout.setVisibility(View.VISIBLE);
                    tvIdentifyed.setVisibility(View.VISIBLE);
                    ivIdentifying.setVisibility(View.GONE);
                    tvMyInfo.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        try {
            if (tvCallPhone != null) {
                tvCallPhone.setText(AppPrefs.getDoctorHelpPhone());
            }
            DoctorInfo mUserInfo;
            // Profile fields are filled only when stored DoctorInfo exists and the avatar view is
            // bound; otherwise the views keep their previous contents.
            if (AppPrefs.getDoctorInfo() != null) {
                mUserInfo = AppPrefs.getDoctorInfo();
                // Sex 1 selects the male drawable and any other value the female one. The drawable
                // is passed to the loader along with the head image URL.
                int imgRes = mUserInfo.sex == 1 ?
                        R.drawable.img_doctor_male : R.drawable.img_doctor_female;
                if (ivMyImage != null) {
                    ImageLoader2.loadImageWithRes(AppHolder.getApplication(), mUserInfo.headImg, ivMyImage, imgRes);
                    if (mUserInfo.name != null && !TextUtils.isEmpty(mUserInfo.name)) {
                        // Only the first character is shown, followed by "*"; e.g. "Abc" displays
                        // as "A*".
                        String name = mUserInfo.name.substring(0, 1);
                        tvMyName.setText(name + "*");
                    }
                    // Title, department and hospital are each hidden when null; an empty string
                    // still shows the view, with no text.
                    if (mUserInfo.titleName != null) {
                        tvMyJob.setVisibility(View.VISIBLE);
                        tvMyJob.setText(mUserInfo.titleName);
                    } else {
                        tvMyJob.setVisibility(View.GONE);
                    }
                    if (mUserInfo.departmentName != null) {
                        tvMyKs.setVisibility(View.VISIBLE);
                        tvMyKs.setText(mUserInfo.departmentName);
                    } else {
                        tvMyKs.setVisibility(View.GONE);
                    }
                    if (mUserInfo.hospitalName != null) {
                        tvHospital.setVisibility(View.VISIBLE);
                        tvHospital.setText(mUserInfo.hospitalName);
                    } else {
                        tvHospital.setVisibility(View.GONE);
                    }
                    // askFee is divided by 100 and truncated to a whole number, e.g. 1250 becomes
                    // 12.5 and then "12".
                    tvWenZhenFei.setText((int) (mUserInfo.askFee / 100.0F) + "");
                }
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        Logs.info(Logs.LogType.OTHER, "MyCenterFragment onVisibleChanged=" + visible);
    }
}
