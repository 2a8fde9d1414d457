/*
 * Connects AddCostActivity's bound fields to views found under the given root, and routes taps on
 * the back icon and the save label to onViewClicked. Every lookup happens in the constructor and
 * fails on any missing required view. The two clickable views are kept so unbind can detach their
 * listeners and null each field, and unbind may run only once.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCostActivity_ViewBinding implements Unbinder {
    private AddCostActivity target;

    private View titleBackView;
    private View titleRightView;

    public AddCostActivity_ViewBinding(AddCostActivity target, View source) {
        this.target = target;

        View view;
        // The description string is what the error reports when the id is absent or the view has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        titleBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before forwarding, and
        // onViewClicked then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_about, "field 'editText'", EditText.class);
        target.idName = Utils.findRequiredViewAsType(source, R.id.card1, "field 'idName'", TextView.class);
    }

    @Override
    public void unbind() {
        AddCostActivity target = this.target;
        // target is cleared on the first call, so a second unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.editText = null;
        target.idName = null;

        // Removing the listeners stops these views from holding references back to the activity
        // after unbind.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
    }
}
