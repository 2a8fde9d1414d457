/*
 * Displays one notice group's messages as a paged list with pull-to-refresh and load-more, and
 * opens a notice when it is tapped. The group code and title come in through the intent extras set
 * by lunch. initEventAndData wires the list and sends the first page request. The presenter then
 * calls back into showNoticeList, which merges pages into the shared notices list, and into
 * showNoticeDetail, which routes to the notice picked in the click listener. The page, hasMore and
 * selectedNotice fields carry state between those requests and their callbacks.
 */
package com.belvovel.dtpdoctor.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.UriRouter;
import com.belvovel.dtpdoctor.main.adapter.NoticeListAdapter;
import com.belvovel.dtpdoctor.model.bean.NoticeBean;
import com.belvovel.dtpdoctor.model.bean.NoticeDetail;
import com.belvovel.dtpdoctor.model.bean.NoticeGroup;
import com.belvovel.dtpdoctor.model.bean.NoticeList;
import com.belvovel.dtpdoctor.presenter.NoticePresenter;
import com.belvovel.dtpdoctor.mvp.view.NoticeView;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeListActivity extends BaseActivity<NoticePresenter> implements NoticeView {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.ll_no_content)
    View noContent;
    private NoticeListAdapter adapter;
    private String groupCode;
    /**
     * One-based page number sent with each request: set to 1 on the first load and on refresh,
     * incremented on load-more, and stepped back in showNoticeList if that page comes back with no
     * list.
     */
    private int page = 1;
    /**
     * Set in showNoticeList from the size of the last page received; onLoadMore reads it to decide
     * whether to ask for another page or to show the last-page toast.
     */
    private boolean hasMore;
    /**
     * The item last tapped, kept so that showNoticeDetail, which arrives later, knows which url,
     * title or id to open; a newer tap replaces it.
     */
    private NoticeBean selectedNotice;
    /**
     * The same list instance is handed to the adapter, so it is changed in place (clear or addAll)
     * and then followed by notifyDataSetChanged.
     */
    private final List<NoticeBean> notices = new ArrayList<>();

    /**
     * 请求消息分组分页数据
     */
    private void requestNoticePage() {
        // The request body is a JSON object with groupCode, a fixed limit of 20 and the current
        // page; the limit must match the 20 used in the hasMore check in showNoticeList.
        Map<String, Object> map = new HashMap<>();
        map.put("groupCode", groupCode);
        map.put("limit", 20);
        map.put("page", page);
        String data = JSON.toJSONString(map);
        mPresenter.loadNoticeList("ddhy.push.groupPage", data);
    }

    /**
     * url is stored under "webview_url" and read back as groupCode, and desc becomes the title; a
     * null argument leaves its extra unset, so the title falls back to the default text.
     */
    public static void lunch(Context context, String url, String desc) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        if (url != null) {
            intent.putExtra("webview_url", url);
        }
        if (desc != null) {
            intent.putExtra("webview_desc", desc);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initEventAndData() {
        LoadingDialog.show(mContext, "");
        // The loading dialog is closed after a fixed 1000 ms, not when the first page arrives.
        new Handler().postDelayed(LoadingDialog::dismiss, 1000);
        ivTitleBack.setVisibility(View.VISIBLE);
        adapter = new NoticeListAdapter(this, notices);
        rvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        rvNoticeList.setAdapter(adapter);

        if (getIntent() != null) {
            groupCode = getIntent().getStringExtra("webview_url");
            String desc = getIntent().getStringExtra("webview_desc");
            if (!TextUtils.isEmpty(desc)) {
                tvTitleName.setText(desc);
            } else {
                tvTitleName.setText("消息中心");
            }
        }
        page = 1;
        requestNoticePage();
        // Load-more stays off until showNoticeList receives a full page of 20.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasMore) {
                    page++;
                    requestNoticePage();
                } else {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestNoticePage();
            }
        });
        adapter.setOnItemClickListener((position, item) -> {
            selectedNotice = item;
            mPresenter.loadNoticeDetail(item.id);
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new NoticePresenter(mDataManager);
    }

    @Override
    public void showGroupList(NoticeGroup notices) {
    }

    @Override
    public void showNoticeList(NoticeList notices) {
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadMore();
        // A missing result still stops the refresh and load-more spinners above; undoing page++
        // means the next load-more asks for the same page again.
        if (notices == null || notices.result == null || notices.result.infoList == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        try {
            // The empty placeholder shows only when the first page is empty; an empty later page
            // keeps the existing rows visible.
            noContent.setVisibility(page == 1 && notices.result.infoList.isEmpty() ? View.VISIBLE : View.GONE);
            // The server's sysTime for this group is saved per user under "regsys" or "regperson";
            // NoticeNewHomeActivity.requestGroupList sends it back when it asks for the group
            // summaries.
            if ("sysInfo".equals(groupCode)) {
                PreferenceCache.putString("regsys" + com.belvovel.dtpdoctor.AppPrefs.getUserId(), notices.result.sysTime + "");
            } else if ("personInfo".equals(groupCode)) {
                PreferenceCache.putString("regperson" + com.belvovel.dtpdoctor.AppPrefs.getUserId(), notices.result.sysTime + "");
            }
            if (page == 1) {
                this.notices.clear();
            }
            List<NoticeBean> list = notices.result.infoList;
            this.notices.addAll(list);
            adapter.notifyDataSetChanged();
            // A page of exactly 20 items means more may follow, while fewer ends paging: for
            // example 20 gives hasMore true and turns load-more on, and 13 or 0 gives false.
            if (list.size() == 0 || list.size() % 20 != 0) {
                hasMore = false;
            } else {
                swipeRefresh.setEnableLoadMore(true);
                hasMore = true;
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @OnClick({R.id.iv_title_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showNoticeDetail(NoticeDetail detail) {
        if (detail == null) {
            return;
        }
        // For this code only the server message is toasted, if it has one, and no page is opened.
        if (detail.code == 20040001) {
            if (!TextUtils.isEmpty(detail.msg)) {
                ToastUtil.showLong(detail.msg);
            }
        } else if (selectedNotice != null) {
            // A notice with a url is routed through UriRouter with its title; otherwise
            // NoticeDetailActivity is opened with the notice id.
            if (!TextUtils.isEmpty(selectedNotice.url)) {
                UriRouter.routeUrlWithFlag(this.mContext, selectedNotice.url, selectedNotice.title, true);
            } else {
                NoticeDetailActivity.lunch(this.mContext, selectedNotice.id);
            }
        }
    }
}
