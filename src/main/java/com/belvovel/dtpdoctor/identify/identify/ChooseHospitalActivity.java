/*
 * Shows a searchable, paged hospital list and returns the tapped hospital's id and name with
 * RESULT_OK. Page number, total page count and keyword are kept in fields; loadHospitals turns
 * them into a JSON request that goes through the presenter. Typing, the search button, refresh and
 * load-more all change that state before calling loadHospitals. showHospitalList either replaces
 * or extends the hospitals list that the adapter displays, depending on whether page 1 was
 * requested.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.identify.adapter.ChooseHospitalAdapter;
import com.belvovel.dtpdoctor.mvp.view.HospitalView;
import com.belvovel.dtpdoctor.presenter.DepartmentPresenter;
import com.belvovel.dtpdoctor.model.bean.Department;
import com.belvovel.dtpdoctor.model.bean.Hospital;
import com.belvovel.dtpdoctor.model.bean.HospitalB;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseHospitalActivity extends BaseActivity<DepartmentPresenter> implements HospitalView {

    /**
     * Page size sent as "limit" with every request.
     */
    public  static  final  int ROW = 20;
    private List<Hospital> hospitals = new ArrayList<>();
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rv_choose_patient)
    RecyclerView rvChoosePatient;
    @BindView(R2.id.iv_edit_close)
    ImageView ivEditClose;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.tips_nodata)
    TextView tipsNoData;
    private ChooseHospitalAdapter hospitalAdapter;
    /**
     * 1-based page being requested; set back to 1 whenever the keyword changes or a refresh
     * starts, so that the next response replaces the list instead of appending to it.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; stays 0 until the first response arrives.
     */
    private int totalPage;
    private String keyword = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_hospital;
    }

    @Override
    protected void initEventAndData() {
        ivEditClose.setVisibility(View.GONE);
        loadHospitals();
        hospitalAdapter = new ChooseHospitalAdapter(this, hospitals);
        rvChoosePatient.addItemDecoration(new LightDividerDecoration(this,1));
        rvChoosePatient.setLayoutManager(new LinearLayoutManager(this));
        rvChoosePatient.setAdapter(hospitalAdapter);
        hospitalAdapter.setOnHospitalClickListener(new ChooseHospitalAdapter.OnHospitalClickListener() {
            @Override
            public void onHospitalClick(Hospital hospital) {
                Intent intent = new Intent();
                intent.putExtra("hoscode",hospital.hospitalId);
                intent.putExtra("hosname",hospital.hospitalName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Both gestures start disabled; load-more is turned on only once a response reports more
        // than one page.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setEnableRefresh(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPage 3 and currentPage 3 the user sees the last-page
                // toast and the spinner stops; with currentPage 2 it moves to 3 and requests that
                // page.
                if (totalPage <= currentPage) {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
                if (totalPage > currentPage) {
                    currentPage++;
                    loadHospitals();
                    //去掉末尾的footer行，下一页数据返回后会重新添加
                    if (currentPage != 1 && hospitals.size() > 1) {
                        hospitals.remove(hospitals.size() - 1);
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                loadHospitals();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads page 1 with the trimmed text, so an emptied box runs the
                // search again with an empty keyword; the close icon is shown only while there is
                // text.
                String key = s.toString().trim();
                keyword = key;
                currentPage = 1;
                loadHospitals();
                if (!TextUtils.isEmpty(key)) {
                    ivEditClose.setVisibility(View.VISIBLE);
                }else {
                    ivEditClose.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new DepartmentPresenter(mDataManager);
    }

    @OnClick({R2.id.tv_search, R2.id.iv_title_back,R2.id.iv_edit_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The search button only searches when the trimmed text is non-empty; an empty box leaves
        // the current results untouched.
        if (id == R.id.tv_search) {
            String key = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(key)) {
                keyword = key;
                currentPage = 1;
                loadHospitals();
            }
        } else if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_edit_close) {
            // Clearing the box through setText fires afterTextChanged, which reloads page 1 with
            // an empty keyword and hides the close icon.
            etSearch.setText("");
            keyword = "";
        }
    }

    /**
     * Sends the paging state as JSON, for example {"limit":20,"page":2,"keyword":"abc"}, under the
     * method name passed to the presenter.
     */
    private void loadHospitals() {

        HashMap<String,Object> map = new HashMap<>();
        map.put("limit",ROW);
        map.put("page",currentPage);
        map.put("keyword",keyword);
        String data = JSON.toJSONString(map);
        mPresenter.searchHospitalList("ddhy.search.hospital.list",data);
    }

    @Override
    public void showHospitalList(HospitalB.ResultBean resultBean) {
        // The spinners are stopped before the null checks, so they also stop when the response
        // carries no rows.
        swipeRefresh.finishLoadMore();
        swipeRefresh.finishRefresh();
        if (resultBean == null) return;
        if (resultBean.rows==null)return;
        totalPage = resultBean.totalPage;
        // A page-1 response replaces the list, while later pages are appended after the previous
        // page's footer has been removed in onLoadMore.
        if (currentPage ==1)
            hospitals.clear();
        hospitals.addAll(resultBean.rows);
        // Each response ends the list with a Hospital(1) footer row.
        hospitals.add(new Hospital(1));
        hospitalAdapter.notifyDataSetChanged();
        totalPage = resultBean.totalPage;
        // Single-page results leave load-more in whatever state it already had.
        if (totalPage > 1){
            swipeRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void showDepartmentList(Department department) {

    }
}
