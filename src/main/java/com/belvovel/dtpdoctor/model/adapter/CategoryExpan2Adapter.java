/*
 * Shows a list of strings in a RecyclerView, one tab row per string, with one row highlighted as
 * selected. onCreateViewHolder inflates the row layout, and the holder binds its views.
 * onBindViewHolder fills the text, attaches a click handler and applies either the selected look
 * or the normal look. The selection is held in selectedPosition, which starts at 0, so the first
 * row is highlighted until setSelectedPosition is called. Clicks only report the string and
 * position to the listener, so the caller decides whether to move the selection.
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

import java.util.ArrayList;
import java.util.List;

public class CategoryExpan2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CategoryExpan2Adapter.OnItemClickListener listener;
    private List<String> items = new ArrayList<>();
    private Context context;
    /**
     * Index of the highlighted row, compared against each holder's adapter position while binding.
     */
    private int selectedPosition;

    public CategoryExpan2Adapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces rather than appends: the list is cleared, refilled from the argument, and every row
     * is redrawn. A null argument makes addAll throw.
     */
    public void addData(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnItemClickListener(CategoryExpan2Adapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws every row so that both the previously selected row and the newly selected row get
     * their colors updated.
     */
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
        final String text = items.get(position);
        if (text != null) {
            if (null != text) {
                final CategoryExpan2Adapter.ViewHolder holder = (CategoryExpan2Adapter.ViewHolder) viewHolder;
                holder.tvPatientname.setText(text);
                // A new handler is set on every bind, so a recycled row reports the string and
                // position of its latest binding.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClick(text, position);
                        }
                    }
                });

                // Both branches set the text color and the background, so a recycled row that was
                // once selected is reset. For example, with selection 2, row 2 gets white text on
                // the enabled-button shape, and rows 0, 1 and 3 get the fixed parsed color on the
                // rounded shape.
                if (viewHolder.getAdapterPosition() == getSelectedPosition()) {
                    ((CategoryExpan2Adapter.ViewHolder) viewHolder).tvPatientname.setTextColor(context.getResources().getColor(R.color.color_white));
                    ((CategoryExpan2Adapter.ViewHolder) viewHolder).llContent.setBackground(context.getResources().getDrawable(R.drawable.shape_button_bg_able));
                } else {
                    ((CategoryExpan2Adapter.ViewHolder) viewHolder).tvPatientname.setTextColor(Color.parseColor("#FF7F8389"));
                    ((CategoryExpan2Adapter.ViewHolder) viewHolder).llContent.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_gary_no_stroke_radius14));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryExpan2Adapter.ViewHolder(LayoutInflater.from(context)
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
        void onItemClick(String data, int position);
    }
}
