/*
 * Shows a paged list of past exchange records and opens a record's detail page in a web view when
 * a child view in a row is clicked. initEventAndData sets up the list, requests page 1 through the
 * presenter and wires load-more. The presenter answers through showHistory, which fills the list
 * the adapter reads. The page and totalPage fields carry the paging state between the load-more
 * listener and that callback.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.model.adapter.ItemChildClickListener;
import com.belvovel.dtpdoctor.model.adapter.ScoreHistoryAdapter;
import com.belvovel.dtpdoctor.model.bean.ScoreHistory;
import com.belvovel.dtpdoctor.presenter.ScoreHistoryPresenter;
import com.belvovel.dtpdoctor.mvp.view.ScoreHistoryView;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyScoreHistoryActivity extends BaseActivity<ScoreHistoryPresenter> implements ScoreHistoryView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.no_data_score)
    View tipsNodata;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Page number sent with the next request. It starts at 1 and only grows in onLoadMore; the
     * value 1 tells showHistory to clear old rows.
     */
    private int page = 1;
    /**
     * The adapter is handed this list by reference, so it is changed in place and then followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<ScoreHistory.RxResult> rows = new ArrayList<>();
    private ScoreHistoryAdapter adapter;
    /**
     * Page count reported by the server. It stays 0 until a non-empty page arrives.
     */
    private int totalPage;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_score_history;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("兑换记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        adapter = new ScoreHistoryAdapter(mContext, rows);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new ItemChildClickListener<ScoreHistory.RxResult>() {
            @Override
            public void onItemChildClick(View v, ScoreHistory.RxResult bean, int position) {
                // drawSn is appended directly to the base URL; no separator is added here.
                String url = WebUrls.integralDetailUrl + "drawSn=" + bean.drawSn;
                WebViewActivity.lunch(mContext, url, "");
            }
        });
        loadHistory();
        // Load-more stays off until showHistory learns that there is more than one page.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, two load-mores request pages 2 and 3. A third
                // load-more finds page equal to totalPage, so it shows the last-page toast and
                // stops the spinner instead of sending a request.
                if (totalPage == page) {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishRefresh();
                    swipeRefresh.finishLoadMore();
                }
                if (totalPage > page) {
                    page++;
                    loadHistory();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new ScoreHistoryPresenter(mDataManager);
    }

    /**
     * Requests the current page at 20 rows per page, sent as a JSON object that fastjson builds
     * from the map.
     */
    private void loadHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 20);
        map.put("page", page);
        String param = JSON.toJSONString(map);
        mPresenter.loadScoreHistory("ddhy.finance.doctor.drawHistory", param);
    }

    @Override
    public void showHistory(ScoreHistory bean) {
        // Both spinners are stopped first, so the layout is released whatever the response holds.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadMore();
        // Page 1 means a fresh list, so earlier rows are dropped before the new ones are added.
        if (page == 1) {
            rows.clear();
            adapter.notifyDataSetChanged();
        }
        if (null != bean && null != bean.rows) {
            // An empty page shows the no-data view and leaves totalPage and load-more unchanged.
            if (bean.rows.size() == 0) {
                tipsNodata.setVisibility(View.VISIBLE);
            } else {
                tipsNodata.setVisibility(View.GONE);
                totalPage = bean.totalPage;
                rows.addAll(bean.rows);
                adapter.notifyDataSetChanged();

                // Load-more is enabled once here and is never turned back off.
                if (totalPage > 1) {
                    swipeRefresh.setEnableLoadMore(true);
                }
            }
        }
    }

    @OnClick({R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
