/*
 * Binds MedicineAutoActivity's annotated fields to layout views and sends clicks on the back
 * button, tips text and add button to onViewClicked. The three clickable views are kept so that
 * unbind can remove their listeners after clearing every bound field.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicineAutoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it, and a second unbind then throws.
     */
    private MedicineAutoActivity target;

    private View viewTitleBack;
    private View viewTopTips;
    private View viewAddMedicine;

    public MedicineAutoActivity_ViewBinding(final MedicineAutoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, with a message naming
        // the field and method, so a layout change fails at bind time rather than later through a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_tips, "field 'tvTips' and method 'onViewClicked'");
        target.tvTips = Utils.castView(view, R.id.tv_top_tips, "field 'tvTips'", TextView.class);
        viewTopTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llTips is bound as a plain View, so no type cast is checked for it.
        target.llTips = Utils.findRequiredView(source, R.id.ll_top_tips, "field 'llTips'");
        view = Utils.findRequiredView(source, R.id.tv_add_often_use_medicine, "field 'addMedicine' and method 'onViewClicked'");
        target.addMedicine = Utils.castView(view, R.id.tv_add_often_use_medicine, "field 'addMedicine'", TextView.class);
        viewAddMedicine = view;
        // The debouncing wrapper drops clicks arriving before the previous one has been handled,
        // so a fast double tap on the add button calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
        target.rvOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_often_use_medicine, "field 'rvOftenUseMedicine'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MedicineAutoActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise hit the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.tvTips = null;
        target.llTips = null;
        target.addMedicine = null;
        target.llNoContent = null;
        target.rvOftenUseMedicine = null;
        target.swipeRefresh = null;

        // Listeners are detached because each one captures the activity as target.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTopTips.setOnClickListener(null);
        viewTopTips = null;
        viewAddMedicine.setOnClickListener(null);
        viewAddMedicine = null;
    }
}
