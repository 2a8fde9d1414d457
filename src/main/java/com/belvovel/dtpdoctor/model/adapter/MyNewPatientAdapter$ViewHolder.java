/*
 * Holds six views of a patient row, marked with R2 ids for ButterKnife. The constructor only calls
 * super and binds nothing, so the fields stay null until a
 * MyNewPatientAdapter$ViewHolder_ViewBinding is built for this holder.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovel.dtpdoctor.patient.R2;

public class MyNewPatientAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.tv_patient_img)
    TextView tvPatientImg;
    @BindView(R2.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R2.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R2.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.tv_invite)
    TextView tvInvite;

    protected MyNewPatientAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
