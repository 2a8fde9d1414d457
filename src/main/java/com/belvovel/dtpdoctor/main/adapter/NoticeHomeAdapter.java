package com.belvovel.dtpdoctor.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.model.bean.NoticeItem;
import com.belvovel.dtpdoctor.util.TimeFormatUtil;

import java.util.List;

/**
 * Shows one row per NoticeItem, all inflated from the same layout, so viewType is ignored. The
 * list is kept by reference, so changes to it appear only after this adapter is notified.
 */
public class NoticeHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NoticeItem> items;
    private ItemClickListener itemClickListener;

    public NoticeHomeAdapter(Context context, List<NoticeItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so callers must pass an empty list rather than null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeItem item = items.get(position);
        if (holder instanceof OneViewHolder) {
            try {
                ((OneViewHolder) holder).tvMsgName.setText(item.groupName);
                ((OneViewHolder) holder).tvMsgContent.setText(item.lastMessage);
                ((OneViewHolder) holder).tvMsgTime.setText(TimeFormatUtil.formatChatTime(item.lastMsgTime));
                // A non-empty groupIcon always wins over the built-in icons below.
                if (!TextUtils.isEmpty(item.groupIcon)) {
                    ImageLoader2.loadImage(context, item.groupIcon, ((OneViewHolder) holder).ivPhoto);

                } else {
                    // Only the group codes "sysInfo" and "personInfo" get a built-in icon. For any
                    // other code with no groupIcon, ivPhoto is not touched on this bind.
                    if ("sysInfo".equals(item.groupCode)) {
                        ((OneViewHolder) holder).ivPhoto.setImageResource(R.drawable.btn_messege_sys);

                    } else if ("personInfo".equals(item.groupCode)) {
                        ((OneViewHolder) holder).ivPhoto.setImageResource(R.drawable.btn_messege_account);
                    }
                }
                // The red dot shows only for a positive msgNum. Zero or a negative count hides it.
                if (item.msgNum > 0) {
                    ((OneViewHolder) holder).tvRed.setVisibility(View.VISIBLE);

                } else {
                    ((OneViewHolder) holder).tvRed.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any exception while filling the row is logged and swallowed, so the row can stay
                // partly filled. The click listener below is still set.
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
        // The listener is replaced on every bind, so a recycled row reports the item it holds now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before a listener is set are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OneViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_type_one, parent, false));
    }

    public interface ItemClickListener {
        void onItemClick(int position, NoticeItem noticeTitle);
    }

    public static class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_m_photo)
        ImageView ivPhoto;
        @BindView(R2.id.tv_m_content)
        TextView tvMsgContent;
        @BindView(R2.id.tv_m_name)
        TextView tvMsgName;
        @BindView(R2.id.tv_m_time)
        TextView tvMsgTime;
        @BindView(R2.id.tv_m_red)
        View tvRed;

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
