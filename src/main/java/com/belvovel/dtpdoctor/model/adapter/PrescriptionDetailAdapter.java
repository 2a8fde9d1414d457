/*
 * Lists the drugs of a prescription in a RecyclerView, one row each with name, specification and
 * amount. Each bind reads one DrugBean from the given list and formats its three fields into the
 * row. Any exception during a bind is logged instead of being thrown.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.common.R2;
import com.belvovel.dtpdoctor.model.bean.DrugBean;

import java.util.List;

public class PrescriptionDetailAdapter extends RecyclerView.Adapter<PrescriptionDetailAdapter.ViewHolder> {

    private Context context;
    private List<DrugBean> drugs;

    public PrescriptionDetailAdapter(Context context, List<DrugBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_details3, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // A failing bind, such as a position past the end of the list, is logged and leaves the
        // row as it was.
        try {
            DrugBean bean = drugs.get(i);
            // A null name or specification, or an amount of -1, clears that view's text.
            if (bean.skuName != null) {
                viewHolder.tvPrescripName.setText(bean.skuName);
            } else {
                viewHolder.tvPrescripName.setText("");
            }
            if (bean.specification != null) {
                // The specification gets a fixed label prefix, so "10mg" shows as "规格：10mg".
                viewHolder.tvPrescripType.setText("规格：" + bean.specification);
            } else {
                viewHolder.tvPrescripType.setText("");
            }
            if (bean.amount != -1) {
                // The amount gets a leading "x", so 3 shows as "x3". Every value except -1, 0
                // included, is shown.
                viewHolder.tvPrescripNum.setText("x" + bean.amount);
            } else {
                // Blanking is needed because holders are recycled, and the view would otherwise
                // keep the previous drug's amount.
                viewHolder.tvPrescripNum.setText("");
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_prescrip_name)
        TextView tvPrescripName;
        @BindView(R2.id.tv_prescrip_type)
        TextView tvPrescripType;
        @BindView(R2.id.tv_prescrip_num)
        TextView tvPrescripNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
