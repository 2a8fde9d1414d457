/*
 * Binds BankAddActivity's ten view fields to views under the given root, and sends taps on the
 * back icon, the save label and the bank-choice row to onViewClicked. Each lookup throws when its
 * required view is missing, so a layout lacking any of these ids fails during construction rather
 * than later. The three clickable views are kept so unbind can remove their listeners. unbind then
 * nulls every field and may run only once.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankAddActivity_ViewBinding implements Unbinder {
    private BankAddActivity target;

    private View titleBackView;
    private View saveView;
    /**
     * Kept only so its listener can be removed: the row has a click handler but no field in the
     * activity.
     */
    private View chooseBankView;

    public BankAddActivity_ViewBinding(BankAddActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTipRed = Utils.findRequiredViewAsType(source, R.id.tv_tip_red, "field 'tvTipRed'", TextView.class);
        target.tvTipBlue = Utils.findRequiredViewAsType(source, R.id.tv_tip_blue, "field 'tvTipBlue'", TextView.class);
        target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", EditText.class);
        target.etIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_id_card_no, "field 'etIdCardNo'", EditText.class);
        target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
        target.etBankCost = Utils.findRequiredViewAsType(source, R.id.et_bank_cost, "field 'etBankCost'", EditText.class);
        target.tvChooseBank = Utils.findRequiredViewAsType(source, R.id.tv_choose_bank, "field 'tvChooseBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        // Save taps pass through this debouncing first and then through FastClickGuard inside
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up without a cast because no field stores it, so the description names only the
        // method.
        view = Utils.findRequiredView(source, R.id.rl_choose_bank, "method 'onViewClicked'");
        chooseBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BankAddActivity target = this.target;
        // target is nulled on the first call, so unbinding twice is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.tvTipRed = null;
        target.tvTipBlue = null;
        target.etDoctorName = null;
        target.etIdCardNo = null;
        target.etBankNo = null;
        target.etBankCost = null;
        target.tvChooseBank = null;
        target.tvSave = null;

        // Each stored view drops its listener so it no longer refers back to the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        chooseBankView.setOnClickListener(null);
        chooseBankView = null;
    }
}
