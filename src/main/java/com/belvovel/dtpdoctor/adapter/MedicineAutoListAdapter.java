/*
 * Binds a caller-owned DrugBean list to checkbox rows showing skuName. Selection state lives only
 * in each bean's isChoosed field, so the adapter keeps none of its own and getDrugs hands back
 * that same list.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.rx.R;

import java.util.List;

/**
 * Drugs offered for batch import into the auto-renewal list, one checkbox each. Checking a row
 * writes isChoosed into that DrugBean; tapping the row opens it through the listener.
 */
public class MedicineAutoListAdapter extends RecyclerView.Adapter<MedicineAutoListAdapter.ViewHolder> {

    private final Context context;
    private final List<DrugBean> drugs;
    private OnItemClickListener listener;

    /**
     * The list is stored, not copied; changes the caller makes to it need a notify call before
     * they show.
     */
    public MedicineAutoListAdapter(Context context, List<DrugBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DrugBean drugBean);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list the adapter shows; callers read the choices from its isChoosed flags.
     */
    public List<DrugBean> getDrugs() {
        return drugs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_auto, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DrugBean drug = drugs.get(position);
        holder.tvName.setText(drug.skuName);
        // The listener is removed before setChecked because a recycled holder still carries the
        // previous row's listener, which would otherwise write this row's state into the old drug.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(drug.isChoosed);
        // The lambda captures this bind's drug, so each later toggle changes only that bean.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> drug.isChoosed = isChecked);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is taken at tap time and can be NO_POSITION while the row is being
                // removed.
                listener.onItemClick(holder.getAdapterPosition(), drug);
            }
        });
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_medicine);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
