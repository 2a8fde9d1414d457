/*
 * Assigns SendItem1's five view fields from the inflated layout and puts debouncing click
 * listeners on iv_rechoose and iv_choose_first, each calling target.onViewClicked. unbind nulls
 * the fields, detaches both listeners and nulls target, so a second unbind throws.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class SendItem1_ViewBinding implements Unbinder {
    private SendItem1 target;

    /**
     * Kept only so unbind can detach the listeners, since iv_choose_first has no field on the
     * target.
     */
    private View rechooseView;
    private View firstChooseView;

    public SendItem1_ViewBinding(SendItem1 target, View source) {
        this.target = target;

        target.llChooseFirst = Utils.findRequiredView(source, R.id.ll_choose_first, "field 'llChooseFirst'");
        target.llChoosed = Utils.findRequiredView(source, R.id.ll_choosed, "field 'llChoosed'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_rechoose, "field 'ivChoose' and method 'onViewClicked'");
        target.ivChoose = view;
        rechooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSub1 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSub1'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvName1'", TextView.class);
        // source is reassigned here, after every field lookup that needs the layout root has
        // finished.
        source = Utils.findRequiredView(source, R.id.iv_choose_first, "method 'onViewClicked'");
        firstChooseView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SendItem1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llChooseFirst = null;
        target.llChoosed = null;
        target.ivChoose = null;
        target.tvSub1 = null;
        target.tvName1 = null;

        // Clearing the listeners stops the views from calling onViewClicked on a target whose
        // fields are now null.
        rechooseView.setOnClickListener(null);
        rechooseView = null;
        firstChooseView.setOnClickListener(null);
        firstChooseView = null;
    }
}
