/*
 * Shows a list of City entries in a RecyclerView, where each entry's type field chooses the row
 * layout. getItemViewType returns that field. onCreateViewHolder builds a help-phone row for type
 * 1 and a name row for any other type. onBindViewHolder fills only name rows and routes their taps
 * to the registered listener. The adapter keeps the caller's list object, so later changes to that
 * list must be followed by a notify call.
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
import com.belvovel.dtpdoctor.model.bean.City;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

import java.util.List;

public class ChooseDepartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<City> cities;
    private Context context;
    private OnCityClickListener cityClickListener;

    public ChooseDepartAdapter(Context context, List<City> options) {
        this.context = context;
        this.cities = options;
    }

    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; an empty list just produces no rows.
        return cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries must be non-null because their type is read directly. Type 1 selects the phone
        // layout, and every other value selects the name layout.
        return cities.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // view type 1 is the "none" item, which has nothing to bind
        if (getItemViewType(position) != 1) {

            // The cast is valid because onCreateViewHolder creates a ViewHolder for every type
            // except 1, and only those types reach this branch.
            ChooseDepartAdapter.ViewHolder viewHolder = (ChooseDepartAdapter.ViewHolder) holder;
            City city = cities.get(position);
            if (city != null) {
                String name = city.value;
                if (name != null) {
                    // When the name is null, the text is left as it was, so a recycled row keeps
                    // its previous label.
                    viewHolder.tvPatientname.setText(name);
                }
            }

            // The listener field is read at click time, so a listener set after binding still gets
            // the tap; the city passed is the entry captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    if (cityClickListener != null) {
                        cityClickListener.onCityClick(city);
                    }
                }
            });
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 rows inflate with the parent's context, while name rows use the adapter's stored
        // context.
        if (viewType == 1) {
            View supportView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_choose_depart_none, parent, false);
            return new ChooseDepartAdapter.DateViewHolder(supportView);
        }

        return new ChooseDepartAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_choose_depart, parent, false));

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
     * This is an inner class so its click handler can reach the adapter's context. That context is
     * cast to Activity for the call dialog, so the adapter must be built with an Activity.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_call_phone)
        TextView tvPhone;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The number is set once, when the holder is created, not on each bind; a recycled
            // phone row keeps the number it read at creation.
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
     * Receives the City behind a tapped name row; phone rows never report through this callback.
     */
    public interface OnCityClickListener {
        void onCityClick(City city);
    }

}
