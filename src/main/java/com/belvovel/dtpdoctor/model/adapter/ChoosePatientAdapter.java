/*
 * Shows patients in a RecyclerView, each with an avatar, name, sex, age and a checkbox marking
 * whether the patient is chosen. The constructor keeps the caller's list and map themselves, so
 * the caller owns both, and each bind reads the map to set the checkbox. A row click hands the
 * position, that row's CheckBox and the patient to the listener. The adapter never edits the map
 * or the checkbox on click.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;

import java.util.List;
import java.util.Map;

public class ChoosePatientAdapter extends RecyclerView.Adapter<ChoosePatientAdapter.ViewHolder> {
    /**
     * Chosen patients keyed by patient id. Only the presence of a key is checked here.
     */
    private Map<String, PatientBean> patientMap;
    private List<PatientBean> patients;
    private Context context;
    private OnItemClickListener listener;

    public ChoosePatientAdapter(Context context, List<PatientBean> patients, Map<String, PatientBean> patientMap) {
        this.context = context;
        this.patients = patients;
        this.patientMap = patientMap;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PatientBean patientBean = patients.get(position);
        // Display name is groupRemark if it is non-empty, otherwise patientName, otherwise empty.
        // For example, an empty groupRemark with patientName "Ann" gives "Ann".
        String name = "";
        if (!TextUtils.isEmpty(patientBean.groupRemark)) {
            name = patientBean.groupRemark;
        }else if (!TextUtils.isEmpty(patientBean.patientName)) {
            name = patientBean.patientName;
        }
        if (!TextUtils.isEmpty(name)) {
            holder.tvPatientName.setText(name);
        }else {
            holder.tvPatientName.setText(name);
        }
        // Only completeStatus 1 shows the initial, sex and age. Any other value blanks all three
        // and uses the default image as the avatar background.
        if (patientBean.completeStatus==1){
            if (!TextUtils.isEmpty(name)) {
                // The avatar shows the first character of the name, so "Ann" gives "A". The
                // emptiness check keeps substring from failing on an empty name.
                holder.tvPatientImg.setText(name.substring(0, 1));
            }else {
                holder.tvPatientImg.setText("");
            }
            // Sex code 1 selects the first circle background and the first label. Any other value,
            // including 0, selects the second.
            holder.tvPatientImg.setBackgroundResource(patientBean.sex == 1 ? R.drawable.shape_circle_2b93fe : R.drawable.shape_circle_ff4949);
            holder.tvPatientSex.setText(patientBean.sex == 1 ? "男" : "女");
            if (!TextUtils.isEmpty(patientBean.ageStr)) {
                holder.tvPatientAge.setText(patientBean.ageStr);
            }else {
                holder.tvPatientAge.setText("");
            }
        }else {
            holder.tvPatientImg.setText("");
            holder.tvPatientSex.setText("");
            holder.tvPatientAge.setText("");
            holder.tvPatientImg.setBackgroundResource(R.drawable.img_patient_default);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passing the CheckBox lets the listener toggle it directly. The position is
                    // the one captured when this row was bound.
                    listener.onItemClick(position, holder.cbChoosePatient,patientBean);
                }
            }
        });
        // The checked state is set on every bind from the map, so a recycled row never keeps the
        // previous patient's check.
        if (patientMap.containsKey(patientBean.id)) {
            holder.cbChoosePatient.setChecked(true);
        }else {
            holder.cbChoosePatient.setChecked(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_patient, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CheckBox checkBox,PatientBean patientBean);
    }

    /**
     * Static holder whose five view fields are filled by ButterKnife.bind from the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_patient_img)
        TextView tvPatientImg;
        @BindView(R2.id.tv_patient_name)
        TextView tvPatientName;
        @BindView(R2.id.tv_patient_sex)
        TextView tvPatientSex;
        @BindView(R2.id.tv_patient_age)
        TextView tvPatientAge;
        @BindView(R2.id.cb_choose_patient)
        CheckBox cbChoosePatient;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
