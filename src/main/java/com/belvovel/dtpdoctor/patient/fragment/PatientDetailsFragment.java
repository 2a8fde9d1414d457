/*
 * Shows a patient's health profile as read-only text. newInstance packs a PatientProfile into the
 * fragment arguments under "patientData", and onCreate reads it back. initEventAndData then copies
 * each non-empty profile string into its TextView through fillProfile. The presenter is a
 * BlankPresenter built from the inherited data manager.
 */
package com.belvovel.dtpdoctor.patient.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.PatientProfile;
import com.belvovel.dtpdoctor.presenter.BlankPresenter;
import com.belvovel.dtpdoctor.patient.R;

public class PatientDetailsFragment extends BaseMvpFragment<BlankPresenter> implements LogoutCallback {

    /**
     * Stays null when the fragment was created without arguments or the argument was absent.
     * fillProfile then writes nothing.
     */
    private PatientProfile patientProfile;

    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.iv_fertility)
    TextView ivFertility;
    @BindView(R.id.iv_habit)
    TextView ivHabit;
    @BindView(R.id.iv_smoke)
    TextView ivSmoke;
    @BindView(R.id.iv_drink)
    TextView ivDrink;
    @BindView(R.id.iv_pastHistory)
    TextView ivPastHistory;
    @BindView(R.id.iv_surgery)
    TextView ivSurgery;
    @BindView(R.id.iv_familyDisease)
    TextView ivFamilyDisease;
    @BindView(R.id.iv_drugAllergy)
    TextView ivDrugAllergy;
    @BindView(R.id.iv_foodAllergy)
    TextView ivFoodAllergy;

    /**
     * Android re-creates fragments through a public no-argument constructor, which is why the
     * profile travels in the arguments bundle rather than as a constructor parameter.
     */
    public PatientDetailsFragment() {
    }

    public static PatientDetailsFragment newInstance(PatientProfile data) {
        PatientDetailsFragment fragment = new PatientDetailsFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate, and the profile must be Serializable for
        // putSerializable.
        args.putSerializable("patientData", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_patient;
    }

    @Override
    protected void initEventAndData() {
        // The TextViews must already be bound, because fillProfile writes to them directly.
        fillProfile(patientProfile);
    }

    @Override
    protected void initInject() {
        mPresenter = new BlankPresenter(mDataManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientProfile = (PatientProfile) getArguments().getSerializable("patientData");
        }
    }

    /**
     * Each field is checked with TextUtils.isEmpty, so a null or empty string leaves the view's
     * layout text in place. For example, a profile with height "170" and weight "" changes only
     * tvHeight.
     */
    private void fillProfile(PatientProfile data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.height)) {
                tvHeight.setText(data.height);
            }

            if (!TextUtils.isEmpty(data.weight)) {
                tvWeight.setText(data.weight);
            }
            if (!TextUtils.isEmpty(data.fertility)) {
                ivFertility.setText(data.fertility);
            }
            if (!TextUtils.isEmpty(data.habit)) {
                ivHabit.setText(data.habit);
            }
            if (!TextUtils.isEmpty(data.smoke)) {
                ivSmoke.setText(data.smoke);
            }
            if (!TextUtils.isEmpty(data.drink)) {
                ivDrink.setText(data.drink);
            }
            if (!TextUtils.isEmpty(data.pastHistory)) {
                ivPastHistory.setText(data.pastHistory);
            }
            if (!TextUtils.isEmpty(data.surgery)) {
                ivSurgery.setText(data.surgery);
            }
            if (!TextUtils.isEmpty(data.familyDisease)) {
                ivFamilyDisease.setText(data.familyDisease);
            }
            if (!TextUtils.isEmpty(data.drugAllergy)) {
                ivDrugAllergy.setText(data.drugAllergy);
            }
            if (!TextUtils.isEmpty(data.foodAllergy)) {
                ivFoodAllergy.setText(data.foodAllergy);
            }
        }
    }
}
