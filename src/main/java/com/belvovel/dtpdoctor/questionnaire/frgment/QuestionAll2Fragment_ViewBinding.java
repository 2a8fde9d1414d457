/*
 * Injects QuestionAll2Fragment's six view fields from a root view and installs a debounced click
 * listener on the phone label that calls onViewClicked; unbind reverses all of it. The label is
 * also kept in callPhoneView so unbind can detach the listener after the fragment's reference to
 * it has been nulled.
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

public class QuestionAll2Fragment_ViewBinding implements Unbinder {
    private QuestionAll2Fragment target;

    private View callPhoneView;

    public QuestionAll2Fragment_ViewBinding(final QuestionAll2Fragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.tipsNodata = Utils.findRequiredView(source, R.id.ll_no_content, "field 'tipsNodata'");
        target.tipsText = Utils.findRequiredViewAsType(source, R.id.message_list_empty_hint, "field 'tipsText'", TextView.class);
        target.nodataBottom = Utils.findRequiredView(source, R.id.no_data_bottom, "field 'nodataBottom'");
        // A single lookup serves both the field and the click method, so a missing id names both
        // in its message; castView then checks that the view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
        target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
        callPhoneView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeated taps that arrive before the
        // previous tap has been processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionAll2Fragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind call hits the guard above and throws.
        this.target = null;

        target.mRecyclerView = null;
        target.swipeRefresh = null;
        target.tipsNodata = null;
        target.tipsText = null;
        target.nodataBottom = null;
        target.tvCallPhone = null;

        // Detaching the listener releases the fragment that the anonymous listener captured as
        // target.
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
    }
}
