/*
 * Shows drug categories in a RecyclerView as tab rows labelled with each category's text, with one
 * row highlighted. onCreateViewHolder inflates the row and binds its views. onBindViewHolder
 * writes the label, sets a click handler and chooses the selected or normal colors by comparing
 * the row's adapter position to selectedPosition. selectedPosition defaults to 0, so the first
 * category is highlighted until the caller sets another. The adapter never changes the selection
 * itself: a click only hands the category object and its position to the listener.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.common.R2;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryExpanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CategoryExpanAdapter.OnItemClickListener listener;
    private List<DurgCategory> items = new ArrayList<>();
    private Context context;
    /**
     * Highlighted row index; setSelectedPosition updates it and triggers a full redraw.
     */
    private int selectedPosition;

    public CategoryExpanAdapter(Context context) {
        this.context = context;
    }


    /**
     * The list is cleared and then filled from the argument, so each call replaces the previous
     * categories. Passing null makes addAll throw.
     */
    public void addData(List<DurgCategory> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnItemClickListener(CategoryExpanAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final DurgCategory item = items.get(position);
        // A null category or a null text skips all binding steps, leaving that row's views as they
        // were.
        if (item != null) {
            String text = item.text;
            if (null != text) {
                final CategoryExpanAdapter.ViewHolder holder = (CategoryExpanAdapter.ViewHolder) viewHolder;
                holder.tvPatientname.setText(text);
                // The handler captures the category object and the position given to this bind.
                // Each rebind replaces it.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClick(item, position);
                        }
                    }
                });

                // Both looks set the text color and the background together, so recycling never
                // mixes them. For example, with selection 1, only the row at adapter position 1
                // gets white text and the enabled-button background.
                if (viewHolder.getAdapterPosition() == getSelectedPosition()) {
                    ((CategoryExpanAdapter.ViewHolder) viewHolder).tvPatientname.setTextColor(context.getResources().getColor(R.color.color_white));
                    ((CategoryExpanAdapter.ViewHolder) viewHolder).llContent.setBackground(context.getResources().getDrawable(R.drawable.shape_button_bg_able));
                } else {
                    ((CategoryExpanAdapter.ViewHolder) viewHolder).tvPatientname.setTextColor(Color.parseColor("#FF7F8389"));
                    ((CategoryExpanAdapter.ViewHolder) viewHolder).llContent.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_gary_no_stroke_radius14));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryExpanAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.flow_item_tab, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.flow_text)
        TextView tvPatientname;
        @BindView(R2.id.ll_content)
        View llContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DurgCategory data, int position);
    }
}
