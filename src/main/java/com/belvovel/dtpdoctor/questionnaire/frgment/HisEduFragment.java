/*
 * A fragment built on BaseMvpFragment, with no specific presenter type, that also acts as a
 * LogoutCallback. It holds four views that HisEduFragment_ViewBinding injects through ButterKnife:
 * a list, a tip label, a pull-to-refresh container and an empty-state container.
 */
package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HisEduFragment  extends BaseMvpFragment<Object> implements LogoutCallback {
    @BindView(R.id.rv_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.tv_mid_tips)
    TextView tvNoDataTips;
    /**
     * SmartRefreshLayout container that wraps the list and handles pull gestures.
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
}
