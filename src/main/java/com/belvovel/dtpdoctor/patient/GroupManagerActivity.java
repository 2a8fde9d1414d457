/*
 * Lists the doctor's patient groups, filters them by name through the search box, and opens
 * GroupEditActivity to create or edit a group. Every load goes through loadMyGroup and lands in
 * showMyGroupContent, which replaces the whole list. Rows with id 0 or -1 can be neither edited
 * nor deleted. A delete increments pendingDeletes and remembers the row only when it is the sole
 * pending delete; removeResult then drops that row locally and reloads. A save reported by the
 * editor, or a successful delete, triggers a fresh load with an empty keyword, and a delete also
 * sets MANAGER_GROUP_RESULT_CODE as this screen's result.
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
import com.belvovel.dtpdoctor.model.adapter.GroupManagerAdapter;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.model.bean.GroupBean;
import com.belvovel.dtpdoctor.presenter.GroupPresenter2;
import com.belvovel.dtpdoctor.mvp.view.DoctorGroupView;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.SearchLayoutView;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerActivity extends BaseActivity<GroupPresenter2> implements DoctorGroupView {


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.layout_search)
    SearchLayoutView layoutSearch;
    @BindView(R.id.rv_manager_group)
    RecyclerView rvManagerGroup;
    /**
     * Backing list of the adapter, refilled in place by showMyGroupContent.
     */
    private List<GroupBean> groups = new ArrayList<>();
    private GroupManagerAdapter adapter;
    /**
     * Index of clickedGroup, looked up in removeResult; -1 when that row is no longer listed.
     */
    private int clickedPosition = -1;
    /**
     * The row whose delete is awaiting its reply, or null when several deletes are pending.
     */
    private GroupBean clickedGroup;
    /**
     * Deletes sent but not yet answered. removeResult decrements it and never takes it below 0.
     */
    private int pendingDeletes = 0;
    public static final int MANAGER_GROUP_REQUEST_CODE = 100;
    public static final int MANAGER_GROUP_RESULT_CODE = 1003;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("管理分组");
        ivTitleBack.setVisibility(View.VISIBLE);
        // The first load passes the same empty keyword that onClear uses.
        mPresenter.loadMyGroup("");
        adapter = new GroupManagerAdapter(this, groups);
        rvManagerGroup.setLayoutManager(new LinearLayoutManager(this));
        rvManagerGroup.addItemDecoration(new LightDividerDecoration(this, 1));
        rvManagerGroup.setAdapter(adapter);
        adapter.setListener(new GroupManagerAdapter.OnGroupActionListener() {
            @Override
            public void onGroupClick(int position, View v) {
                // A click is ignored while no groups are listed.
                if (groups.size() > 0) {
                    GroupBean bean = groups.get(position);
                    if (bean == null) {
                        return;
                    }
                    // Ids 0 and -1 mark rows that are refused for editing. The delete handler
                    // repeats the same two checks.
                    if (bean.id == 0) {
                        ToastUtil.showLong("未分组不能编辑");
                        return;
                    }
                    if (bean.id == -1) {
                        ToastUtil.showLong("全部不能编辑");
                        return;
                    }
                    Intent intent = new Intent(GroupManagerActivity.this, GroupEditActivity.class);
                    intent.putExtra(GroupEditActivity.IS_EDIT_GROUP,true);
                    intent.putExtra(GroupEditActivity.GROUP_ID,bean.id);
                    intent.putExtra(GroupEditActivity.GROUP_NAME,bean.groupName);
                    startActivityForResult(intent,MANAGER_GROUP_REQUEST_CODE);
                }
            }

            @Override
            public void onGroupDelete(int position, GroupBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.id == 0) {
                    ToastUtil.showLong("未分组不能编辑");
                    return;
                }
                if (bean.id == -1) {
                    ToastUtil.showLong("全部不能编辑");
                    return;
                }
                pendingDeletes++;
                // With more than one delete pending, the row is left to the reload.
                clickedGroup = pendingDeletes == 1 ? bean : null;
                mPresenter.removeGroup(bean.id + "");
            }
        });
        layoutSearch.setEditHint("请输入分组名称");
        layoutSearch.setListener(new SearchLayoutView.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                // Each search reloads the list from the server with the typed keyword.
                mPresenter.loadMyGroup(keyword);
            }

            @Override
            public void onClear() {
                mPresenter.loadMyGroup("");
            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new GroupPresenter2(mDataManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with an empty keyword whenever the editor returns its save code.
        if (MANAGER_GROUP_REQUEST_CODE==requestCode&&GroupEditActivity.EDIT_GROUP_RESULT_CODE==resultCode){
            mPresenter.loadMyGroup("");
        }
    }

    @OnClick({R.id.iv_title_back, R.id.tv_add_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_add_group:
                // One row is left out of the count. So 21 listed rows (20 after subtracting) block
                // adding, while 20 rows still allow it.
                if ((groups.size()-1)>= 20) {
                    ToastUtil.showShort("最多添加20个分组");
                    return;
                }
                Intent intent = new Intent(GroupManagerActivity.this,GroupEditActivity.class);
                intent.putExtra(GroupEditActivity.IS_EDIT_GROUP,false);
                // An empty name is passed so the editor has a non-null name to compare its input
                // against.
                intent.putExtra(GroupEditActivity.GROUP_NAME,"");
                startActivityForResult(intent, MANAGER_GROUP_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void showMyGroupContent(DoctorGroupBean result) {
        // A null reply, or one without rows, leaves the current list as it is.
        if (result == null || result.rows == null) {
            return;
        }
        groups.clear();
        groups.addAll(result.rows);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeResult(BaseHttpResponse data) {
        // The remembered row is taken and cleared first, so a reply never reuses it for a later
        // delete.
        GroupBean removed = clickedGroup;
        clickedGroup = null;
        if (pendingDeletes > 0) {
            pendingDeletes--;
        }
        if (data != null) {
            if (data.getCode() == 0) {
                // indexOf finds the row through equals. If the row is no longer listed, position
                // -1 skips the local removal and the reload below settles the list.
                clickedPosition = removed == null ? -1 : groups.indexOf(removed);
                if (clickedPosition >= 0) {
                    groups.remove(clickedPosition);
                    adapter.notifyItemRemoved(clickedPosition);
                }
                mPresenter.loadMyGroup("");
                // The result code tells the calling screen that groups changed.
                setResult(MANAGER_GROUP_RESULT_CODE);
            } else {
                if (TextUtils.isEmpty(data.getMsg())) {
                    return;
                }
                ToastUtil.showLong(data.getMsg());
            }
        }
    }


}
