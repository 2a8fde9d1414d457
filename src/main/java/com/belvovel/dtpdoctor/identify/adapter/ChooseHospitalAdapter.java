/*
 * Shows Hospital entries in a RecyclerView, where each entry's type field decides which row it
 * gets. getItemViewType returns that field. onCreateViewHolder inflates the help-phone row for
 * type 1 and the hospital-name row for any other type. onBindViewHolder fills only name rows and
 * sends their taps to the registered listener. The caller's list is kept as given, so any change
 * to it needs a matching notify call.
 */
package com.belvovel.dtpdoctor.identify.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.model.bean.Hospital;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

import java.util.List;

public class ChooseHospitalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Hospital> hospitals;
    private Context context;

    private OnHospitalClickListener hospitalClickListener;

    public ChooseHospitalAdapter(Context context, List<Hospital> options) {
        this.context = context;
        this.hospitals = options;
    }

    public void setOnHospitalClickListener(OnHospitalClickListener hospitalClickListener) {
        this.hospitalClickListener = hospitalClickListener;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null; an empty list shows no rows.
        return hospitals.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry must be non-null because its type is read without a check. Type 1 maps to the
        // phone layout, and any other value maps to the name layout.
        return hospitals.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // view type 1 is the "none" item, which has nothing to bind
        if (getItemViewType(position) != 1) {

            // The cast holds because every type other than 1, the only types that reach here, gets
            // a ViewHolder from onCreateViewHolder.
            ViewHolder viewHolder = (ViewHolder) holder;
            Hospital hospital = hospitals.get(position);
            if (hospital != null) {
                String name = hospital.hospitalName;
                if (name != null) {
                    // A null hospitalName leaves the previous text in place on a recycled row.
                    viewHolder.tvPatientname.setText(name);
                }
            }

            // hospitalClickListener is read when the tap happens, so a listener registered after
            // binding still fires; hospital is the entry captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    if (hospitalClickListener != null) {
                        hospitalClickListener.onHospitalClick(hospital);
                    }
                }
            });
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The phone row inflates with the parent's context, while name rows use the context given
        // to the constructor.
        if (viewType == 1) {
            View supportView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_choose_city_none, parent, false);
            return new DateViewHolder(supportView);
        }

        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_choose_city, parent, false));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_patient_name)
        TextView tvPatientname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * This is an inner class so the click handler can use the adapter's context. That context is
     * cast to Activity for the call dialog, so this adapter needs an Activity context.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_call_phone)
        TextView tvPhone;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The phone number is read once, at holder creation, so recycled phone rows keep the
            // value they were created with.
            tvPhone.setText(AppPrefs.getDoctorHelpPhone());
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallDialogUtils.showCallDialog((Activity) context, tvPhone.getText().toString());
                }
            });
        }
    }

    /**
     * Receives the Hospital of a tapped name row; the phone row does not call it.
     */
    public interface OnHospitalClickListener {
        void onHospitalClick(Hospital hospital);
    }

}
