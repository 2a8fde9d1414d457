/*
 * Lists notice groups and opens NoticeListActivity for the tapped group. initEventAndData sets up
 * the RecyclerView with an adapter that shares the noticeItems list, and it turns off both
 * pull-to-refresh and load-more. Every onResume builds a JSON request and asks NoticePresenter for
 * the groups. The result arrives in showGroupList, which replaces the list contents and hides the
 * empty view only when at least one group comes back.
 */
package com.belvovel.dtpdoctor.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.main.adapter.NoticeHomeAdapter;
import com.belvovel.dtpdoctor.model.bean.NoticeDetail;
import com.belvovel.dtpdoctor.model.bean.NoticeGroup;
import com.belvovel.dtpdoctor.model.bean.NoticeItem;
import com.belvovel.dtpdoctor.model.bean.NoticeList;
import com.belvovel.dtpdoctor.model.bean.NoticeReq;
import com.belvovel.dtpdoctor.mvp.view.NoticeView;
import com.belvovel.dtpdoctor.presenter.NoticePresenter;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心
 */
@Deprecated
public class NoticeHomeActivity extends BaseActivity<NoticePresenter> implements NoticeView {
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.rv_list)
    RecyclerView rvNoticeList;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    View noContent;

    private NoticeHomeAdapter noticeAdapter;
    /**
     * The adapter receives this same list object, so the list is changed in place and never
     * reassigned; otherwise the adapter would keep showing the old list.
     */
    private List<NoticeItem> noticeItems = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initInject() {
        mPresenter = new NoticePresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("消息中心");
        ivTitleBack.setVisibility(View.VISIBLE);

        noticeAdapter = new NoticeHomeAdapter(this, noticeItems);
        rvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        rvNoticeList.setAdapter(noticeAdapter);
        //禁止刷新功能
        swipeRefresh.setEnableRefresh(false);
        swipeRefresh.setEnableLoadMore(false);

        // A tap passes the item's groupCode and groupName to NoticeListActivity, which opens the
        // message list for that group.
        noticeAdapter.setOnItemClickListener(new NoticeHomeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, NoticeItem item) {
                NoticeListActivity.lunch(mContext, item.groupCode, item.groupName);
            }
        });
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, so the groups are reloaded each time. The empty
        // view is set visible here and is hidden again only by showGroupList when a non-empty
        // result arrives.
        loadGroupList();
        noContent.setVisibility(View.VISIBLE);
        super.onResume();
    }

    @OnClick(R2.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showGroupList(NoticeGroup data) {
        // Clearing first means a new result replaces the previous groups rather than being
        // appended to them.
        noticeItems.clear();
        // A null response, a null result or an empty result all skip this branch, which leaves the
        // empty view visible.
        if (data != null && data.result != null && data.result.size() > 0) {
            noContent.setVisibility(View.GONE);
            noticeItems.addAll(data.result);
            noticeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNoticeList(NoticeList data) {

    }

    @Override
    public void showNoticeDetail(NoticeDetail data) {

    }


    /**
     * Builds a map with one key, messageGroupRemindReqs, whose value is a two-element list: first
     * the personInfo entry, then the sysInfo entry. Each value is read from preferences under a
     * per-user key; for user id 42 the keys are "regperson42" and "regsys42". A missing value is
     * sent as an empty string.
     */
    private void loadGroupList() {
        HashMap<String, Object> paramMap = new HashMap<>();
        List<NoticeReq> reqs = new ArrayList<>();
        String regsterPerson = PreferenceCache.getStringWithDefault("regperson" + AppPrefs.getUserId(), "");
        reqs.add(new NoticeReq("personInfo", regsterPerson));
        String regsterSys = PreferenceCache.getStringWithDefault("regsys" + AppPrefs.getUserId(), "");
        reqs.add(new NoticeReq("sysInfo", regsterSys));
        paramMap.put("messageGroupRemindReqs", reqs);
        String json = JSON.toJSONString(paramMap);
        mPresenter.loadNoticeGroups("ddhy.push.msgGroup", json);
    }
}
