/*
 * Shows a patient's paged prescription history in a pull-to-refresh list, and opens a
 * prescription's detail page in a web view when an item's child view is clicked. newInstance puts
 * the patient id in the arguments and onCreate reads it back, so it is set before initEventAndData
 * requests page 1 with a page size of 20. Refresh resets currentPage to 1, and load-more raises it
 * while it is below totalPage. Both go through the presenter, whose answer reaches showHistory.
 * showHistory clears rxList only when currentPage is 1, so later pages are appended to the same
 * list the adapter holds.
 */
package com.belvovel.dtpdoctor.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.mvp.view.DurgRxHistoryView;
import com.belvovel.dtpdoctor.presenter.DrugHistoryPresenter;
import com.belvovel.dtpdoctor.model.adapter.RecordBAdapter;
import com.belvovel.dtpdoctor.model.adapter.ItemChildClickListener;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryRxFragment extends BaseMvpFragment<DrugHistoryPresenter> implements DurgRxHistoryView {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    View tipsNodata;
    @BindView(R2.id.iv_img_tips)
    ImageView ivImgTip;
    @BindView(R2.id.tv_mid_tips)
    TextView tvMidTips;
    private RecordBAdapter adapter;
    /**
     * 1-based number of the last page requested; showHistory reads it to decide whether to replace
     * the rows or append to them.
     */
    private int currentPage = 1;
    /**
     * Page count from the last non-empty response. It stays 0 until one arrives, so load-more
     * before then shows the last-page toast.
     */
    private int totalPage;
    /**
     * Backing list handed to RecordBAdapter. It is changed in place and followed by
     * notifyDataSetChanged, never reassigned, so the adapter keeps seeing it.
     */
    private List<DurgRxList.RxResult> rxList = new ArrayList<>();

    public static HistoryRxFragment newInstance(String patientId) {
        HistoryRxFragment fragment = new HistoryRxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("patientId", patientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts empty; onCreate overwrites it from the arguments, where Bundle.getString yields null
     * if the key is absent.
     */
    private String patientId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    @Override
    protected void initEventAndData() {
        tvMidTips.setText("暂无用药记录");
        ivImgTip.setImageResource(R.drawable.img_defaule_no_rx);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new RecordBAdapter(getActivity(), rxList);
        mRecyclerView.setAdapter(adapter);
        // Requests page 1 with 20 rows per page; the rows come back through showHistory.
        mPresenter.getHistoryData(patientId, 20, currentPage);
        adapter.setListener(new ItemChildClickListener<DurgRxList.RxResult>() {
            @Override
            public void onItemChildClick(View view, DurgRxList.RxResult result, int positon) {
                String url = WebUrls.prescriptionDetailUrl + "prescriptionCode=" + result.prescriptionCode;
                WebViewActivity.lunch(getActivity(), url, "用药建议详情");
            }
        });
        swipeRefresh.setEnableLoadMore(true);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and currentPage 3 this shows the toast and stops the
                // spinner. With currentPage 2 the next check raises it to 3, and showHistory stops
                // the spinner later.
                if (totalPage <= currentPage) {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
                if (totalPage > currentPage) {
                    currentPage++;
                    mPresenter.getHistoryData(patientId, 20, currentPage);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes showHistory clear the old rows instead
                // of appending to them.
                currentPage = 1;
                mPresenter.getHistoryData(patientId, 20, currentPage);
            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new DrugHistoryPresenter(mDataManager);
    }

    @Override
    public void showHistory(DurgRxList durgRxList) {
        // Both spinners are stopped before anything else, whatever the response holds, a null one
        // included.
        swipeRefresh.finishLoadMore();
        swipeRefresh.finishRefresh();
        // Page 1 replaces the list; any later page is added to it.
        if (currentPage == 1) {
            rxList.clear();
            adapter.notifyDataSetChanged();
        }
        if (durgRxList != null && durgRxList.rows != null) {
            // An empty rows list shows the no-data view and turns load-more off.
            if (durgRxList.rows.size() == 0) {
                tipsNodata.setVisibility(View.VISIBLE);
                swipeRefresh.setEnableLoadMore(false);
            } else {
                tipsNodata.setVisibility(View.GONE);
                totalPage = durgRxList.totalPage;
                rxList.addAll(durgRxList.rows);
                adapter.notifyDataSetChanged();
                // Load-more is switched back on only when more than one page exists; a one-page
                // result leaves the previous setting as it was.
                if (totalPage > 1) {
                    swipeRefresh.setEnableLoadMore(true);
                }
            }

        }
    }
}
