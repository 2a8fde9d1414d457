/*
 * Collects the first step of a certification form (name, sex, hospital, department, professional
 * title and consultation fee) and hands it on as a DoctorBean. During setup it asks the presenter
 * for the title list. That list arrives through showHosLev and fills bankItems, and the title
 * picker does nothing until then. Hospital and department come back from child screens through
 * onActivityResult under request codes 111 and 112, filling the code fields that the commit click
 * checks. The commit click validates in a fixed order, stops with a toast at the first failure,
 * and otherwise opens the next step with the bean.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.presenter.HospitalLevelPresenter;
import com.belvovel.dtpdoctor.mvp.view.LevelView;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.DoctorBean;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.Level;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.datapiker.CustomLevelsPicker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/identify/IdentifyOneActivity")
public class IdentifyOneActivity extends BaseActivity<HospitalLevelPresenter> implements LevelView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_hos_name)
    TextView tvDoctorHospital;
    @BindView(R2.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R2.id.tv_doc_level)
    TextView tvDoctorOffice;
    @BindView(R2.id.rl_office)
    LinearLayout rlOffice;
    @BindView(R2.id.tv_doc_city)
    TextView tvDoctorJob;
    @BindView(R2.id.rl_job)
    LinearLayout rlJob;
    @BindView(R2.id.rb_men_1)
    RadioButton rbmen;
    @BindView(R2.id.et_doctor_name)
    EditText etDocName;
    @BindView(R2.id.et_doctor_cost)
    EditText editText;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    /**
     * Title options delivered by showHosLev; they stay null until the response arrives, which
     * turns a tap on the title row into a no-op.
     */
    private List<BankItem> bankItems;
    /**
     * Id of the chosen title, kept as a string and set only from the picker callback; while it is
     * empty, commit is refused.
     */
    private String jobId;//职务
    /**
     * Set from the hospital screen result (request 111); commit requires it to be non-empty, while
     * hospitalName is only displayed and never put in the bean.
     */
    private String hospitalCode;
    private String hospitalName;
    private String departmentCode;//科室子ID
    private String departmentName;
    /**
     * Kept so that reopening the department screen can pass it back; commit needs both this and
     * departmentCode.
     */
    private String parentDepartmentCode;//科室父ID

    /**
     * Returns true when the name holds any ASCII letter, any digit or a space. The first pattern
     * must match the whole string, hence the surrounding .* parts, whereas the digit check uses
     * find. For example "A1" is rejected by the first test and "1" by the second.
     */
    public static boolean isInvalidName(String name) {
        Pattern patter = Pattern.compile(".*[a-zA-Z]+.*");
        Matcher m = patter.matcher(name);

        if (m.matches()) {
            return true;
        }
        Pattern p = Pattern.compile("[0-9]");
        Matcher matcher = p.matcher(name);
        if (matcher.find()) {
            return true;
        }

        return name.contains(" ");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_identify_one;
    }

    /**
     * Runs during setup: it starts the title list request, whose answer arrives later in
     * showHosLev, and installs the fee field's leading-zero trimmer.
     */
    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("医师认证");
        Map<String, Integer> hashMap = new HashMap<>();
        hashMap.put("bizType", 3); // 请求职称列表
        String bizContent = JSON.toJSONString(hashMap);
        mPresenter.loadHospitalLevel("ddhy.base.common.list", bizContent);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops one leading zero when more text follows. Because setText fires this
                // watcher again, "007" becomes "07" and then "7". A lone "0" is kept, and the
                // cursor is put back at the end after each replacement.
                String s1 = s.toString();
                if (s1.length() > 1 && (s1.substring(0, 1)).equals("0")) {
                    editText.setText(s1.substring(1));
                    editText.setSelection(editText.getText().length());
                }
            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new HospitalLevelPresenter(mDataManager);
    }

    public boolean isContainABC(String str) {
        Pattern patter = Pattern.compile(".*[a-zA-Z]+.*");
        Matcher m = patter.matcher(str);
        return m.matches();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored, so earlier choices survive backing out of a
        // picker screen.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Department screen result: both codes are stored for the bean, while only the
                // name is shown.
                case 112:
                    try {
                        parentDepartmentCode = data.getStringExtra("departcode_");
                        departmentCode = data.getStringExtra("departcode");
                        departmentName = data.getStringExtra("departname");
                        tvDoctorOffice.setText(departmentName);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                    break;
                case 111:
                    try {
                        hospitalCode = data.getStringExtra("hoscode");
                        hospitalName = data.getStringExtra("hosname");
                        tvDoctorHospital.setText(hospitalName);
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * One handler serves all five bound click targets and branches on the view id.
     */
    @OnClick({R2.id.iv_title_back, R2.id.ll_hospital, R2.id.rl_office, R2.id.rl_job, R2.id.tv_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ll_hospital) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ishospital", true);
            readyGoForResult(ChooseHospitalActivity.class, 111, bundle);
        } else if (id == R.id.rl_office) {
            Bundle bundle = new Bundle();
            // The previously chosen parent code is passed along, if there is one.
            if (parentDepartmentCode != null) {
                bundle.putString("departcode", parentDepartmentCode);
            }
            readyGoForResult(ChooseDepartmentActivity.class, 112, bundle);
        } else if (id == R.id.rl_job) {
            // The title list arrives asynchronously; until it does, taps on this row are ignored.
            if (bankItems == null) {
                return;
            }
            CustomLevelsPicker picker = new CustomLevelsPicker(bankItems, this,
                    new CustomLevelsPicker.OnLevelConfirmListener() {
                        @Override
                        public void onConfirm(BankItem bankItem) {
                            // Confirming with nothing selected falls back to the first title, but
                            // only when no title is shown yet, so an existing choice is left
                            // alone.
                            if (bankItem == null && TextUtils.isEmpty(tvDoctorJob.getText().toString().trim())) {
                                tvDoctorJob.setText(bankItems.get(0).value);
                                jobId = bankItems.get(0).id + "";
                            }
                            if (bankItem != null && !TextUtils.isEmpty(bankItem.value)) {
                                tvDoctorJob.setText(bankItem.value);
                                jobId = bankItem.id + "";
                            }
                        }
                    });
            picker.setTitle("");
            picker.show(tvDoctorJob.getText().toString());
        } else if (id == R.id.tv_commit) {
            // Returns early when FastClickGuard reports a repeated tap.
            if (FastClickGuard.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(etDocName.getText().toString().trim())) {
                ToastUtil.showLong("请完善姓名信息");
                return;
            }
            if (isInvalidName(etDocName.getText().toString().trim())) {
                ToastUtil.showLong("姓名中不能包含数字、字母和空格");
                return;
            }
            if (TextUtils.isEmpty(hospitalCode)) {
                ToastUtil.showLong("请完善医院信息");
                return;
            }
            if (TextUtils.isEmpty(parentDepartmentCode) || TextUtils.isEmpty(departmentCode)) {
                ToastUtil.showLong("请完善科室信息");
                return;
            }
            if (TextUtils.isEmpty(jobId)) {
                ToastUtil.showLong("请完善职称信息");
                return;
            }
            // An empty fee counts as 0, and the range check then allows 0 through 999 inclusive.
            int money = 0;
            if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                money = Integer.parseInt(editText.getText().toString().trim());
            }
            if (money > 999 || money < 0) {

                ToastUtil.showLong("咨询费请输入0-999之间的数字");
                return;
            }
            DoctorBean doctor = new DoctorBean();
            // The fee is multiplied by 100 and sent as text, so 25 becomes "2500".
            doctor.askFee = money * 100 + "";
            doctor.realName = etDocName.getText().toString().trim();
            // Sex code is "1" when the first radio button is checked, and "2" otherwise.
            doctor.sex = rbmen.isChecked() ? "1" : "2";
            doctor.hospitalId = hospitalCode;
            doctor.departmentId = departmentCode;
            doctor.parentDepartmentId = parentDepartmentCode;
            doctor.title = jobId;
            Bundle bundle = new Bundle();
            bundle.putSerializable("doctor", doctor);
            readyGo(IdentifyTwo_Activity.class, bundle);
        }
    }

    public void showContent(BaseHttpResponse data) {

    }

    /**
     * Stores non-null user info in AppPrefs; a null value is ignored.
     */
    public void showContent(DoctorInfo data) {
        if (data == null) {
            return;
        }
        AppPrefs.saveUserInfo(data);
    }

    @Override
    public void showHosLev(Level response) {
        // Only a non-null result replaces the list, so a failed response keeps the earlier
        // options.
        if (response != null && response.result != null) {
            bankItems = response.result;
        }
    }

}
