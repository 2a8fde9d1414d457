/*
 * Shows the signed-in doctor's profile page and the review state of four editable items, and can
 * jump straight to the edit screen for an item whose review failed. initEventAndData fills the
 * header from the profile cached in AppPrefs and registers one status label per audit type.
 * loadDoctorInfo is called on the presenter from onStart when the intent carries an "auditType"
 * extra, and from onResume otherwise. Its result arrives in showContent, which caches the profile,
 * records each audit result in auditResultMap and relabels the matching row. The click handler
 * then reads auditResultMap to pass a row's audit result to that row's edit screen.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;
import com.belvovel.dtpdoctor.mvp.view.DoctorView;
import com.belvovel.dtpdoctor.presenter.DoctorInfoPresenter2;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;

/*
 * 医生主页
 * */
@Route(path = "/identify/DoctorIndexActivity")
public class DoctorIndexActivity extends BaseActivity<DoctorInfoPresenter2> implements DoctorView {

    @BindView(R2.id.iv_title_back)
        ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
        TextView tvTitleName;

        @BindView(R2.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R2.id.tv_doctor_sex)
        TextView tvDoctorSex;
        @BindView(R2.id.tv_hos_name)
        TextView tvDoctorHospital;
        @BindView(R2.id.tv_doc_level)
        TextView tvDoctorOffice;
        @BindView(R2.id.tv_doc_city)
        TextView tvDoctorJob;
        @BindView(R2.id.tv_call_phone)
        TextView tvContactAssistant;
        @BindView(R2.id.tv_head)
        TextView tvHead;
        @BindView(R2.id.tv_doctor_good_at)
        TextView tvGoodAt;
        @BindView(R2.id.tv_doctor_info)
        TextView tvIntroduction;
        @BindView(R2.id.tv_doctor_sign)
        TextView tvSign;

    /**
     * Audit results keyed by audit type, filled by showContent. A type not yet received maps to
     * null, so a row clicked before data arrives passes a null "upimg" extra.
     */
    private HashMap<Integer,OnAuditResult> auditResultMap=new HashMap<>();
    /**
     * Audit type to status label, filled only in initEventAndData. Types without an entry are
     * skipped by updateAuditStatus.
     */
    private HashMap<Integer,TextView> textViewMap=new HashMap<>();

    /**
     * True while the screen was opened with an "auditType" extra. onStart sets it before onResume
     * runs, and onPause clears it, so onStart and onResume never both load the profile in one
     * start/resume pass.
     */
    private boolean auditMode=false;


    @Override
    protected int getLayout() {
        return R.layout.activity_doctor_index;
    }

    @Override
    protected void initEventAndData() {
        // When audit mode is already on, the header and textViewMap are left untouched, and status
        // labels then stay as they are.
        if (auditMode==true){
            return;
        }
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("医生主页");

        //数据渲染
        try {
            if (AppPrefs.getDoctorInfo()!=null){
                DoctorInfo info= AppPrefs.getDoctorInfo();
                // Masks all but the first character, e.g. a three-character name is shown as its
                // first character followed by "*".
                if (info.name!=null&&!TextUtils.isEmpty(info.name)){
                    tvDoctorName.setText(info.name.substring(0,1)+"*");
                }
                // A sex value of 1 shows the male label, and any other value shows the female
                // label.
                tvDoctorSex.setText(info.sex==1?"男":"女");
                tvDoctorHospital.setText(info.hospitalName);
                tvDoctorOffice.setText(info.departmentName);
                tvDoctorJob.setText(info.titleName);
                tvContactAssistant.setText(AppPrefs.getDoctorHelpPhone());
            }
        }catch (Exception e){e.printStackTrace();}

        // Audit types 6 to 9 are the avatar, signature, specialty and introduction rows. The same
        // numbers are used in the click handler and showContent.
        textViewMap.put(6,tvHead);
        textViewMap.put(7,tvSign);
        textViewMap.put(8,tvGoodAt);
        textViewMap.put(9,tvIntroduction);

    }

    @Override
    protected void initInject() {
        mPresenter=new DoctorInfoPresenter2(mDataManager);
    }

