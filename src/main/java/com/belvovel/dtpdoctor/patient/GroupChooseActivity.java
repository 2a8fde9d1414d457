/*
 * Shows the doctor's groups as a checklist for one patient and returns the checked ones to the
 * caller. The group list is requested from GroupPresenter. showMyGroupContent refills the list the
 * adapter reads, ticking the patient's current groups while keeping ticks already on screen.
 * Adding a group goes through a name dialog and the presenter, and a successful reply in
 * showContent triggers a fresh load. Confirming collects the ticked items and finishes with
 * RESULT_OK and a "groupList" extra.
 */
package com.belvovel.dtpdoctor.patient;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.GroupView;
import com.belvovel.dtpdoctor.presenter.GroupPresenter;
import com.belvovel.dtpdoctor.model.adapter.ChooseGroupAdapter;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.model.bean.GroupBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.StyledEditDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupChooseActivity extends BaseActivity<GroupPresenter> implements GroupView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_manager_group)
    RecyclerView mRecyclerView;

    /**
     * Same list instance the adapter is built with, so it is only cleared and refilled in place,
     * never reassigned.
     */
    private List<GroupBean> groups = new ArrayList<>();
    /**
     * Filled only when the confirm button is pressed; its contents become the result extra.
     */
    private List<GroupBean> selectedGroups = new ArrayList<>();
    private ChooseGroupAdapter adapter;
    private PatientBean patient;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_edit;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("选择分组");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("确定");

        // Patient whose current groups are pre-ticked; when it is null, nothing starts ticked.
        patient = (PatientBean) getIntent().getSerializableExtra("my_patient");

        String userUrl ="";
        // The reply arrives in showMyGroupContent, which fills the adapter's list.
        mPresenter.loadMyGroup(userUrl);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseGroupAdapter(groups);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initInject() {
        mPresenter = new GroupPresenter(mDataManager);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.tv_add_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Gathers every item whose isChecked flag is set, in adapter order.
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    for (GroupBean group : adapter.getData()) {
                        if (group.isChecked) {
                            selectedGroups.add(group);
                        }
                    }
                }
                // With nothing ticked the screen stays open and no result is set.
                if (selectedGroups.size() == 0) {
                    ToastUtil.showLong("请选择分组");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("groupList", (Serializable) selectedGroups);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_add_group:
                // The cap counts the groups currently loaded, so a 20th group can still be added
                // when 19 are shown.
                if (groups.size() >= 20) {
                    ToastUtil.showShort("最多添加20个分组");
                } else {
                    StyledEditDialog.showEditDialog(mContext, true, true, new StyledEditDialog.NameCallback() {
                        @Override
                        public void onNameEntered(String text) {
                            // The entered name goes to the presenter with an empty JSON array, and
                            // the reply is handled in showContent.
                            mPresenter.loadGroupContent(text, "[]");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void showContent(BaseHttpResponse response) {
        if (response != null && response.getCode() == 0) {
            ToastUtil.showLong("添加成功");
            // Reloads the list so the new group appears; showMyGroupContent keeps the ticks
            // already set.
            mPresenter.loadMyGroup("");//刷新
        } else if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtil.showLong(response.getMsg());
        }
    }

    public void showAddsContent(BaseHttpResponse response) {

    }

    @Override
    public void showMyGroupContent(DoctorGroupBean doctorGroupBean) {
        // An empty or missing reply returns early and leaves the current list and ticks untouched.
        if (doctorGroupBean == null || doctorGroupBean.rows == null || doctorGroupBean.rows.size() == 0) {
            return;
        }
        // Snapshot of the old items, taken before clearing, so their tick states can be carried
        // onto the new rows below.
        List<GroupBean> previous = new ArrayList<>(groups);
        groups.clear();
        // A non-empty patient groupList wins; the single groupId is used only when groupList is
        // empty and groupName is set.
        if (patient != null) {
            if (patient.groupList != null && patient.groupList.size() > 0) {
                for (GroupBean bean : doctorGroupBean.rows) {
                    for (GroupBean group : patient.groupList) {
                        if (bean.id == group.id) {
                            bean.isChecked = true;
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(patient.groupName)) {
                for (GroupBean bean : doctorGroupBean.rows) {
                    if (bean.id == patient.groupId) {
                        bean.isChecked = true;
                    }
                }
            }
        }
        // Old tick states override the patient-based ones by id. Example: patient in group 3, rows
        // 3 and 5; the user unticks 3, ticks 5, then adds a group; on reload 3 is first ticked
        // from the patient, then reset to false from the snapshot, and 5 stays ticked.
        for (GroupBean bean : doctorGroupBean.rows) {
            for (GroupBean old : previous) {
                if (bean.id == old.id) {
                    bean.isChecked = old.isChecked;
                }
            }
        }
        groups.addAll(doctorGroupBean.rows);
        adapter.notifyDataSetChanged();
    }

}
