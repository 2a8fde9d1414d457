/*
 * Shows the patients of a group being edited in a RecyclerView. Each row shows a display name, an
 * initial-letter avatar, sex and age, opens PatientInfoActivity when tapped, and has a delete
 * button. The adapter keeps the caller's list reference, so a delete removes the entry from that
 * same list before the OnPatientDeleteListener is told which patient went. Rows are filled in
 * onBindViewHolder from PatientBean fields, and the avatar and details are filled only when
 * completeStatus is 1.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.belvovel.dtpdoctor.patient.PatientInfoActivity;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;

import java.util.List;

public class EditGroupPatientAdapter extends RecyclerView.Adapter<EditGroupPatientAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to start the patient detail activity.
     */
    private Context context;
    private List<PatientBean> patients;
    private OnPatientDeleteListener listener;

    public EditGroupPatientAdapter(Context context, List<PatientBean> patients) {
        this.context = context;
        this.patients = patients;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_edit_group_patient, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final  PatientBean patient = patients.get(position);

        // The display name prefers groupRemark, then patientName, and otherwise stays empty; for
        // example, an empty remark and the name "Li" give "Li".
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
        // Only completeStatus 1 gets the initial, the sex-colored circle, sex and age. Any other
        // value blanks those fields and shows the default image, which also clears text left over
        // from a recycled row.
        if (patient.completeStatus == 1) {
            if (!TextUtils.isEmpty(name)) {
                // The first character of the display name becomes the avatar text; the emptiness
                // check just above keeps substring from throwing.
                holder.tvPatientImg.setText(name.substring(0, 1));
            } else {
                holder.tvPatientImg.setText("");
            }
            // sex 1 selects one circle shape and one label; every other value, 0 included, selects
            // the other.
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

        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PatientInfoActivity.class);
                // The detail screen receives the patient's id under the "patientId" extra.
                intent.putExtra("patientId", patient.id);
                context.startActivity(intent);
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order here is: remove from the shared list, rebind every row, then hand the
                // removed bean to the listener.
                patients.remove(position);
                EditGroupPatientAdapter.this.notifyDataSetChanged();
                listener.onPatientDelete(patient);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so changes made to it from outside show only after a
        // notify call.
        return patients.size();
    }

    public void setListener(OnPatientDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a row's delete button, called after the patient is already removed from the
     * list.
     */
    public interface OnPatientDeleteListener {
        void onPatientDelete(PatientBean bean);
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields when the holder is built.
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
        @BindView(R2.id.tv_patient_time)
        TextView tvPatientTime;
        @BindView(R2.id.tv_tag)
        TextView tvTag;
        @BindView(R2.id.btn_delete)
        View btnDelete;
        @BindView(R2.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
