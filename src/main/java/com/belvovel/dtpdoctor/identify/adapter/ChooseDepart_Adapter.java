/*
 * Lists Department.ResultBean entries in a RecyclerView that uses one row layout, and highlights
 * one row as selected. selectedPosition starts at 0, so the first row is highlighted until
 * setSelectedPosition changes it. That setter then rebinds every row. A tap reports the department
 * and its bind-time index to the registered listener.
 */
package com.belvovel.dtpdoctor.identify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.model.bean.Department;

import java.util.List;

public class ChooseDepart_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Department.ResultBean> departments;
    private Context context;
    /**
     * Index of the highlighted row. It defaults to 0 and is not checked against the list size, so
     * an out-of-range value simply highlights no row.
     */
    private int selectedPosition;
    private OnDepartmentClickListener departmentClickListener;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public ChooseDepart_Adapter(Context context, List<Department.ResultBean> options) {
        this.context = context;
        this.departments = options;
    }

    public void setOnDepartmentClickListener(OnDepartmentClickListener departmentClickListener) {
        this.departmentClickListener = departmentClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously selected row and the newly selected
        // row need new colors.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Department.ResultBean department = departments.get(position);
        // A null entry or a null value skips all binding, so that row keeps the text, colors and
        // click handler from its earlier use.
        if (department != null) {
            String name = department.value;
            if (name != null) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tvPatientname.setText(name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(@NonNull View v) {
                        if (departmentClickListener != null) {
                            // position is the index captured when the row was bound, not a freshly
                            // queried adapter position.
                            departmentClickListener.onDepartmentClick(department, position);
                        }
                    }
                });

                // Compares the holder's adapter position rather than position; the two are equal
                // unless adapter updates are still pending.
                if (holder.getAdapterPosition() == getSelectedPosition()) {
                    viewHolder.tvPatientname.setTextColor(context.getResources().getColor(R.color.color_blue));
                    viewHolder.tvPatientname.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    // Every row sets both text and background colors, so a recycled row loses any
                    // earlier highlight.
                    viewHolder.tvPatientname.setTextColor(Color.parseColor("#FF3F4D5C"));
                    viewHolder.tvPatientname.setBackgroundColor(context.getResources().getColor(R.color.color_FFF3F4F5));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_depart_, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_patient_name)
        TextView tvPatientname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the tapped department and its index; the caller can pass that index to
     * setSelectedPosition to move the highlight.
     */
    public interface OnDepartmentClickListener {
        void onDepartmentClick(Department.ResultBean department, int position);
    }

}
