/*
 * Shows a list of notices in a RecyclerView. Every row is created from the type-two layout, and
 * its title, content and effective time formatted to minutes are filled in during binding. A click
 * on a row passes its position and notice to the optional listener.
 */
package com.belvovel.dtpdoctor.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.model.bean.NoticeBean;
import com.belvovel.dtpdoctor.util.DateFormatter;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NoticeBean> items;
    /**
     * Optional; when it is null, row clicks are ignored.
     */
    private ItemClickListener itemClickListener;

    public NoticeListAdapter(Context context, List<NoticeBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // The adapter reads the caller's list directly, so the caller must notify the adapter
        // after changing it.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only TwoViewHolder rows get text here; the watch-detail view keeps whatever text the
        // layout gives it.
        NoticeBean item = items.get(position);
        if (holder instanceof TwoViewHolder) {
            ((TwoViewHolder) holder).tvMsgTitle.setText(item.title);
            ((TwoViewHolder) holder).tvMsgContent.setText(item.content);
            ((TwoViewHolder) holder).tvMsgDate.setText(DateFormatter.formatDateTimeMinutes(item.effectiveTime));
        }
        // The listener is set again on each bind, so a recycled row reports the position and item
        // from its latest binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses the type-two layout and holder.
        return new TwoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_type_two, parent, false));
    }

    public interface ItemClickListener {
        void onItemClick(int position, NoticeBean item);
    }

    /**
     * Declares only the date and content views; onCreateViewHolder here never creates this holder.
     */
    public static class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_msg_date)
        TextView tvMsgDate;
        @BindView(R2.id.tv_msg_content)
        TextView tvMsgContent;

        protected OneViewHolder() {
            super(null);
        }
    }

    public static class TwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_msg_date)
        TextView tvMsgDate;
        @BindView(R2.id.tv_msg_title)
        TextView tvMsgTitle;
        @BindView(R2.id.tv_msg_content)
        TextView tvMsgContent;
        @BindView(R2.id.tv_msg_watch_detail)
        TextView tvMsgWatchDetail;

        /**
         * ButterKnife.bind fills the four annotated fields from itemView; it fails if any of those
         * ids is missing from the layout.
         */
        public TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
