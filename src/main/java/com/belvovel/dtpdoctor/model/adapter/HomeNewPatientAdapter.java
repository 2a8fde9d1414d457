/*
 * Lists patients on the home screen in a RecyclerView, and each row shows a display name, an
 * initial-letter avatar, sex, age and an invitation status label. The label depends on
 * completeStatus and is hidden entirely after setHideInvite(true). The flag is read only during
 * binding, so set it before rows bind or notify a change afterwards. Taps on the row and on the
 * label go to an optional OnPatientActionListener along with the bound position and patient bean.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;

import java.util.List;

public class HomeNewPatientAdapter extends RecyclerView.Adapter<HomeNewPatientAdapter.ViewHolder>{

    private Context context;
    private List<PatientBean> patients;
    private OnPatientActionListener listener;
    /**
     * Defaults to false, so the label logic runs unless a caller turns it off.
     */
    private boolean hideInvite;

    public HomeNewPatientAdapter(Context context, List<PatientBean> patients) {
        this.context = context;
        this.patients = patients;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_home_patient, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PatientBean patient = patients.get(position);

        // Uses the same name choice as elsewhere: groupRemark first, then patientName, otherwise
        // empty.
        String name = "";
        if (!TextUtils.isEmpty(patient.groupRemark)) {
            name = patient.groupRemark;
        } else if (!TextUtils.isEmpty(patient.patientName)) {
            name = patient.patientName;
        }
        if (!TextUtils.isEmpty(name)) {
            holder.tvPatientName.setText(name);
        } else {
            holder.tvPatientName.setText(name);
        }
        // completeStatus 1 fills the avatar, sex and age; other values blank them and show the
        // default image, so a recycled row keeps no old data.
        if (patient.completeStatus == 1) {
            if (!TextUtils.isEmpty(name)) {
                holder.tvPatientImg.setText(name.substring(0, 1));
            } else {
                holder.tvPatientImg.setText("");
            }
            // sex 1 picks one circle color and one label; any other value picks the other.
            holder.tvPatientImg.setBackgroundResource(patient.sex == 1 ? R.drawable.shape_circle_2b93fe: R.drawable.shape_circle_ff4949);
            holder.tvPatientSex.setText(patient.sex == 1 ? "男": "女");
            if (!TextUtils.isEmpty(patient.ageStr)) {
                holder.tvPatientAge.setText(patient.ageStr);
            } else {
                holder.tvPatientAge.setText("");
            }
        } else {
            holder.tvPatientImg.setText("");
            holder.tvPatientSex.setText("");
            holder.tvPatientAge.setText("");
            holder.tvPatientImg.setBackgroundResource(R.drawable.img_patient_default);
        }

        // For the label, status 1 hides it, 0 shows it in blue with the invite prompt, and -1
        // shows it in grey as already invited. Any other status leaves visibility, color and text
        // as the row's previous bind set them.
        if (!hideInvite) {
            if ( patient.completeStatus == 1 ) {
                holder.tvInvite.setVisibility(View.GONE);
            } else if ( patient.completeStatus == 0 ) {
                holder.tvInvite.setVisibility(View.VISIBLE);
                holder.tvInvite.setTextColor(context.getResources().getColor(R.color.color_blue));
                holder.tvInvite.setText("邀请完善信息");
            } else if ( patient.completeStatus == -1 ) {
                holder.tvInvite.setVisibility(View.VISIBLE);
                holder.tvInvite.setTextColor(context.getResources().getColor(R.color.color_9FA6AD));
                holder.tvInvite.setText("已邀请");
            }
        } else {
            holder.tvInvite.setVisibility(View.GONE);
        }


        // Listener calls pass the position and patient captured at bind time, and nothing is sent
        // while no listener is set.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onInviteClick(position, patient);
                }
            }
        });

        holder.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPatientClick(position, patient);
                }
            }
        });
    }

    public void setListener(OnPatientActionListener listener) {
        this.listener = listener;
    }

    /**
     * Affects only rows bound after this call.
     */
    public void setHideInvite(boolean hideInvite) {
        this.hideInvite = hideInvite;
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row and label taps; both methods receive the bound position and the patient
     * bean.
     */
    public interface OnPatientActionListener {
        void onInviteClick(int position, PatientBean bean);
        void onPatientClick(int position, PatientBean bean);
    }
}
