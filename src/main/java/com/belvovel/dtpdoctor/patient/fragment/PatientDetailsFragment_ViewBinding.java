/*
 * Looks up the eleven TextViews of a PatientDetailsFragment layout, stores them in the fragment's
 * fields, and clears those fields on unbind. Every lookup is required and cast to TextView,
 * including the ids with an iv_ prefix. unbind may run once; a second call throws.
 */
package com.belvovel.dtpdoctor.patient.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class PatientDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind, which is how a repeated unbind is
     * detected.
     */
    private PatientDetailsFragment target;

    public PatientDetailsFragment_ViewBinding(PatientDetailsFragment target, View source) {
        this.target = target;

        // A missing id, or one whose view is not a TextView, makes the lookup throw and stops
        // binding at that line.
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.ivFertility = Utils.findRequiredViewAsType(source, R.id.iv_fertility, "field 'ivFertility'", TextView.class);
        target.ivHabit = Utils.findRequiredViewAsType(source, R.id.iv_habit, "field 'ivHabit'", TextView.class);
        target.ivSmoke = Utils.findRequiredViewAsType(source, R.id.iv_smoke, "field 'ivSmoke'", TextView.class);
        target.ivDrink = Utils.findRequiredViewAsType(source, R.id.iv_drink, "field 'ivDrink'", TextView.class);
        target.ivPastHistory = Utils.findRequiredViewAsType(source, R.id.iv_pastHistory, "field 'ivPastHistory'", TextView.class);
        target.ivSurgery = Utils.findRequiredViewAsType(source, R.id.iv_surgery, "field 'ivSurgery'", TextView.class);
        target.ivFamilyDisease = Utils.findRequiredViewAsType(source, R.id.iv_familyDisease, "field 'ivFamilyDisease'", TextView.class);
        target.ivDrugAllergy = Utils.findRequiredViewAsType(source, R.id.iv_drugAllergy, "field 'ivDrugAllergy'", TextView.class);
        target.ivFoodAllergy = Utils.findRequiredViewAsType(source, R.id.iv_foodAllergy, "field 'ivFoodAllergy'", TextView.class);
    }

    @Override
    public void unbind() {
        PatientDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without keeping the old views
        // reachable.
        target.tvHeight = null;
        target.tvWeight = null;
        target.ivFertility = null;
        target.ivHabit = null;
        target.ivSmoke = null;
        target.ivDrink = null;
        target.ivPastHistory = null;
        target.ivSurgery = null;
        target.ivFamilyDisease = null;
        target.ivDrugAllergy = null;
        target.ivFoodAllergy = null;
    }
}
