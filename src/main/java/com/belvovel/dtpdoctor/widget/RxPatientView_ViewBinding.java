/*
 * Binds the views of `RxPatientView`. The constructor finds each required view by ID, casts it to
 * the field's type and assigns it into the target. For the five clickable views (name, age, sex,
 * choose-patient and delete) it also attaches debouncing click listeners that forward to
 * `onViewClicked`. Those five views are kept in this object so `unbind` can detach their
 * listeners. `unbind` then nulls every target field and may run only once.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

/**
 * 处方单患者信息
 */

public class RxPatientView_ViewBinding implements Unbinder {
    private RxPatientView target;

    /**
     * Held so `unbind` can remove listeners from exactly the views they were set on.
     */
    private View viewEditName;
    private View viewEditSex;
    private View viewEditAge;
    private View viewChosePatient;
    private View viewDelete;

    public RxPatientView_ViewBinding(final RxPatientView target, View source) {
        this.target = target;

        View view;
         // `findRequiredView` throws if the ID is missing, and its description names both the
         // field and the click method bound to it.
         view = Utils.findRequiredView(source, R.id.edit_namee, "field 'editName' and method 'onViewClicked'");
        target.editName = Utils.castView(view, R.id.edit_namee, "field 'editName'", EditText.class);
        viewEditName = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap opens at most one
        // picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_age, "field 'editAge' and method 'onViewClicked'");
        target.editAge = Utils.castView(view, R.id.edit_age, "field 'editAge'", TextView.class);
        viewEditAge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_sex, "field 'editSex' and method 'onViewClicked'");
        target.editSex = Utils.castView(view, R.id.edit_sex, "field 'editSex'", TextView.class);
        viewEditSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chose_patient, "field 'chosePatient' and method 'onViewClicked'");
        // `chosePatient` is declared as a plain View, so no cast is needed.
        target.chosePatient = view;
        viewChosePatient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views get no click listener, so no reference to them is kept for `unbind`.
        target.rlPatient = Utils.findRequiredView(source, R.id.rl_patient, "field 'rlPatient'");
        target.tvVerfyTag = Utils.findRequiredViewAsType(source, R.id.tv_verify_tag, "field 'tvVerfyTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = view;
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining panel and text views are display-only and are bound without listeners.
        target.llPatientEdit = Utils.findRequiredView(source, R.id.ll_patient_edit, "field 'llPatientEdit'");
        target.llPatientVerify = Utils.findRequiredView(source, R.id.ll_patient_verify, "field 'llPatientVerify'");
        target.llPatientup = Utils.findRequiredView(source, R.id.ll_patient_moveup, "field 'llPatientup'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    }

    @Override
    public void unbind() {
        RxPatientView target = this.target;
        // `target` is nulled on the first call, so a second `unbind` throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the view no longer holds the
        // bound children.
        target.editName = null;
        target.editAge = null;
        target.editSex = null;
        target.chosePatient = null;
        target.rlPatient = null;
        target.tvVerfyTag = null;
        target.ivDelete = null;
        target.llPatientEdit = null;
        target.llPatientVerify = null;
        target.llPatientup = null;
        target.tvName = null;
        target.tvAge = null;
        target.tvSex = null;

        // Removing the listeners drops their captured reference to the target; the view fields are
        // nulled after each use because `unbind` cannot run again.
        viewEditName.setOnClickListener(null);
        viewEditName = null;
        viewEditAge.setOnClickListener(null);
        viewEditAge = null;
        viewEditSex.setOnClickListener(null);
        viewEditSex = null;
        viewChosePatient.setOnClickListener(null);
        viewChosePatient = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
