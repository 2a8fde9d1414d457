/*
 * Shows a paged, status-filtered list of prescription-history records and loads more of them as
 * the user scrolls. newInstance puts the status into the arguments, and onCreate copies it into
 * the status field. initEventAndData builds the list and asks the presenter for page 1 with 20
 * rows. Each reply reaches showHistory, which fills rxList (the list the adapter also holds) and
 * records totalPage. Load-more then requests the following pages until currentPage reaches
 * totalPage, and tapping a row opens that record's detail page in a web view.
 */
package com.belvovel.dtpdoctor.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.main.adapter.RecordMyAdapter;
import com.belvovel.dtpdoctor.model.adapter.ItemChildClickListener;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.mvp.view.DurgRxHistoryListView;
import com.belvovel.dtpdoctor.presenter.RxHistoryPresenter;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryRxHomeFragment extends BaseMvpFragment<RxHistoryPresenter> implements DurgRxHistoryListView {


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

    /**
     * Page index that starts at 1 and names the last page requested. Only onLoadMore advances it,
     * and showHistory uses it to decide whether to replace the list or append to it.
     */
    private int currentPage = 1;

    private RecordMyAdapter adapter;
    /**
     * The adapter is given this same list object, so showHistory changes it in place and then
     * notifies the adapter instead of building a new list.
     */
    private List<DurgRxList.RxResult> rxList = new ArrayList<>();
    /**
     * Page count taken from the latest non-empty reply. An empty page leaves it unchanged.
     */
    private int totalPage;
    /**
     * Status filter sent with every request. newInstance always puts a value for it into the
     * arguments.
     */
    private String status = "";

    public static HistoryRxHomeFragment newInstance(String status) {
        HistoryRxHomeFragment fragment = new HistoryRxHomeFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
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


        adapter = new RecordMyAdapter(getActivity(), rxList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRxItemClickListener(new ItemChildClickListener<DurgRxList.RxResult>() {
            @Override
            public void onItemChildClick(View view, DurgRxList.RxResult data, int position) {
                // The prescription code is appended directly to the base URL, and no separator is
                // added here.
                String url = WebUrls.prescriptionDetailUrl + "prescriptionCode=" + data.prescriptionCode;
                WebViewActivity.lunch(getActivity(), url, "用药记录");
            }
        });

        //加载更多
        mPresenter.loadRxHistory(status, 20, currentPage);
        swipeRefresh.setEnableLoadMore(true);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // totalPage stays 0 until the first response arrives. Before that, load-more
                // only shows the last-page toast.
                if (totalPage <= currentPage) {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishRefresh();
                    swipeRefresh.finishLoadMore();
                }
                // The two conditions exclude each other, so exactly one branch runs. For example,
                // with totalPage 3 this branch fetches pages 2 and 3, and the next load-more hits
                // the toast above.
                if (totalPage > currentPage) {
                    currentPage++;
                    // Uses the same page size of 20 as the first request.
                    mPresenter.loadRxHistory(status, 20, currentPage);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads no data. It only closes the header after a 500 ms delay.
                swipeRefresh.finishRefresh(500);
            }
        });

    }

    @Override
    protected void initInject() {

        mPresenter = new RxHistoryPresenter(mDataManager);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }


    @Override
    public void showHistory(DurgRxList durgRxList) {

        // Both indicators are closed first, so the spinner stops even when the reply is null or
        // has no rows.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadMore();
        // Page 1 replaces the list instead of appending to it, so loading the first page again
        // does not duplicate rows.
        if (currentPage == 1) {
            rxList.clear();
            adapter.notifyDataSetChanged();
        }
        if (durgRxList != null && durgRxList.rows != null) {

            // An empty page shows the no-data view and turns off load-more, then returns before
            // totalPage is updated.
            if (durgRxList.rows.size() == 0) {
                tipsNodata.setVisibility(View.VISIBLE);
                swipeRefresh.setEnableLoadMore(false);
                return;
            } else {
                tipsNodata.setVisibility(View.GONE);
            }
            totalPage = durgRxList.totalPage;
            rxList.addAll(durgRxList.rows);
            adapter.notifyDataSetChanged();

            // Load-more is turned back on only for results with more than one page. A single-page
            // result leaves the earlier setting as it was.
            if (totalPage > 1) {
                swipeRefresh.setEnableLoadMore(true);
            }
        }


    }
}
