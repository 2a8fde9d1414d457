/*
 * Lists score history entries, one row each, with a time, a title, an amount derived from money
 * and a status label whose colour depends on drawStatus. All binding runs inside one try block, so
 * any failure is logged and the row keeps whatever was set before it. Row clicks go to the
 * optional listener from setListener, along with the entry and its bound position.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.model.bean.ScoreHistory;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.math.BigDecimal;
import java.util.List;

public class ScoreHistoryAdapter extends RecyclerView.Adapter<ScoreHistoryAdapter.ViewHolder> {

    private Context context;
    private List<ScoreHistory.RxResult> items;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private ItemChildClickListener<ScoreHistory.RxResult> listener;

    public ScoreHistoryAdapter(Context context, List<ScoreHistory.RxResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final ScoreHistory.RxResult result = this.items.get(position);
            holder.tvTimeStamp.setText(result.createTimeStr);
            // money is in hundredths, so 1250 displays as "12.5" and 100 as "1". A null money
            // clears the score text.
            if (result.money != null) {
                // Dividing any BigDecimal by 100 gives a terminating decimal, so divide without a
                // scale has an exact result. The text then goes through UiHelper.setPriceText with
                // "-" as its third argument.
                UiHelper.setPriceText(holder.tvScore, result.money.divide(new BigDecimal(100)) + "", "-");
            } else {
                holder.tvScore.setText("");
            }
            holder.tvState.setText(result.statusName);
            // drawStatus 1 uses the literal #F5A623, 3 uses the color_FF5A5F resource, and any
            // other value falls back to #FF9FA6AD. The fallback also resets the colour on recycled
            // rows.
            if (result.drawStatus == 1) {
                holder.tvState.setTextColor(Color.parseColor("#F5A623"));
            } else if (result.drawStatus == 3) {
                holder.tvState.setTextColor(context.getResources().getColor(R.color.color_FF5A5F));
            } else {
                holder.tvState.setTextColor(Color.parseColor("#FF9FA6AD"));
            }
            // An empty or null title clears the view's text.
            if (!TextUtils.isEmpty(result.title)) {
                holder.tvTitle.setText(result.title);
            } else {
                holder.tvTitle.setText("");
            }
            // Each bind replaces the previous listener with one that captures this bind's result
            // and position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemChildClick(v, result, position);
                    }
                }
            });
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_score_his, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public void setListener(ItemChildClickListener<ScoreHistory.RxResult> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_t_time)
        TextView tvTimeStamp;
        @BindView(R.id.tv_t_title)
        TextView tvTitle;
        @BindView(R.id.tv_t_score)
        TextView tvScore;
        @BindView(R.id.tv_t_status)
        TextView tvState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