    @Override
    protected void onPause() {
        super.onPause();
        auditMode=false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // In audit mode onStart has already requested the profile, so this second request is
        // skipped.
        if (auditMode==false) {
            mPresenter.loadDoctorInfo();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getIntent()!=null&&getIntent().getStringExtra("auditType")!=null){
            auditMode=true;
            // The loading dialog is closed after a fixed 500 ms by a Handler, whether or not the
            // profile load has finished by then.
            LoadingDialog.show(this, "", true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.dismiss();
                }
            }, 500);
            mPresenter.loadDoctorInfo();
        }
    }

    @OnClick({R2.id.tv_call_phone,R2.id.iv_title_back,R2.id.tv_head,R2.id.tv_doctor_good_at,R2.id.tv_doctor_info,R2.id.tv_doctor_sign})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.tv_call_phone) {
            CallDialogUtils.showCallDialog(this, AppPrefs.getDoctorHelpPhone());
        }else if (view.getId()==R.id.iv_title_back){
            finish();
        }else if (view.getId()==R.id.tv_head){
            Bundle bundle=new Bundle();
            // Passes the stored audit result for the row under "upimg", and the edit screen
            // receives it as a Serializable extra.
            bundle.putSerializable("upimg", auditResultMap.get(6));
            readyGo(AddHeadActivity.class,bundle);
        }else if (view.getId()==R.id.tv_doctor_sign){
            Bundle bundle=new Bundle();
            bundle.putSerializable("upimg", auditResultMap.get(7));
            readyGo(AddDarwSignActivity.class,bundle);
        }else if (view.getId()==R.id.tv_doctor_good_at){
            Bundle bundle=new Bundle();
            bundle.putSerializable("upimg", auditResultMap.get(8));
            readyGo(AddGoodAtActivity.class, bundle);
        }else if (view.getId()==R.id.tv_doctor_info){
            Bundle bundle=new Bundle();
            bundle.putSerializable("upimg", auditResultMap.get(9));
            readyGo(AddGoodAtActivity.class, bundle);
        }
    }

    @Override
    public void showContent(DoctorInfo doctorInfo) {
        if (doctorInfo == null) {
            return;
        }
        // Caches the fresh profile first, so later AppPrefs.getDoctorInfo calls see the server
        // data.
        AppPrefs.saveUserInfo(doctorInfo);
        if (doctorInfo!=null&&(doctorInfo.dataAuditVOList!=null)&&(doctorInfo.dataAuditVOList.size()>0)){
            List<OnAuditResult> tempInfo=doctorInfo.dataAuditVOList;
            for (int i=0;i<tempInfo.size();i++){
                // If the list holds the same audit type twice, the later entry overwrites the
                // earlier one in the map.
                int auditType=tempInfo.get(i).auditType;
                auditResultMap.put(auditType,tempInfo.get(i));
                updateAuditStatus(auditType);
            }
        }

        //跳转再次编辑

        try {if (getIntent()!=null&&getIntent().getStringExtra("auditType")!=null) {
            // Example: extra "7" parses to 7 and selects the signature row. Non-numeric text, or a
            // type missing from auditResultMap, throws and ends in the catch below.
            int auditType = Integer.parseInt(getIntent().getStringExtra("auditType"));
            int auditStatus = auditResultMap.get(auditType).auditShowStatus;
            // Only status 3 (review rejected) redirects. For type 7, tvSign.performClick opens
            // AddDarwSignActivity through onViewClicked, and this page then finishes with a custom
            // transition, so going back skips it.
            if (auditStatus == 3) {
                switch (auditType) {
                    case 6:
                        tvHead.performClick();
                        overridePendingTransition(R.anim.anim_in, R.anim.anim_right_out_1000);
                        finish();
                        break;
                    case 7:
                        tvSign.performClick();
                        overridePendingTransition(R.anim.anim_in, R.anim.anim_right_out_1000);
                        finish();
                        break;
                    case 8:
                        tvGoodAt.performClick();
                        overridePendingTransition(R.anim.anim_in, R.anim.anim_right_out_1000);
                        finish();
                        break;
                    case 9:
                        tvIntroduction.performClick();
                        overridePendingTransition(R.anim.anim_in, R.anim.anim_right_out_1000);
                        finish();
                        break;
                }
            }
        }}catch (Exception e){
            // Parse or lookup failures are logged, and the page stays open showing the labels
            // already set.
            Logs.error(Logs.LogType.OTHER,e);
        }
    }

    /**
     * Restyles one row's label from its stored audit status. It must run after auditResultMap
     * holds that type, which showContent guarantees by putting the entry before calling it.
     */
    private void updateAuditStatus(int auditType){
        if (textViewMap.get(auditType)==null){
            return;
        }

        TextView textView=textViewMap.get(auditType);
        int status=auditResultMap.get(auditType).auditShowStatus;
        // Status 2 shows "under review" and 4 shows "completed", both in grey. Status 3 shows
        // "rejected, resubmit" in red. Any other value, e.g. 0 or 1, shows "to complete" in blue.
        switch (status){
            case 2:
                textView.setText("审核中");
                textView.setTextColor(getResources().getColor(R.color.color_6F7985));
                break;
            case 4:
                textView.setText("已完善");
                textView.setTextColor(getResources().getColor(R.color.color_6F7985));
                break;
            case 3:
                textView.setText("审核不通过，重新提交");
                textView.setTextColor(getResources().getColor(R.color.color_FF4C4C));
                break;
            default:
                textView.setText("去完善");
                textView.setTextColor(getResources().getColor(R.color.color_blue));
                break;
        }


    }
}
