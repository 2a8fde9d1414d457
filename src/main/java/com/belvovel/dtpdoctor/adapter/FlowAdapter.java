/*
 * Binds a caller-owned list of DurgIcd diagnoses to chip rows inflated from flow_item_diag, each
 * showing its icdName and a delete mark. Deletion is left to the owner: the adapter only passes
 * the tapped position to OnDeleteListener, so the owner must remove the item from its list and
 * notify the adapter itself.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.model.bean.DurgIcd;
import com.belvovel.dtpdoctor.rx.R;

import java.util.List;

/**
 * Diagnosis chips of a prescription. The list is kept by reference; the delete mark shows only when
 * editable, and a tap on it reports the chip's position without changing the list.
 */
public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ViewHolder> {

    private final List<DurgIcd> flows;
    private final Context context;
    private final boolean editable;
    private OnDeleteListener onDeleteListener;

    public FlowAdapter(List<DurgIcd> flows, Context context, boolean editable) {
        this.flows = flows;
        this.context = context;
        this.editable = editable;
    }

    public interface OnDeleteListener {
        /**
         * pos is the holder's current adapter position, an index into the list given to the
         * constructor.
         */
        void onDelete(int pos);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.flow_item_diag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DurgIcd icd = flows.get(position);
        // A null entry or a null icdName shows an empty chip instead of failing.
        holder.tvName.setText(icd == null || icd.icdName == null ? "" : icd.icdName);
        holder.ivDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.ivDelete.setOnClickListener(v -> {
            // The position is read at tap time rather than the bound position, so after earlier
            // chips were removed the reported index still matches the list; NO_POSITION, seen
            // while a row is being removed, is dropped.
            int pos = holder.getAdapterPosition();
            if (onDeleteListener != null && pos != RecyclerView.NO_POSITION) {
                onDeleteListener.onDelete(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return flows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final View ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.flow_text);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
