/*
 * Shows two sections fed by LivePresenter: a two-column grid of live entries and a vertical list
 * of academic articles. initEventAndData wires each adapter to its backing list field, then calls
 * loadLiveTabs, which sends both requests only when the stored preferences allow it. The presenter
 * answers through the LiveView callbacks. Those callbacks refill the shared lists in place and
 * toggle section visibility. Pull-to-refresh reruns loadLiveTabs. Item clicks and the two "more"
 * links open WebViewActivity with URLs built from WebUrls.
 */
package com.belvovel.dtpdoctor.live;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.live.adapter.LiveTopAdapter;
import com.belvovel.dtpdoctor.live.mvp.LiveView;
import com.belvovel.dtpdoctor.live.mvp.LivePresenter;
import com.belvovel.dtpdoctor.live.model.bean.LiveTopBean;
import com.belvovel.dtpdoctor.model.adapter.LiveAAdapter;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 直播
 */
public class LiveFragment extends BaseMvpFragment<LivePresenter> implements LiveView {

    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.rl_live)
    View rlLive;
    @BindView(R.id.rl_live_a)
    View rlLiveA;
    @BindView(R.id.rv_live_a)
    RecyclerView rvLiveA;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.ll_no_content)
    View noContent;

    /**
     * The adapter is built on this same list instance, so showTopLives clears and refills it
     * rather than replacing it; a new list would not reach the adapter.
     */
    private LiveTopAdapter topAdapter;
    private List<LiveTopBean> topList = new ArrayList<>();

    /**
     * Same sharing rule as topAdapter: bottomList is mutated in place and then bottomAdapter is
     * notified.
     */
    private LiveAAdapter bottomAdapter;
    private List<LiveBottomBean> bottomList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initEventAndData() {
        LoadingDialog.show(mActivity, "", true);
        // Closes the dialog after 500 ms whether or not any response has arrived, so it also
        // closes when loadLiveTabs sends no request and no show callback runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.dismiss();
            }
        }, 500);

        rvLive.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        topAdapter = new LiveTopAdapter(topList);
        rvLive.setAdapter(topAdapter);
        topAdapter.setListener(new LiveTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LiveTopBean bean) {
                try {
                    // bean.url is UTF-8 encoded so characters such as "?" or "=" in it become %3F
                    // and %3D and cannot split the outer query string; bean.id is appended as is.
                    // UTF-8 is always supported, so the catch only satisfies the checked
                    // exception.
                    WebViewActivity.lunch(mContext, WebUrls.liveUrl + "liveUrl=" + URLEncoder.encode(bean.url, "UTF-8") + "&id=" + bean.id, bean.liveTitle);
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
            }
        });

        rvLiveA.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLiveA.addItemDecoration(new LightDividerDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_line_e7e8ea));
        bottomAdapter = new LiveAAdapter(bottomList);
        rvLiveA.setAdapter(bottomAdapter);
        bottomAdapter.setClickListener(new LiveAAdapter.LiveAClickListener() {
            @Override
            public void onItemClick2(LiveBottomBean bean) {
                // The article id is appended directly to the detail URL, and the page title is
                // left empty.
                WebViewActivity.lunch(mContext, WebUrls.academicNewsDetailUrl + bean.id, "");
            }
        });
        loadLiveTabs();

        if (swipeRefresh != null) {
            // Only pull-down refresh is enabled; there is no paging.
            swipeRefresh.setEnableLoadMore(false);
            swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    loadLiveTabs();
                    // Closes the refresh indicator after 500 ms regardless of whether the
                    // responses have come back.
                    swipeRefresh.finishRefresh(500);
                }
            });
        }
    }

    public void loadLiveTabs() {
        // Requests go out only when the audit status equals 3 and the self config's result has
        // hasLiveTab "1". The chained null checks guard each dereference. Otherwise nothing is
        // requested and both sections keep their current state.
        if (AppPrefs.getAuditStatus() == 3 && AppPrefs.getSelfConfig() != null
                && AppPrefs.getSelfConfig().result != null
                && "1".equals(AppPrefs.getSelfConfig().result.hasLiveTab)) {
            requestLiveList();
            requestAcademicList();
        }
    }


    private void requestLiveList() {
        Map<String, Object> map = new HashMap<>();
        // Serialized by fastjson into a JSON object holding these two keys; key order in the
        // string follows the HashMap.
        map.put("isrecommend", 1);
        map.put("channelNameEn", "live");
        mPresenter.requestLiveList(JSON.toJSONString(map));
    }

    private void requestAcademicList() {
        Map<String, Object> map = new HashMap<>();
        map.put("channelNameEn", "academic");
        mPresenter.requestArticleList(JSON.toJSONString(map));
    }

    @Override
    public void showTopLives(List<LiveTopBean> list) {
        // Cleared first, so a null or empty list both empties the grid and hides its section.
        // noContent is only ever hidden in this class, never shown.
        topList.clear();
        if (null == list || list.size() <= 0) {
            rlLive.setVisibility(View.GONE);
        } else {
            rlLive.setVisibility(View.VISIBLE);
            topList.addAll(list);
            noContent.setVisibility(View.GONE);
        }
        topAdapter.notifyDataSetChanged();
        LoadingDialog.dismiss();
    }

    @Override
    public void showBottomLives(List<LiveBottomBean> list) {
        // Mirrors showTopLives for the academic list and its rlLiveA section.
        bottomList.clear();
        if (null == list || list.size() <= 0) {
            rlLiveA.setVisibility(View.GONE);
        } else {
            rlLiveA.setVisibility(View.VISIBLE);
            bottomList.addAll(list);
            noContent.setVisibility(View.GONE);
        }
        bottomAdapter.notifyDataSetChanged();
        LoadingDialog.dismiss();
    }

    @Override
    protected void initInject() {
        // mPresenter must be set before loadLiveTabs runs, because both request methods
        // dereference it.
        mPresenter = new LivePresenter(mDataManager);
    }

    @OnClick(value = {R.id.tv_more, R.id.tv_more_a})
    public void onViewClicked(View view) {
        // Both links open fixed WebUrls pages with an empty title; any other id falls through
        // without action.
        switch (view.getId()) {
            case R.id.tv_more: //更多
                WebViewActivity.lunch(mContext, WebUrls.liveListUrl, "");
                break;
            case R.id.tv_more_a: //学术中心更多
                WebViewActivity.lunch(mContext, WebUrls.academicCenterUrl, "");
                break;
        }
    }
}
