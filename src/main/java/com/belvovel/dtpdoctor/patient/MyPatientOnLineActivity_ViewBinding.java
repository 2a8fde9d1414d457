/*
 * Binds the patient list screen's views into its fields and wires its click handlers. The
 * constructor finds each required view in the source layout, casts it and stores it on the target
 * activity. The back arrow and the search box also get click listeners that call onViewClicked.
 * unbind reverses all of this; the two clickable views are kept in fields so their listeners can
 * be removed then.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPatientOnLineActivity_ViewBinding implements Unbinder {
    private MyPatientOnLineActivity target;

    private View ivTitleBackView;
    private View etSearchGroupView;

    public MyPatientOnLineActivity_ViewBinding(final MyPatientOnLineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, so a missing view fails
        // at binding time.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap is not
        // handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvMyPatient = Utils.findRequiredViewAsType(source, R.id.rv_my_patient, "field 'rvMyPatient'", RecyclerView.class);
        target.rvPinyin = Utils.findRequiredViewAsType(source, R.id.rv_pinyin, "field 'rvPinyin'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.et_search_group, "field 'etSearchGroup' and method 'onViewClicked'");
        target.etSearchGroup = Utils.castView(view, R.id.et_search_group, "field 'etSearchGroup'", EditText.class);
        etSearchGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", RelativeLayout.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link_laws, "field 'tvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        MyPatientOnLineActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the activity no longer holds the bound views.
        target.ivTitleBack = null;
        target.rvMyPatient = null;
        target.rvPinyin = null;
        target.etSearchGroup = null;
        target.swipeRefresh = null;
        target.llNoContent = null;
        target.tvLink = null;

        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        etSearchGroupView.setOnClickListener(null);
        etSearchGroupView = null;
    }
}
