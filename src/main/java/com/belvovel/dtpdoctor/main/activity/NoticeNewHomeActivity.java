/*
 * Shows the message center's list of notice groups and opens NoticeListActivity for the group that
 * is tapped. Each time the screen resumes, requestGroupList sends the last sysTime saved per user
 * for "personInfo" and "sysInfo". These are the values NoticeListActivity stores when it loads a
 * group, so the summaries can reflect what was already seen. The presenter answers through
 * showGroupList, which replaces the contents of the items list shared with the adapter. Refresh
 * and load-more are turned off, so resuming is the only thing that reloads the groups.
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
import com.belvovel.dtpdoctor.base.common.BaseCommonActivity;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.adapter.NoticeHomeAdapter;
import com.belvovel.dtpdoctor.model.bean.NoticeDetail;
import com.belvovel.dtpdoctor.model.bean.NoticeGroup;
import com.belvovel.dtpdoctor.model.bean.NoticeItem;
import com.belvovel.dtpdoctor.model.bean.NoticeList;
import com.belvovel.dtpdoctor.model.bean.NoticeReq;
import com.belvovel.dtpdoctor.presenter.NoticePresenter;
import com.belvovel.dtpdoctor.mvp.view.NoticeView;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知首页
 */
public class NoticeNewHomeActivity extends BaseCommonActivity<NoticePresenter> implements NoticeView {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    private NoticeHomeAdapter adapter;
    /**
     * The adapter holds this same list instance, so showGroupList clears and refills it in place.
     */
    private List<NoticeItem> items = new ArrayList<>();

    /**
     * 请求消息分组信息数据
     */
    private void requestGroupList() {
        Map<String, Object> reqMap = new HashMap<>();
        List<NoticeReq> reqs = new ArrayList<>();
        // A group that has never been opened for this user sends an empty string as its saved
        // time.
        reqs.add(new NoticeReq("personInfo", PreferenceCache.getStringWithDefault("regperson" + AppPrefs.getUserId(), "")));
        reqs.add(new NoticeReq("sysInfo", PreferenceCache.getStringWithDefault("regsys" + AppPrefs.getUserId(), "")));
        reqMap.put("messageGroupRemindReqs", reqs);
        String data = JSON.toJSONString(reqMap);
        presenter.loadNoticeGroups("ddhy.push.msgGroup", data);
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.layout_title;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_content_list;
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("消息中心");
        ivTitleBack.setVisibility(View.VISIBLE);
        adapter = new NoticeHomeAdapter(this, items);
        rvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        rvNoticeList.setAdapter(adapter);
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setEnableRefresh(false);
        // The group's code and name become the url and desc arguments of lunch, which
        // NoticeListActivity reads as its group code and title.
        adapter.setOnItemClickListener((position, item) -> {
            if (item != null) {
                NoticeListActivity.lunch(NoticeNewHomeActivity.this.activity, item.groupCode, item.groupName);
            }
        });
    }

    @Override
    protected void initInject() {
        presenter = new NoticePresenter(appComponent);
    }

    @Override
    protected void onResume() {
        // The request runs on every resume, so coming back from a group list sends the time that
        // screen just saved.
        requestGroupList();
        // The no-data view is shown before the response arrives, and showGroupList hides it only
        // when at least one group comes back.
        showNoDataView(R.drawable.img_defaule_no_notification, "暂无消息通知");
        super.onResume();
    }

    @OnClick({R.id.iv_title_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showGroupList(NoticeGroup notices) {
        items.clear();
        // A null or empty result leaves items cleared and the no-data view showing.
        if (notices != null && notices.result != null && notices.result.size() > 0) {
            setNoDataVisible(false);
            items.addAll(notices.result);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoticeList(NoticeList notices) {}

    @Override
    public void showNoticeDetail(NoticeDetail detail) {}
}
