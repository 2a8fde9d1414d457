/*
 * Wires IdentifyOneActivity to its layout. The constructor looks up each required view in source,
 * casts it to the field's type and assigns it into the activity. The five clickable views also get
 * a DebouncingOnClickListener that forwards to onViewClicked, and they are kept here so unbind can
 * detach those listeners. unbind clears the activity's view fields and the listeners, and it
 * succeeds only once per binding.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class IdentifyOneActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    private IdentifyOneActivity target;

    /**
     * Click targets are held only so unbind can remove their listeners.
     */
    private View ivTitleBackView;
    private View llHospitalView;
    private View rlOfficeView;
    private View rlJobView;
    private View tvCommitView;

    /**
     * Every lookup is required, so a missing id or a wrong view type fails here with an error
     * naming the quoted field and method.
     */
    public IdentifyOneActivity_ViewBinding(final IdentifyOneActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found as plain View first and then cast for the field, so the same
        // reference receives the listener and is stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        // Each listener forwards to the single onViewClicked, which decides what to do from the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_hos_name, "field 'tvDoctorHospital'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onViewClicked'");
        target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
        llHospitalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDoctorOffice = Utils.findRequiredViewAsType(source, R.id.tv_doc_level, "field 'tvDoctorOffice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_office, "field 'rlOffice' and method 'onViewClicked'");
        target.rlOffice = Utils.castView(view, R.id.rl_office, "field 'rlOffice'", LinearLayout.class);
        rlOfficeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDoctorJob = Utils.findRequiredViewAsType(source, R.id.tv_doc_city, "field 'tvDoctorJob'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_job, "field 'rlJob' and method 'onViewClicked'");
        target.rlJob = Utils.castView(view, R.id.rl_job, "field 'rlJob'", LinearLayout.class);
        rlJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbmen = Utils.findRequiredViewAsType(source, R.id.rb_men_1, "field 'rbmen'", RadioButton.class);
        target.etDocName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDocName'", EditText.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_doctor_cost, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IdentifyOneActivity target = this.target;
        // A second unbind fails fast instead of acting on fields that were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the field resets, so the guard above trips on any later call.
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.tvDoctorHospital = null;
        target.llHospital = null;
        target.tvDoctorOffice = null;
        target.rlOffice = null;
        target.tvDoctorJob = null;
        target.rlJob = null;
        target.rbmen = null;
        target.etDocName = null;
        target.editText = null;
        target.tvCommit = null;

        // Listeners are removed so these views no longer reach the activity through them.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        llHospitalView.setOnClickListener(null);
        llHospitalView = null;
        rlOfficeView.setOnClickListener(null);
        rlOfficeView = null;
        rlJobView.setOnClickListener(null);
        rlJobView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
