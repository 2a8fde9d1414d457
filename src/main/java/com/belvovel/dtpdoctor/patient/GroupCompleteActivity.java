/*
 * Lets the doctor set one patient's groups and in-group remark name, then saves both through
 * AddsPresenter. Patient details arrive as the "my_patient" extra and fill the labels. Tapping the
 * group row passes the patient to GroupChooseActivity with request code 108, and the returned
 * "groupList" replaces groups and the shown names. The finish button sends patientId, userId, the
 * trimmed remark and the ids of checked groups as one JSON string. A success reply returns the
 * group label text under "groupName" with RESULT_OK.
 */
package com.belvovel.dtpdoctor.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.AddsView;
import com.belvovel.dtpdoctor.presenter.AddsPresenter;
import com.belvovel.dtpdoctor.model.bean.GroupBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.EmojiInputFilter;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupCompleteActivity extends BaseActivity<AddsPresenter> implements AddsView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.chose_group)
    RelativeLayout choseGroup;
    @BindView(R.id.lb_name)
    TextView lbName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lb_pname)
    TextView lbPname;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.lb_sex)
    TextView lbSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.lb_age)
    TextView lbAge;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.chose_address)
    RelativeLayout choseAddress;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_city)
    TextView tvCity;

    /**
     * Groups whose checked ids are submitted; starts as the patient's own list and is replaced by
     * the chooser's result.
     */
    private List<GroupBean> groups;
    private PatientBean patient;

    @Override
    protected int getLayout() {
        return R.layout.activity_patient_complete;
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("完善患者信息和分组");
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");

        try {
            patient = (PatientBean) getIntent().getSerializableExtra("my_patient");
            if (patient != null) {

                // groups points at the patient's own list. Only groups with a name are ticked and
                // listed, and only ticked groups are submitted.
                if (patient.groupList != null && patient.groupList.size() > 0) {
                    groups = patient.groupList;
                    StringBuilder names = new StringBuilder();
                    for (GroupBean group : patient.groupList) {
                        if (group != null && !TextUtils.isEmpty(group.groupName)) {
                            names.append(group.groupName).append(";");
                            group.isChecked = true;
                        }
                    }
                    // Drops the trailing separator: names A and B build "A;B;" and display as
                    // "A;B".
                    String groupNames = names.substring(0, names.toString().length() - 1);
                    tvGroupName.setText(groupNames);

                } else if (!TextUtils.isEmpty(patient.groupName)) {
                    tvGroupName.setText(patient.groupName);
                }

                // The remark input rejects what EmojiInputFilter filters and stops at 18
                // characters.
                editName.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(18)});
                // A remark saved in AppPrefs takes priority. If a saved entry exists but its
                // remark is empty, the patient's own groupRemark is not used either, because the
                // else branch depends on whether the entry exists.
                if (AppPrefs.getPatientRemarkName(patient.id) != null) {
                    PatientBean p = AppPrefs.getPatientRemarkName(patient.id);
                    if (!TextUtils.isEmpty(p.groupRemark)) {//优先使用 AppPrefs 中的组内备注
                        editName.setText(p.groupRemark);
                        editName.setSelection(editName.getText().length());
                    }
                } else if (!TextUtils.isEmpty(patient.groupRemark)) {
                    editName.setText(patient.groupRemark);
                    editName.setSelection(editName.getText().length());
                }
                if (patient.patientName != null) {
                    tvName.setText(patient.patientName);
                }
                // Gender code 1 shows 男, 2 shows 女, and anything else leaves the label blank.
                tvSex.setText(patient.getGender() == 1 ? "男" : patient.getGender() == 2 ? "女" : "");
                if (!TextUtils.isEmpty(patient.city)) {
                    tvCity.setText(patient.city);
                } else {
                    tvCity.setVisibility(View.GONE);
                }
                if (patient.age != null) {
                    tvAge.setText(patient.age + "岁");
                }

                int groupId = patient.groupId;
            }
        } catch (Exception e) {
            // Any exception during setup is logged and swallowed, leaving the remaining labels as
            // the layout defines them.
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected void initInject() {
        mPresenter = new AddsPresenter(mDataManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 is the request code used when opening GroupChooseActivity below; that screen returns
        // only ticked groups, so all of them are submitted.
        if (requestCode == 108 && data != null) {
            if (data.getSerializableExtra("groupList") != null) {
                groups = (List<GroupBean>) data.getSerializableExtra("groupList");
                if (groups != null && groups.size() > 0) {
                    StringBuilder names = new StringBuilder();
                    for (GroupBean group : groups) {
                        if (group != null && !TextUtils.isEmpty(group.groupName)) {
                            names.append(group.groupName).append(";");
                        }
                    }
                    // Same join as in setup; the label changes and the success toast shows only
                    // when the returned list is non-empty.
                    String groupNames = names.substring(0, names.toString().length() - 1);
                    tvGroupName.setText(groupNames);
                    ToastUtil.showShort("选择分组成功");
                }
            }
        }
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.chose_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                Map<String, Object> params = new HashMap<>();

                params.put("patientId", patient.id);
                params.put("userId", patient.userId);
                // An empty or blank remark is sent as an empty string, so the key is always
                // present.
                params.put("groupRemark", TextUtils.isEmpty(editName.getText().toString().trim()) ? "" : editName.getText().toString().trim());
                // With no groups, the groupList key is left out of the request entirely.
                if (groups != null && groups.size() > 0) {
                    List<Integer> ids = new ArrayList<>();
                    for (GroupBean group : groups) {
                        if (group.isChecked) {
                            ids.add(group.id);
                        }
                    }
                    params.put("groupList", ids);
                }

                // fastjson turns the map into one JSON object, and the reply lands in
                // showAddsContent.
                mPresenter.submitAdds("ddhy.user.groupUser.updatePatientGroups", JSON.toJSONString(params));
                break;
            case R.id.chose_group:
                Bundle bundle = new Bundle();
                bundle.putSerializable("my_patient", patient);
                readyGoForResult(GroupChooseActivity.class, 108, bundle);
                break;
        }
    }

    @Override
    public void showAddsContent(BaseHttpResponse response) {
        if (response != null && response.getCode() == 0) {
            ToastUtil.showLong("保存成功");
            Intent intent = new Intent();
            // The caller receives the displayed label, meaning the semicolon-joined group names or
            // the single groupName.
            intent.putExtra("groupName", tvGroupName.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        } else if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtil.showLong(response.getMsg());
        }
    }

}
