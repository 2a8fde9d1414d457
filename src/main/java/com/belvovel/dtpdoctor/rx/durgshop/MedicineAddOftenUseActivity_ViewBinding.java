/*
 * Connects MedicineAddOftenUseActivity's annotated fields to views in its layout, and routes
 * clicks on the back button, search field and search button to onViewClicked. The constructor
 * looks up each view in source and keeps the clickable ones. unbind later uses those kept views to
 * drop their listeners, and it clears the activity's fields.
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

public class MedicineAddOftenUseActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MedicineAddOftenUseActivity target;

    private View viewTitleBack;
    private View viewSearchEdit;
    private View viewSearch;

    public MedicineAddOftenUseActivity_ViewBinding(final MedicineAddOftenUseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, with a message naming the
        // field and method, so a mismatched layout fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        // The debouncing wrapper ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        viewSearchEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvChooseOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_often_use_medicine, "field 'rvChooseOftenUseMedicine'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
        // The search button has no field of its own; only its listener is attached, and the view
        // is kept just so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MedicineAddOftenUseActivity target = this.target;
        // A second unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.etSearch = null;
        target.rvChooseOftenUseMedicine = null;
        target.swipeRefresh = null;
        target.llNoContent = null;

        // Listeners are removed as well as fields nulled, because each anonymous listener holds
        // the activity as target.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewSearchEdit.setOnClickListener(null);
        viewSearchEdit = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
