/*
 * Shows one patient's detail screen. When opened with a "patientId" extra, it asks
 * ConsultPresenter for the patient data and the latest inquiry status. The presenter answers
 * through showPatientData and showInquiryLast, which fill the header, build the three-tab pager
 * and set the call button's label. That label later decides whether a click sends a follow-up
 * inquiry request or opens IM chat directly. Editing groups returns under request code 108, which
 * sets groupChanged and fetches the data again, so the header refreshes but the pager is not
 * rebuilt.
 */
package com.belvovel.dtpdoctor.patient;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.PatientDataView;
import com.belvovel.dtpdoctor.mvp.view.PatientListView2;
import com.belvovel.dtpdoctor.presenter.ConsultPresenter;
import com.belvovel.dtpdoctor.presenter.PatientListPresenter2;
import com.belvovel.dtpdoctor.model.adapter.FragmentListPagerAdapter;
import com.belvovel.dtpdoctor.model.bean.GroupBean;
import com.belvovel.dtpdoctor.model.bean.InquiryByPatient;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.model.bean.PatientProfile;
import com.belvovel.dtpdoctor.patient.fragment.HistoryRxFragment;
import com.belvovel.dtpdoctor.patient.fragment.PatientDetailsFragment;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：患者信息
 */

@Route(path = "/patient/PatientInfoActivity")
public class PatientInfoActivity extends BaseActivity<ConsultPresenter> implements PatientDataView, PatientListView2 {

