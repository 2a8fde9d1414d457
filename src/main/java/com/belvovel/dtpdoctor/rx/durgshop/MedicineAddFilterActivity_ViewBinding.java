/*
 * Connects the activity's views and click handlers. The constructor finds each required view by
 * id, casts it and stores it in the matching activity field, and sends clicks on the back icon and
 * the search field to onViewClicked through debouncing listeners. unbind clears every field and
 * both listeners, and may run only once after construction.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicineAddFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MedicineAddFilterActivity target;

    /**
     * Kept only so unbind can remove the listener from the back icon.
     */
    private View viewTitleBack;

    /**
     * Kept only so unbind can remove the listener from the search field, which has no field in the
     * activity.
     */
    private View viewSearch;

    public MedicineAddFilterActivity_ViewBinding(final MedicineAddFilterActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and method, and is used in the error raised when the
        // layout lacks this view.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        // The debouncing listener suppresses rapid repeated clicks before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rvChooseOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_often_use_medicine, "field 'rvChooseOftenUseMedicine'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", RecyclerView.class);
        target.layoutUp = Utils.findRequiredViewAsType(source, R.id.recycler_un_expan, "field 'layoutUp'", RecyclerView.class);
        target.llExpan = Utils.findRequiredView(source, R.id.ll_un_expan, "field 'llExpan'");
        target.llBackUp = Utils.findRequiredView(source, R.id.ll_back_up, "field 'llBackUp'");
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'checkBox'", CheckBox.class);
        target.llCheckBox = Utils.findRequiredView(source, R.id.ll_click, "field 'llCheckBox'");
        // The search field is looked up only to attach a click handler; nothing stores it on the
        // activity.
        view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedicineAddFilterActivity target = this.target;
        // A second call throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;

        target.tvTitleName = null;

        target.rvChooseOftenUseMedicine = null;

        target.swipeRefresh = null;

        target.llNoContent = null;

        target.mTabLayout = null;

        target.layoutUp = null;

        target.llExpan = null;

        target.llBackUp = null;

        target.checkBox = null;

        target.llCheckBox = null;

        // Removing the listeners stops the views from holding a reference to the activity after
        // unbinding.
        this.viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        this.viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
