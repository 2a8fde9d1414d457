/*
 * Binds a caller-owned list of Option values to selectable cells showing option.value and keeps
 * one selection index. A tap first moves the selection and redraws every cell, then hands the
 * view, the Option and its position to the ItemChildClickListener. A caller can also set or read
 * the index directly, for example to restore an earlier choice.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.model.adapter.ItemChildClickListener;
import com.belvovel.dtpdoctor.model.bean.Option;
import com.belvovel.dtpdoctor.rx.R;

import java.util.List;

/**
 * Grid of usage options (unit, frequency or route) for the usage dialog. The options list is kept
 * by reference; the row at selectedPosition is blue, the others gray. Nothing is selected until
 * setSelectedPosition is called.
 */
public class MedicineCateAdapter extends RecyclerView.Adapter<MedicineCateAdapter.ViewHolder> {

    private final Context context;
    private final List<Option> options;
    private ItemChildClickListener<Option> onItemClickListener;
    /**
     * -1 matches no position, so every cell starts gray; the index is not checked against the list
     * size.
     */
    private int selectedPosition = -1;

    public MedicineCateAdapter(Context context, List<Option> options) {
        this.context = context;
        this.options = options;
    }

    public void setOnItemClickListener(ItemChildClickListener<Option> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole list is redrawn so that both the old and the new selected cell change color.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_jiliang, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Option option = options.get(position);
        holder.tvName.setText(option.value);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time; if it is NO_POSITION the selection becomes -1, so no cell is blue,
            // and that value is still passed to the listener.
            int pos = holder.getAdapterPosition();
            setSelectedPosition(pos);
            if (onItemClickListener != null) {
                onItemClickListener.onItemChildClick(v, option, pos);
            }
        });
        // Both branches set color and background on every bind, so a recycled cell never keeps the
        // blue of the row it showed before.
        if (position == selectedPosition) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.tvName.setBackgroundResource(R.drawable.data_shap_blue_radius2);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_3F4D5C));
            holder.tvName.setBackgroundResource(R.drawable.data_shap_gray_radius2);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_danwei);
        }
    }
}
