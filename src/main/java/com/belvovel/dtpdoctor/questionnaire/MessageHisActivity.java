/*
 * Shows a paged list of group-message history, 20 records per page, with pull-to-refresh and
 * load-more. loadHistory sends the current pageNumber to the presenter, and showNoticeList gets
 * that page back: it clears the list when pageNumber is 1, appends the rows, and decides from the
 * page size whether more pages exist. Tapping a record opens QuestionSendActivity with that
 * record's context and a true flag.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.model.adapter.MessageHisAdapter;
import com.belvovel.dtpdoctor.model.bean.MessageHisBean;
import com.belvovel.dtpdoctor.presenter.MessagePresenter;
import com.belvovel.dtpdoctor.mvp.view.NoticeListView;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageHisActivity extends BaseActivity<MessagePresenter> implements NoticeListView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_mid_tips)
    TextView tvNoDataTips;

    @BindView(R2.id.rv_list)
    RecyclerView rvNoticeList;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    View llNoContent;

    /**
     * Page counter starting at 1; refresh resets it to 1, and load-more raises it only when
     * hasMore is true.
     */
    private int pageNumber = 1;
    /**
     * Set only in showNoticeList; it stays false until a full page has arrived.
     */
    private boolean hasMore;
    private MessageHisAdapter adapter;
    private List<MessageHisBean> messages = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("\u7fa4\u53d1\u8bb0\u5f55");

        tvNoDataTips.setText("\u6682\u65e0\u7fa4\u53d1\u8bb0\u5f55");
        adapter = new MessageHisAdapter(messages);
        rvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        rvNoticeList.setAdapter(adapter);
        adapter.setListener(new MessageHisAdapter.MessageClickListener() {
            @Override
            public void onMessageClick(MessageHisBean message) {
                QuestionSendActivity.lunch(MessageHisActivity.this, message.context, true);
            }
        });

        pageNumber = 1;
        loadHistory();
        // Load-more stays off until showNoticeList sees a full page.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // On the last page the swipe shows a toast and stops its spinner without sending a
                // request.
                if (hasMore == false) {
                    ToastUtil.showLong("\u5f53\u524d\u5df2\u662f\u6700\u540e\u4e00\u9875");
                    swipeRefresh.finishLoadMore();
                } else {
                    pageNumber++;
                    loadHistory();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                loadHistory();
            }
        });
    }

    private void loadHistory() {
        Map<String, Object> map = new HashMap<>();
        // The limit of 20 must match the modulo 20 in showNoticeList, or the more-pages check
        // breaks.
        map.put("limit", 20);
        map.put("page", pageNumber);
        String clientRequest = JSON.toJSONString(map);
        mPresenter.loadNoticeList("ddhy.user.doctor.getgroupMessage", clientRequest);
    }

    @Override
    protected void initInject() {
        mPresenter = new MessagePresenter(mDataManager);
    }

    @OnClick({R2.id.iv_title_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showNoticeList(List<MessageHisBean> messages) {
        // Both indicators are stopped because this one callback answers refresh and load-more
        // alike.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadMore();

        // Page 1 means a fresh load, so old rows are dropped before the new ones are added.
        if (pageNumber == 1) {
            this.messages.clear();
            adapter.notifyDataSetChanged();
        }

        // A null reply leaves the list as it is, which is already empty after a page-1 clear.
        if (messages == null) {
            return;
        }

        // An empty reply shows the empty view only when no rows remain; after earlier pages it
        // falls through, adds nothing and sets hasMore to false.
        if (messages.size() == 0) {
            if (this.messages.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
                return;
            }
        }
        llNoContent.setVisibility(View.GONE);

        this.messages.addAll(messages);
        adapter.notifyDataSetChanged();

        // 整页返回时认为还有下一页
        if (messages.size() != 0 && messages.size() % 20 == 0) {
            swipeRefresh.setEnableLoadMore(true);
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    public static void lunch(Context context) {
        Intent intent = new Intent(context, MessageHisActivity.class);
        context.startActivity(intent);
    }
}
