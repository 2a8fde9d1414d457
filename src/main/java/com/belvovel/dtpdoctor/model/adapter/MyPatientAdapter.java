/*
 * Shows patients in a RecyclerView with a swipeable row each, holding an initial avatar, name, sex
 * and age, plus a delete button behind the swipe. Binding picks the display name, then fills or
 * blanks the details depending on completeStatus. Row clicks and delete taps go to an optional
 * OnPatientOperateListener, which is read when the tap happens, so it can be set after the adapter
 * is attached. setSwipeEnable only changes a field, and rows pick up the new value as they are
 * rebound.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.widget.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class MyPatientAdapter extends RecyclerView.Adapter<MyPatientAdapter.ViewHolder> {
    private Context context;
    private OnPatientOperateListener listener;
    private List<PatientBean> patients;
    /**
     * Starts true, so rows can be swiped open until setSwipeEnable(false) is called.
     */
    private boolean swipeEnable = true;
    public MyPatientAdapter(Context context, List<PatientBean> patients) {
        this.context = context;
        this.patients = patients;
    }

    @Override
    public MyPatientAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_my_patient, viewGroup, false);
        return new MyPatientAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyPatientAdapter.ViewHolder holder, final int position) {
        final PatientBean patient = this.patients.get(position);
        // Applied on every bind because holders are recycled and would otherwise keep another
        // row's setting.
        holder.swipeMenuLayout.setSwipeEnable(this.swipeEnable);
        // The name comes from groupRemark if it is non-empty, else patientName, else "". For
        // example, groupRemark "" with patientName "李四" gives "李四".
        String patientName = "";
        if (!TextUtils.isEmpty(patient.groupRemark)) {
            patientName = patient.groupRemark;
        } else if (!TextUtils.isEmpty(patient.patientName)) {
            patientName = patient.patientName;
        }
        if (!TextUtils.isEmpty(patientName)) {
            holder.tvPatientName.setText(patientName);
        } else {
            holder.tvPatientName.setText(patientName);
        }
        // Only completeStatus 1 shows the details. Any other value blanks initial, sex and age and
        // shows the default image, so a recycled row keeps no earlier patient's data.
        if (patient.completeStatus == 1) {
            if (!TextUtils.isEmpty(patientName)) {
                // The avatar text is the name's first char, so "李四" shows "李". It is blank when no
                // name was found, which also keeps substring off an empty string.
                holder.tvPatientImg.setText(patientName.substring(0, 1));
            } else {
                holder.tvPatientImg.setText("");
            }
            // sex 1 gives the blue circle and "男". Any other value, 0 included, gives the red
            // circle and "女".
            holder.tvPatientImg.setBackgroundResource(patient.sex == 1 ? R.drawable.shape_circle_2b93fe : R.drawable.shape_circle_ff4949);
            holder.tvPatientSex.setText(patient.sex == 1 ? "男" : "女");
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
        // position is captured at bind time, so the listener gets the index this row had when it
        // was last bound.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPatientClick(position, v);
                }
            }
        });
        // Passes the bean bound to this row along with its position, so the listener can delete by
        // object or by index.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPatientDelete(position, patient);
                }
            }
        });
    }

    public void setOnPatientOperateListener(OnPatientOperateListener listener) {
        this.listener = listener;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    @Override
    public int getItemCount() {
        return this.patients.size();
    }

    /**
     * Static, so holders hold no adapter reference. ButterKnife.bind fills the seven fields by the
     * R2 ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.swipe_layout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R2.id.tv_patient_img)
        TextView tvPatientImg;
        @BindView(R2.id.tv_patient_name)
        TextView tvPatientName;
        @BindView(R2.id.tv_patient_sex)
        TextView tvPatientSex;
        @BindView(R2.id.tv_patient_age)
        TextView tvPatientAge;
        @BindView(R2.id.btn_delete)
        Button btnDelete;
        @BindView(R2.id.ll_content)
        LinearLayout llContent;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps and delete taps. Both methods receive the position captured at bind
     * time.
     */
    public interface OnPatientOperateListener {
        void onPatientClick(int position, View view);

        void onPatientDelete(int position, PatientBean patientBean);
    }
}
