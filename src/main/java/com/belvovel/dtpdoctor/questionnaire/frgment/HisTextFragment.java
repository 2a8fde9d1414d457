/*
 * A message-history fragment driven by MessagePresenter that implements NoticeListView, so it
 * receives lists of MessageHisBean through showNoticeList. HisTextFragment_ViewBinding fills its
 * four view fields: the list, a tip label, the refresh container and the empty-state container.
 */
package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.model.bean.MessageHisBean;
import com.belvovel.dtpdoctor.presenter.MessagePresenter;
import com.belvovel.dtpdoctor.mvp.view.NoticeListView;
import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class HisTextFragment extends BaseMvpFragment<MessagePresenter> implements NoticeListView {
    @BindView(R.id.rv_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.tv_mid_tips)
    TextView tvNoDataTips;
    /**
     * Pull-to-refresh and load-more container from the SmartRefreshLayout library, wrapping the
     * list.
     */
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.ll_no_content)
    View llNoContent;
    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initEventAndData() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initInject() {
        throw new AbstractMethodError();
    }

    @Override
    public void showNoticeList(List<MessageHisBean> content) {
        throw new AbstractMethodError();
    }
}
