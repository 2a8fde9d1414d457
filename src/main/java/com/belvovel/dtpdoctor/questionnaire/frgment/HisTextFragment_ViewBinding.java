package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.widget.smartrefresh.SmartRefreshLayout;

public class HisTextFragment_ViewBinding implements Unbinder {
    private HisTextFragment target;

    public HisTextFragment_ViewBinding(HisTextFragment target, View source) {
        this.target = target;

        target.tvNoDataTips = c_2.c(source, R.id.tv_mid_tips, "field 'tvNoDataTips'", TextView.class);
        target.rvNoticeList = c_2.c(source, R.id.rv_list, "field 'rvNoticeList'", RecyclerView.class);
        target.swipeRefresh = c_2.c(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.llNoContent = c_2.b(source, R.id.ll_no_content, "field 'llNoContent'");
    }

    @Override
    public void unbind() {
        HisTextFragment target = this.target;
        // target is nulled on the first unbind, so calling unbind twice throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoDataTips = null;
        target.rvNoticeList = null;
        target.swipeRefresh = null;
        target.llNoContent = null;
    }
}
