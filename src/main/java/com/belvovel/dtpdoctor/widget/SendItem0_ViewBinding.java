/*
 * Connects SendItem0's fields to its inflated layout and attaches click handling to two buttons,
 * then undoes both on unbind. iv_rechoose is stored in ivChoose and also given a click listener.
 * iv_choose_first only gets a listener and is kept in a private field so unbind can detach it.
 * Every listener calls target.onViewClicked with the tapped view.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class SendItem0_ViewBinding implements Unbinder {
    private SendItem0 target;

    /**
     * Held only so unbind can remove the click listeners set on these views.
     */
    private View rechooseView;
    private View firstChooseView;

    public SendItem0_ViewBinding(SendItem0 target, View source) {
        this.target = target;

        target.llChooseFirst = Utils.findRequiredView(source, R.id.ll_choose_first, "field 'llChooseFirst'");
        target.llChoosed = Utils.findRequiredView(source, R.id.ll_choosed, "field 'llChoosed'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_rechoose, "field 'ivChoose' and method 'onViewClicked'");
        target.ivChoose = view;
        rechooseView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass. A fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgRight0 = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight0'", ImageView.class);
        target.tvTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle0'", TextView.class);
        target.readCount0 = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'readCount0'", TextView.class);
        target.tvSub0 = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSub0'", TextView.class);
        // The source parameter is reused to hold the iv_choose_first view. Every lookup that needs
        // the layout root has already run.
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
        SendItem0 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llChooseFirst = null;
        target.llChoosed = null;
        target.ivChoose = null;
        target.imgRight0 = null;
        target.tvTitle0 = null;
        target.readCount0 = null;
        target.tvSub0 = null;

        // The listeners are removed before the references are dropped, so the views stop calling
        // into a target whose fields are now null.
        rechooseView.setOnClickListener(null);
        rechooseView = null;
        firstChooseView.setOnClickListener(null);
        firstChooseView = null;
    }
}
