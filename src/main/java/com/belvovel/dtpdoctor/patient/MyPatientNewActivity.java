/*
 * Shows a paged patient list with pull-to-refresh, requesting data through PatientPresenter and
 * receiving results through the PatientView callbacks. initEventAndData sets up the title bar and
 * the list, then requests page 1. showPatient merges each returned page into the patients list,
 * which feeds both the adapter and the sticky header provider. pageNum and hasMore carry paging
 * state between the refresh listener and showPatient. Tapping a patient sends a request through
 * loadContent, and its reply arrives in showContent.
 */
package com.belvovel.dtpdoctor.patient;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.adapter.HomeNewPatientAdapter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.mvp.view.PatientView;
import com.belvovel.dtpdoctor.presenter.PatientPresenter;
import com.belvovel.dtpdoctor.ui.other.QrInvitePatientActivity;
import com.belvovel.dtpdoctor.util.TimeFormatUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.StickyHeaderDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPatientNewActivity extends BaseActivity<PatientPresenter> implements
        PatientView {


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.message_list_empty_hint)
    TextView tvNodata;
    @BindView(R.id.rv_my_patient)
    RecyclerView rvMyPatient;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.ll_no_content)
    View llNoContent;
    /**
     * Page number sent with each request. When it is 1, showPatient clears the existing rows
     * before adding the new ones.
     */
    private int pageNum = 1;
    /**
     * Sent as the search filter and starts empty.
     */
    private String keyword = "";
    private HomeNewPatientAdapter adapter;
    /**
     * Passed to the adapter and read by headProvider. showPatient only mutates this list in place
     * and never replaces it.
     */
    private List<PatientBean> patients = new ArrayList<>();
    private boolean hasMore;

    /**
     * Supplies the sticky header text for row i from that row's headCase. It returns an empty
     * string when the list is empty or the row is null, and headCase itself may be unset for rows
     * whose bindTime was 0.
     */
    StickyHeaderDecoration.HeaderTextProvider headProvider = new StickyHeaderDecoration.HeaderTextProvider() {
        @Override
        public String getHeaderText(int i) {
            if (patients != null && patients.size() > 0 && patients.get(i) != null) {
                return patients.get(i).headCase;
            }
            return "";
        }
    };

    private void loadPatients() {

        // Requests up to 50 rows per page. This 50 must match the page-size check in showPatient
        // that decides hasMore.
        mPresenter.loadPatients(keyword, 50, pageNum);

    }

    private void initList() {
        adapter = new HomeNewPatientAdapter(this, patients);
        rvMyPatient.addItemDecoration(new StickyHeaderDecoration(mContext, headProvider));
        rvMyPatient.setLayoutManager(new LinearLayoutManager(this));
        rvMyPatient.setAdapter(adapter);
        adapter.setListener(new HomeNewPatientAdapter.OnPatientActionListener() {
            // Sends {"patientId": ...} as JSON through loadContent, and the reply lands in
            // showContent. completeStatus is set to -1 and the list is redrawn right away, without
            // waiting for that reply.
            @Override
            public void onPatientClick(int pos, PatientBean p) {
                Map<String, Object> params = new HashMap<>();
                params.put("patientId", p.patientId);
                String json = JSON.toJSONString(params);
                mPresenter.loadContent("ddhy.user.doctor.invitePatientInfo", json);
                p.completeStatus = -1;
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onInviteClick(int pos, PatientBean p) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("patientId", p.patientId);
                readyGo(PatientInfoActivity.class, bundle);
            }
        });
        // Load-more starts disabled. showPatient switches it on only after a page of 50 rows
        // arrives.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setEnableRefresh(true);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // hasMore comes from the last showPatient call. When it is false, pageNum is left
                // unchanged and the footer is closed at once.
                if (hasMore) {
                    pageNum++;
                    loadPatients();
                } else {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes showPatient clear the old rows before adding the fresh
                // ones.
                pageNum = 1;
                loadPatients();
                // Closes the header after a one-second delay even if the reply is slow.
                // showPatient also calls finishRefresh when the data arrives.
                swipeRefresh.finishRefresh(1000);

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_new_patient;
    }

    @Override
    public void finish() {
        // Any call to finish, including the one from the title back icon, reports RESULT_OK to the
        // calling activity.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void initInject() {
        mPresenter = new PatientPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        // A failure to tint the status bar is only logged, so setup continues.
        try {
            StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.color_blue));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        mPresenter.clearRecord("ddhy.user.doctor.clearNewPatientNum", "{}");
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("邀请患者");
        tvTitleName.setText("新患者");
        // initList must run before loadPatients, because showPatient calls notifyDataSetChanged on
        // the adapter that initList creates.
        initList();
        loadPatients();
    }

    @OnClick({R.id.tv_show_all, R.id.iv_title_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_all: {
                break;
            }
            case R.id.tv_title_right: {
                QrInvitePatientActivity.lunch(mContext, "7");
                break;
            }
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void showContent(BaseHttpResponse result) {
        // A null result shows nothing. Code 0 counts as success, and any other code shows the
        // server's message only if it is non-empty.
        if (result != null && result.getCode() == 0) {
            ToastUtil.showLong("邀请成功");
        } else if (result != null && !TextUtils.isEmpty(result.getMsg())) {
            ToastUtil.showLong(result.getMsg());
        }
    }

    @Override
    public void showPatient(PatientListBean patientListBean) {
        // Both spinners are closed first, so the UI stops waiting whatever the page contains.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadMore();
        // Page 1 replaces the list, and later pages append to it.
        if (pageNum == 1)
            patients.clear();
        if (patientListBean != null && patientListBean.rows != null) {
            // An empty page clears hasMore, redraws the list, shows the no-content view when no
            // rows remain, and returns early.
            if (patientListBean.rows.size() == 0) {
                hasMore = false;
                adapter.notifyDataSetChanged();
                if (patients.isEmpty()) {
                    llNoContent.setVisibility(View.VISIBLE);
                    tvNodata.setText("暂无新患者");
                }
                return;
            }
            llNoContent.setVisibility(View.GONE);
            for (PatientBean bean : patientListBean.rows) {
                // Rows with bindTime 0 keep the headCase they arrived with.
                if (bean.bindTime!=0)
                bean.headCase = TimeFormatUtil.getRelativeDayName(bean.bindTime);
            }
            int totalPage = patientListBean.totalPage;

            patients.addAll(patientListBean.rows);
            adapter.notifyDataSetChanged();
            // A page counts as full when its size is a non-zero multiple of 50. For example, 50
            // rows enables load-more and sets hasMore, while 37 rows clears hasMore.
            if (patientListBean.rows.size() != 0 && patientListBean.rows.size() % 50 == 0) {
                swipeRefresh.setEnableLoadMore(true);
                hasMore = true;
            } else
                hasMore = false;

            // Sorts the whole merged list by bindTime, newest first. For bindTimes 200 and 100 the
            // difference is 100, so compare returns -1 and 200 comes first. Taking only the sign
            // of the long difference avoids truncating it to an int.
            Collections.sort(patients, new Comparator<PatientBean>() {
                @Override public int compare(PatientBean o1, PatientBean o2) {
                    long i = o1.bindTime-o2.bindTime;
                    if(i==0)
                        return 0;
                    return i>0?-1:1;
                }
            });
        }


    }
}
