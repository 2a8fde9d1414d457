/*
 * Shows a caller-supplied list of Option items as selectable rows in a RecyclerView, keeping a
 * reference to that list rather than a copy. Each bind sets the option's value as text and a click
 * handler that forwards the view, option and position to the listener. It then paints the row blue
 * with white text when its adapter position matches the stored selection, and gray otherwise.
 * setSelectedPosition stores a new selection and redraws all rows.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.model.adapter.ItemChildClickListener;
import com.belvovel.dtpdoctor.model.bean.Option;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;

import java.util.List;

public class JiLiangCateAdapter extends RecyclerView.Adapter<JiLiangCateAdapter.ViewHolder> {
    private Context context;
    private List<Option> options;
    private ItemChildClickListener<Option> onItemClickListener;
    /**
     * Defaults to 0, so the first item starts highlighted.
     */
    private int selectedPosition;

    public JiLiangCateAdapter(Context context, List<Option> options) {
        this.context = context;
        this.options = options;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A failure reading the option or setting its text is logged and skipped, so the selection
        // styling below still runs.
        try {
            final Option option = options.get(position);
            holder.tvName.setText(option.value);
            // The handler captures the bind-time position and option; the listener field is read
            // only when a click happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemChildClick(v, option, position);
                }
            });
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        // The adapter position is compared rather than the position parameter. Example: with
        // selection 1, only the row whose holder sits at adapter position 1 gets the blue
        // background.
        if (holder.getAdapterPosition() == getSelectedPosition()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.tvName.setBackgroundResource(R.drawable.data_shap_blue_radius2);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_3F4D5C));
            holder.tvName.setBackgroundResource(R.drawable.data_shap_gray_radius2);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_jiliang, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(ItemChildClickListener<Option> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * 设置选中项
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_danwei)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
