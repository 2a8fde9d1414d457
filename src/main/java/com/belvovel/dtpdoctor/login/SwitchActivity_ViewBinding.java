/*
 * Binds SwitchActivity's twelve view fields from the given root and routes five clickable views to
 * its onViewClicked. The title back and right controls and the tv_logan button are bound both as
 * fields and as click sources. tv_tbs and btn_web get only a click listener and no field. Each
 * clickable view is kept here so unbind can remove its listener; unbind also nulls every target
 * field and throws if called again.
 */
package com.belvovel.dtpdoctor.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SwitchActivity_ViewBinding implements Unbinder {
    private SwitchActivity target;

    /**
     * Hold the five click sources for unbind; tvLoganView holds the view bound to btnLogan, and
     * the last two exist only here.
     */
    private View ivTitleBackView;
    private View tvLoganView;
    private View tvTitleRightView;
    private View tvTbsView;
    private View btnWebView;

    /**
     * Every lookup is required: a missing ID or a view of another type fails here with the quoted
     * field or method description, before the activity uses any field.
     */
    public SwitchActivity_ViewBinding(final SwitchActivity target, View source) {
        this.target = target;

        View view;
        // Radio buttons are only looked up here; SwitchActivity attaches their check listeners
        // itself after it sets the saved state.
        target.modeOnline = Utils.findRequiredViewAsType(source, R.id.modeOnline, "field 'modeOnline'", RadioButton.class);
        target.modePre = Utils.findRequiredViewAsType(source, R.id.modePre, "field 'modePre'", RadioButton.class);
        target.modeTest = Utils.findRequiredViewAsType(source, R.id.modeTest, "field 'modeTest'", RadioButton.class);
        target.logOn = Utils.findRequiredViewAsType(source, R.id.logOn, "field 'logOn'", RadioButton.class);
        target.logOff = Utils.findRequiredViewAsType(source, R.id.logOff, "field 'logOff'", RadioButton.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        // Each listener just forwards the view, so onViewClicked tells the sources apart by ID;
        // the debouncing keeps a rapid second tap from being handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'ivTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logan, "field 'btnLogan' and method 'onViewClicked'");
        target.btnLogan = Utils.castView(view, R.id.tv_logan, "field 'btnLogan'", Button.class);
        tvLoganView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.version_num, "field 'tvVersion'", TextView.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.channel_num, "field 'tvChannel'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_search_web, "field 'editText'", EditText.class);
        // No matching field exists, so the description names only the method, and the view
        // reference is kept only for unbind.
        view = Utils.findRequiredView(source, R.id.tv_tbs, "method 'onViewClicked'");
        tvTbsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_web, "method 'onViewClicked'");
        btnWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SwitchActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.modeOnline = null;
        target.modePre = null;
        target.modeTest = null;
        target.logOn = null;
        target.logOff = null;
        target.tvTitleName = null;
        target.ivTitleBack = null;
        target.ivTitleRight = null;
        target.btnLogan = null;
        target.tvVersion = null;
        target.tvChannel = null;
        target.editText = null;

        // Listeners are cleared before the references are dropped so the views no longer call into
        // the released activity.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        tvLoganView.setOnClickListener(null);
        tvLoganView = null;
        tvTbsView.setOnClickListener(null);
        tvTbsView = null;
        btnWebView.setOnClickListener(null);
        btnWebView = null;
    }
}
