/*
 * Injects HisQuesFragment's six view fields from a root view and installs a debounced click
 * listener on the phone label that forwards to onViewClicked; unbind reverses all of it. The label
 * is also kept in callPhoneView so unbind can detach the listener after the fragment's own
 * reference has been nulled.
 */
package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HisQuesFragment_ViewBinding implements Unbinder {
    private HisQuesFragment target;

    private View callPhoneView;

    public HisQuesFragment_ViewBinding(final HisQuesFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.tipsNodata = Utils.findRequiredView(source, R.id.ll_no_content, "field 'tipsNodata'");
        target.tipsText = Utils.findRequiredViewAsType(source, R.id.message_list_empty_hint, "field 'tipsText'", TextView.class);
        target.nodataBottom = Utils.findRequiredView(source, R.id.no_data_bottom, "field 'nodataBottom'");
        // A single lookup serves both the field and the click method, so a missing id names both
        // in its message; castView then checks the type.
        View view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
        target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
        callPhoneView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeated taps that arrive before the
        // previous tap has been processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
                throw null;
            }
        });
    }

    @Override
    public void unbind() {
        HisQuesFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeRefresh = null;
        target.tipsNodata = null;
        target.tipsText = null;
        target.nodataBottom = null;
        target.tvCallPhone = null;

        // Removing the listener drops the fragment reference that the anonymous listener holds
        // through the captured target.
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
    }
}
