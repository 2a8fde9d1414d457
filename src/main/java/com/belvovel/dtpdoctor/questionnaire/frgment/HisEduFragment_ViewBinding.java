/*
 * Fills HisEduFragment's four annotated fields with views found under a given root view, and
 * releases them through ButterKnife's Unbinder contract. The constructor needs the inflated
 * layout, and unbind can run only once.
 */
package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HisEduFragment_ViewBinding implements Unbinder {
    private HisEduFragment target;

    /**
     * Each lookup fails with the quoted field description if source lacks the id; the typed
     * lookups also fail if the view is not of the requested class.
     */
    public HisEduFragment_ViewBinding(HisEduFragment target, View source) {
        this.target = target;

        target.tvNoDataTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvNoDataTips'", TextView.class);
        target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvNoticeList'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
    }

    @Override
    public void unbind() {
        HisEduFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields means a second unbind call hits the guard
        // above and throws instead of running again.
        this.target = null;

        target.tvNoDataTips = null;
        target.rvNoticeList = null;
        target.swipeRefresh = null;
        target.llNoContent = null;
    }
}