    /**
     * Overwritten in initEventAndData from the "is_from_message" extra; when true, a successful
     * follow-up inquiry closes this screen with RESULT_OK instead of opening chat.
     */
    @Autowired()
    public boolean isFromIMPopWindow;
    /**
     * Replaced by the "patientId" intent extra, which is null when the extra is absent; in that
     * case no data is requested.
     */
    @Autowired()
    public String patientId = "";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_is_notice)
    TextView tvIsNotice;
    @BindView(R.id.complete_patient)
    RelativeLayout completePatient;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    XViewPager mViewPager;
    @BindView(R.id.call_patient)
    TextView callPatient;
    @BindView(R.id.complete_info)
    TextView tvGroupName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.ll_invite)
    View llInvite;
    /**
     * A second presenter, used only for the invite request; it is attached in initInject and
     * detached in onDestroy, separately from mPresenter.
     */
    private PatientListPresenter2 patientPresenter;
    /**
     * Holds the latest bean from showPatientData and stays null until the first response arrives;
     * the click handlers read it.
     */
    private PatientBean patient;

    /**
     * Updated only when a response carries a non-null profile; it is handed to the health-info tab
     * when the pager is built.
     */
    private PatientProfile profile;
    /**
     * Set once the group-editing screen returns, so the refetch that follows skips setupViewPager.
     */
    private boolean groupChanged;


    @Override
    protected int getLayout() {
        return R.layout.activity_patient;
    }

    @Override
    protected void initEventAndData() {
        try {
            // Any failure here is only logged, so the rest of the screen still initializes.
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(mContext, getResources().getColor(R.color.color_white));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        tvTitleName.setText("患者信息");
        tvTitleName.setVisibility(View.GONE);
        ivTitleBack.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            // Intent extras take precedence over the autowired values.
            patientId =getIntent().getStringExtra("patientId");
            isFromIMPopWindow =getIntent().getBooleanExtra("is_from_message", false);
            if (patientId != null) {
                // The two requests answer separately, through showPatientData and showInquiryLast.
                mPresenter.getPatientData(patientId);
                mPresenter.getInquiryLast(patientId);
            }
        }
    }

    @Override
    protected void initInject() {
        mPresenter = new ConsultPresenter(mDataManager);
        // Attaching this activity as the view lets the invite request's results reach showContent.
        if (patientPresenter == null) {
            patientPresenter = new PatientListPresenter2(mDataManager);
        }
        if (patientPresenter != null) {
            patientPresenter.attachView(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 is the request code used when the completion screen is opened from onViewClicked.
        if (requestCode == 108 && resultCode == RESULT_OK) {
            // The new group name is shown at once, then the data is fetched again with
            // groupChanged set, so the header refreshes without rebuilding the tabs.
            if (data != null && data.getExtras().get("groupName") != null) {
                tvGroupName.setText((CharSequence) data.getExtras().get("groupName"));
                if (patientId != null) {
                    groupChanged = true;
                    mPresenter.getPatientData(patientId);
                }
            }
            // RESULT_OK is passed on whenever the child screen returned OK, even when it sent no
            // group name.
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (patientPresenter != null) {
            patientPresenter.detachView();
        }
    }

    //设置二级TabLayout
    private void setupViewPager() {
        // LinkedHashMap keeps insertion order, so tab i gets the title of page i.
        Map<String, Fragment> fragmentMap = new LinkedHashMap<>();
        //第一项加载健康档案基础数据信息
        fragmentMap.put("健康信息", PatientDetailsFragment.newInstance(profile));
        // The consult-record page is obtained by route path through ARouter rather than by class.
        fragmentMap.put("咨询记录", (Fragment) ARouter.getInstance().build("/im/HistoryInquiryFragment").withString("patientId", patientId).navigation());
        fragmentMap.put("用药记录", HistoryRxFragment.newInstance(patientId));

        List<Fragment> datas = new ArrayList<>();
        List<String> title = new ArrayList<>();
        for (String s : fragmentMap.keySet()) {
            title.add(s);
            datas.add(fragmentMap.get(s));
        }

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), datas);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // setupWithViewPager creates one tab per adapter page; the titles are then set by index.
        for (int i = 0; i < title.size(); i++) {
            mTabLayout.getTabAt(i).setText(title.get(i));
        }
    }

    @OnClick({R.id.tv_invite,R.id.iv_title_back,R.id.complete_patient, R.id.call_patient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite:
                // The patient is marked as invited locally before the request is sent, so the
                // button switches to the grey "已邀请" state at once.
                patient.completeStatus = -1;
                updateCompleteStatus(patient);
                Map<String, Object> params = new HashMap<>();
                params.put("patientId", patient.id);
                // The request body is JSON of the form {"patientId": <id>}.
                String paramsJson = JSON.toJSONString(params);
                patientPresenter.loadInvitePatientInfo("", paramsJson);
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.complete_patient://完善信息
                Bundle b = new Bundle();
                b.putSerializable("my_patient", patient);
                readyGoForResult(GroupCompleteActivity.class, 108, b);
                break;
            case R.id.call_patient://联系患者
                if (patient == null || patient.id == null) {
                    return;
                }
                // The label set by showInquiryLast chooses the path: "回访" sends a follow-up
                // inquiry request, and any other text opens chat directly.
                if ("回访".equals(callPatient.getText().toString().trim())) {
                    // The request needs the doctor's name and the patient's userId; without them
                    // the click does nothing.
                    if (AppPrefs.getDoctorInfo() != null && AppPrefs.getDoctorInfo().name != null
                            && patient.userId != null) {
                        mPresenter.getInquiryByDoctor(patient.id,
                                AppPrefs.getDoctorInfo().name, patient.userId);
                    }
                } else {
                    startImChat();
                }
                break;
        }
    }

    private void startImChat() {
        // Chat opens only when the patient has an IM account; otherwise a toast is shown.
        if (!TextUtils.isEmpty(patient.imAccount)) {
            RouteNavigator.toImChat(patient.imAccount,
                    patient.id, null);
        } else {
            ToastUtil.showLong(getString(R.string.patient_im_null));
        }
    }

    @Override
    public void showMyPatientContent(PatientListBean listBean) {

    }

    @Override
    public void showContent(BaseHttpResponse response) {
        // Only a non-zero code that carries a message is shown; a success response stays silent.
        if (response != null && response.getCode() != 0 && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtil.showLong(response.getMsg());
        }
    }

    @Override
    public void saveImAndReLogin(LoginBean login) {

    }

    @Override
    public void showInquiryLast(InquiryStatusBean statusBean) {
        if (statusBean != null) {
            // frontStatus 1, 2, 3 or 6 gives "回访", and 4, 5 or 7 gives "联系患者"; any other value
            // leaves the label unchanged, while a null bean gives "回访".
            switch (statusBean.frontStatus) {
                case 1:
                case 2:
                case 3:
                case 6:
                    callPatient.setText("回访");
                    break;
                case 4:
                case 5:
                case 7:
                    callPatient.setText("联系患者");
                    break;

            }
        } else {
            callPatient.setText("回访");
        }
    }

    @Override
    public void showInquiryByDoctor(InquiryByPatient inquiryBean) {
        // Code 0 means the inquiry was accepted, so the screen either returns to the IM popup or
        // opens chat. A failure with a message shows an alert whose only button is "知道了" and whose
        // callbacks do nothing.
        if (inquiryBean != null && inquiryBean.code == 0) {
            if (isFromIMPopWindow) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                if (patient != null && patient.id != null) {
                    startImChat();
                }
            }
        } else if (inquiryBean != null && !TextUtils.isEmpty(inquiryBean.msg)) {
            StyledDialog.showAlertDialog(this, "", inquiryBean.msg, "知道了",
                    "", "", false, true, new DialogButtonListener() {
                        @Override
                        public void onFirst(DialogInterface dialog) {

                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {

                        }

                        @Override
                        public void onThird(DialogInterface dialog) {

                        }
                    });
        }
    }

    @Override
    public void showPatientData(PatientBean patientBean) {
        // Every step runs inside the try, so an exception is logged and leaves the views only
        // partly updated.
        if (patientBean != null) {//刷新回调
            try {
                patient = patientBean;
                // No code here makes the completion entry visible again once it is hidden.
                if ("1".equals(patientBean.tagCode))
                    completePatient.setVisibility(View.GONE);

                if (patientBean.profile != null) {
                    profile = patientBean.profile;
                }
                // groupRemark wins over patientName. The name must be set before
                // updateCompleteStatus, which takes the avatar initial from tvName.
                if (!TextUtils.isEmpty(patientBean.groupRemark)) {
                    tvName.setText(patientBean.groupRemark);
                } else if (!TextUtils.isEmpty(patientBean.patientName)) {
                    tvName.setText(patientBean.patientName);
                }

                updateCompleteStatus(patientBean);

                if (patientBean.groupList != null && patientBean.groupList.size() > 0) {
                    // Joins the non-empty group names with ";" and then drops the trailing
                    // separator; for example, groups A and B give "A;B".
                    StringBuilder sb = new StringBuilder();
                    for (GroupBean groupBean : patientBean.groupList) {
                        if (groupBean != null && !TextUtils.isEmpty(groupBean.groupName)) {
                            sb.append(groupBean.groupName);
                            sb.append(";");
                        }
                    }
                    if (sb.length() > 0) {
                        tvGroupName.setText(sb.substring(0, sb.toString().length() - 1));
                    }
                } else if (!TextUtils.isEmpty(patientBean.groupName)) {
                    tvGroupName.setText(patientBean.groupName);
                }
                // The pager is built on the first load only; a refetch after a group change keeps
                // the existing fragments.
                if (!groupChanged) {
                    setupViewPager();
                }

            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
    }

    private void updateCompleteStatus(PatientBean patientBean) {
        // Status 0 shows a blue invite button, -1 shows a grey "已邀请" button, and 1 fills the
        // avatar, sex, age and city and swaps the button for llInvite; any other value changes
        // nothing.
        switch (patientBean.completeStatus) {
            case 0://信息不完整
                tvIcon.setBackgroundResource(R.drawable.img_patient_default);
                llInvite.setVisibility(View.GONE);
                tvInvite.setVisibility(View.VISIBLE);
                tvInvite.setBackgroundResource(R.drawable.shape_button_bg_blank);
                tvInvite.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                tvInvite.setText("邀请完善信息");
                break;
            case -1:
                tvIcon.setBackgroundResource(R.drawable.img_patient_default);
                llInvite.setVisibility(View.GONE);
                tvInvite.setVisibility(View.VISIBLE);
                tvInvite.setBackgroundResource(R.drawable.shape_button_bg_blank_gary_d6);
                tvInvite.setTextColor(mContext.getResources().getColor(R.color.color_9FA6AD));
                tvInvite.setText("已邀请");
                break;
            case 1://信息完整

                // Gender 1 gives a blue circle and "男", and any other value gives a red circle and
                // "女"; both use the first character of the displayed name as the avatar text.
                if (patientBean.getGender() == 1) {
                    tvIcon.setText(tvName.getText().toString().substring(0, 1));
                    tvIcon.setBackgroundResource(R.drawable.shape_circle_2b93fe);
                } else {
                    tvIcon.setText(tvName.getText().toString().substring(0, 1));
                    tvIcon.setBackgroundResource(R.drawable.shape_circle_ff4949);
                }
                tvSex.setText(patientBean.getGender() == 1 ? "男" : "女");
                // The age string gets "岁" appended; for example, "30" becomes "30岁".
                if (!TextUtils.isEmpty(patientBean.age)) {
                    tvAge.setText(patientBean.age + "岁");
                }
                if (!TextUtils.isEmpty(patientBean.city)) {
                    tvLocation.setText(patientBean.city);
                    tvLocation.setVisibility(View.VISIBLE);
                } else {
                    tvLocation.setVisibility(View.GONE);
                }
                llInvite.setVisibility(View.VISIBLE);
                tvInvite.setVisibility(View.GONE);
                break;
        }
    }
}
