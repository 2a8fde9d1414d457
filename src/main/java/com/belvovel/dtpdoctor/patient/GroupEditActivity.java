/*
 * Creates a new patient group or edits an existing one, chosen by the isEditGroup intent extra. In
 * edit mode initEventAndData requests the members page by page, and showGroupMember writes every
 * loaded patient into both initialPatients and selectedPatients. After that, row deletions and the
 * picker result from ChoosePatientActivity change only selectedPatients and patientList.
 * getAddedPatients and getRemovedPatients diff the two maps by patient id, and saveGroup sends the
 * name plus both diffs in one request. On a reply with code 0, showToastContent sets
 * EDIT_GROUP_RESULT_CODE and closes the screen, and the calling screen checks for that code before
 * it reloads.
 */
package com.belvovel.dtpdoctor.patient;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.adapter.EditGroupPatientAdapter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.model.bean.PostGroupPatientBean;
import com.belvovel.dtpdoctor.presenter.GroupMemberPresenter;
import com.belvovel.dtpdoctor.mvp.view.GroupMemberView;
import com.belvovel.dtpdoctor.util.EmojiInputFilter;
import com.belvovel.dtpdoctor.util.GsonUtils;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupEditActivity extends BaseActivity<GroupMemberPresenter> implements GroupMemberView{

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_input_smscode)
    EditText etInputSmscode;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.ll_add_group)
    LinearLayout llAddGroup;
    @BindView(R.id.rv_add_patient)
    RecyclerView rvAddPatient;
    /**
     * Read once from the IS_EDIT_GROUP extra. It decides the title, whether members are loaded,
     * and whether saveGroup sends a group id.
     */
    private boolean isEditGroup;
    /**
     * Keys of the launching intent's extras. GROUP_ID and GROUP_NAME are also the request
     * parameter keys in saveGroup, and GROUP_NAME and CHOOSE_GROUP_ALL_PATIENT are the extras sent
     * to ChoosePatientActivity.
     */
    public static final String IS_EDIT_GROUP = "isEditGroup";
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";
    public static final String CHOOSE_GROUP_ALL_PATIENT = "chooseGroupAllPatient";
    /**
     * Next member page to request, counted from 1. showGroupMember advances it after each full
     * page.
     */
    private int pageIndex = 1;
    public static final int ROW = 20;
    /**
     * 0 when the extra is absent, as for a new group. It is sent to the server only in edit mode.
     */
    private int groupId;
    private String groupName;
    private EditGroupPatientAdapter adapter;
    /**
     * Request code for ChoosePatientActivity. The result code is also what this screen returns
     * after a successful save, and GroupManagerActivity compares against it.
     */
    public static final int EDIT_GROUP_REQUEST_CODE=100;
    public static final int EDIT_GROUP_RESULT_CODE=1001;
    /**
     * Backing list of the adapter. It is changed in place and followed by a notify call, so the
     * adapter keeps seeing the same instance.
     */
    private List<PatientBean> patientList = new ArrayList<>();

    //初始界面的患者
    private Map<String, PatientBean> initialPatients = new HashMap<>();

    //选中的患者
    private Map<String, PatientBean> selectedPatients = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_add_group;
    }

    @Override
    protected void initEventAndData() {

        isEditGroup = getIntent().getBooleanExtra(IS_EDIT_GROUP, false);
        groupId = getIntent().getIntExtra(GROUP_ID, 0);
        groupName = getIntent().getStringExtra(GROUP_NAME);

        if (isEditGroup) {// 编辑
            tvTitleName.setText("编辑分组");
            // Page 1 is requested first, with at most ROW (20) members per page and empty filters.
            mPresenter.loadGroupMembers(groupId, pageIndex, ROW, "", "");
            // The name field starts with the current name and the cursor at its end. For a new
            // group the field stays empty.
            if (!TextUtils.isEmpty(groupName)) {
                etInputSmscode.setText(groupName);
                etInputSmscode.setSelection(groupName.length());
            }
        } else {//新增分组
            tvTitleName.setText("新增分组");
            // No members are loaded for a new group, so the count starts at zero.
            tvGroupNum.setText("分组成员(0)");
        }
        // Input passes EmojiInputFilter and is capped at 18 characters.
        etInputSmscode.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(18)});
        tvTitleLeft.setText("取消");
        tvTitleLeft.setTextColor(getResources().getColor(R.color.color_3F4D5C));
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_3F4D5C));
        // The adapter shares patientList itself, so later changes only need a notify call.
        adapter = new EditGroupPatientAdapter(this, patientList);
        rvAddPatient.setAdapter(adapter);
        rvAddPatient.addItemDecoration(new LightDividerDecoration(this, 1));
        rvAddPatient.setLayoutManager(new LinearLayoutManager(this));
        // Deleting a row only drops its id from selectedPatients. The count is then taken from the
        // map, not from patientList.
        adapter.setListener(new EditGroupPatientAdapter.OnPatientDeleteListener() {
            @Override
            public void onPatientDelete(PatientBean patient) {
                selectedPatients.remove(patient.id);
                tvGroupNum.setText("分组成员(" + selectedPatients.size() + ")");
            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new GroupMemberPresenter(mDataManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result carrying EDIT_GROUP_RESULT_CODE is handled, so any other return
        // leaves the selection untouched.
        if (EDIT_GROUP_REQUEST_CODE == requestCode && EDIT_GROUP_RESULT_CODE == resultCode) {
            patientList.clear();
            // The returned map replaces the selection outright, while initialPatients keeps the
            // loaded membership. The later diff therefore compares the picker's final choice with
            // what was loaded: if {a, b} was loaded and the picker returns {b, c}, then c is added
            // and a is removed.
            selectedPatients = (Map<String, PatientBean>) data.getSerializableExtra("addPatientList");
            if (selectedPatients != null) {
                List list = new ArrayList();
                for (PatientBean patientBean : selectedPatients.values()) {
                    list.add(patientBean);
                }
                patientList.addAll(list);
                adapter.notifyDataSetChanged();
                tvGroupNum.setText("分组成员(" + patientList.size() + ")");
            }
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.ll_add_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // Leaving without a prompt requires an unchanged name and two empty diffs. Any
                // other state asks first: the first button discards the edits and the second runs
                // saveGroup.
                if (groupName.equals(etInputSmscode.getText().toString().trim())
                        && getAddedPatients().size() <= 0
                        && getRemovedPatients().size() <= 0) {
                    finish();
                } else {
                    StyledDialog.showAlertDialog(this, "", "保存本次编辑", "取消", "保存", "", false, true, new DialogButtonListener() {
                        @Override
                        public void onFirst(DialogInterface dialog) {
                            finish();
                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {
                            saveGroup();
                        }

                        @Override
                        public void onThird(DialogInterface dialog) {

                        }
                    });
                }
                break;
            case R.id.tv_title_right:
                // Save rejects a blank name, closes without a request when nothing changed, and
                // otherwise submits.
                if (TextUtils.isEmpty(etInputSmscode.getText().toString().trim())) {
                    ToastUtil.showShort("请输入分组名称");
                }else if(groupName.equals(etInputSmscode.getText().toString().trim())
                        && getAddedPatients().size() <= 0
                        && getRemovedPatients().size() <= 0){
                    finish();
                }   else {
                    saveGroup();
                }
                break;
            case R.id.ll_add_group:
                Intent intent = new Intent(this, ChoosePatientActivity.class);
                intent.putExtra(GROUP_NAME,groupName);
                // The current selection goes to the picker, and the picker's answer comes back
                // through onActivityResult.
                intent.putExtra(CHOOSE_GROUP_ALL_PATIENT, (Serializable) selectedPatients);
                startActivityForResult(intent,EDIT_GROUP_REQUEST_CODE);
                break;
        }
    }

    //新增的患者：选中但不在初始分组中
    private List getAddedPatients() {
        List list = new ArrayList();

        // Merges both maps, then strips every initial id, leaving the selected ids that were not
        // loaded. Each one becomes a PostGroupPatientBean holding userId and patientId. Example:
        // initial {a, b} and selected {b, c} give [c].
        Map<String, PatientBean> addList = new HashMap<>();
        addList.putAll(initialPatients);
        addList.putAll(selectedPatients);

        for (String id : initialPatients.keySet()) {
            addList.remove(id);
        }

        for (PatientBean bean : addList.values()) {
            PostGroupPatientBean patientBean = new PostGroupPatientBean();
            patientBean.userId = bean.userId;
            patientBean.patientId = bean.id;
            list.add(patientBean);
        }
        return list;
    }

    //移除的患者：在初始分组中但已不再选中
    private List getRemovedPatients() {
        List list = new ArrayList();
        // Mirrors getAddedPatients: it strips every selected id, leaving the loaded ids that are
        // no longer chosen. With initial {a, b} and selected {b, c}, this yields [a].
        Map<String, PatientBean> removedList = new HashMap<>();
        removedList.putAll(initialPatients);
        removedList.putAll(selectedPatients);

        for (String id : selectedPatients.keySet()) {
            removedList.remove(id);
        }

        for (PatientBean bean : removedList.values()) {
            PostGroupPatientBean patientBean = new PostGroupPatientBean();
            patientBean.userId = bean.userId;
            patientBean.patientId = bean.id;
            list.add(patientBean);
        }
        return list;
    }

    private void saveGroup() {
        // This local name shadows the field, so the trimmed text from the input is what gets
        // checked and sent.
        String groupName = etInputSmscode.getText().toString().trim();
        if (TextUtils.isEmpty(groupName)) {
            ToastUtil.showLong("组名不能为空");
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        // The group id is added only when editing. Without it, the request carries just the name
        // and the member lists.
        if (isEditGroup) {
            paramsMap.put(GROUP_ID, "" + groupId);
        }
        paramsMap.put(GROUP_NAME, groupName);
        // Both member lists are first turned into JSON strings with Gson, and then the whole map
        // is serialized again with fastjson. As a result, users and removeUsers travel as string
        // values inside the outer JSON.
        paramsMap.put("users", GsonUtils.toJson(getAddedPatients()));
        paramsMap.put("removeUsers", GsonUtils.toJson(getRemovedPatients()));
        mPresenter.submitRequest("ddhy.user.doctor.updateGroupPatient", com.alibaba.fastjson.JSON.toJSONString(paramsMap));
    }

    @Override
    public void showGroupMember(PatientListBean result) {
        // An empty or null result only refreshes the count. The list and both maps are left as they
        // were.
        if (result == null || result.rows == null || result.rows.size() == 0) {
            tvGroupNum.setText("分组成员(" + patientList.size() + ")");
        } else {
            // Page 1 replaces the list, and later pages append to it.
            if (pageIndex == 1) {
                patientList.clear();
            }
            patientList.addAll(result.rows);
            tvGroupNum.setText("分组成员(" + patientList.size() + ")");
            adapter.notifyDataSetChanged();

            // Every loaded patient is written to both maps, overwriting by id. Rows from earlier
            // pages therefore do not duplicate, and a freshly loaded group starts with empty
            // diffs.
            for (PatientBean patientBean : patientList) {
                initialPatients.put(patientBean.id, patientBean);
                selectedPatients.put(patientBean.id, patientBean);
            }
            // A full page means more may follow, so the next page is requested at once, and a
            // shorter page ends the chain. Example: 45 members load as 20, 20, then 5. Exactly 40
            // members end with an empty third page, which only refreshes the count.
            if (result.rows.size() >= ROW) {
                pageIndex++;
                mPresenter.loadGroupMembers(groupId, pageIndex, ROW, "", "");
            }
        }
    }

    @Override
    public void showToastContent(BaseHttpResponse data) {
        // Code 0 means saved: the result code lets the caller reload, then this screen closes. Any
        // other code shows the server message if one is present and keeps the screen open.
        if (data.getCode() == 0) {
            setResult(EDIT_GROUP_RESULT_CODE);
            ToastUtil.showLong("保存成功");
            finish();
        }else{
            if(!TextUtils.isEmpty(data.getMsg())){
                ToastUtil.showLong(data.getMsg());
            }
        }
    }
}
