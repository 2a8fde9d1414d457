/*
 * Binds message-history beans to rows of a quick-adapter list. Each row shows the creation time to
 * the minute, the send count and the content text. A tap on the whole row hands that row's bean to
 * the listener set through setListener.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.model.bean.MessageHisBean;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.DateFormatter;

import java.util.List;

public class MessageHisAdapter extends BaseQuickAdapter<MessageHisBean, BaseViewHolder> {

    /**
     * Set through setListener. It is read at tap time, not at bind time.
     */
    private MessageClickListener listener;
    public MessageHisAdapter(List<MessageHisBean> data) {
        super(R.layout.item_message_his, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageHisBean bean) {
        // The send count is turned into text by concatenating it with an empty string, so 3 shows
        // as "3". A null context shows as an empty string rather than being passed to setText.
        helper.setText(R.id.tv_time, DateFormatter.formatDateTimeMinutes(bean.createTime))
                .setText(R.id.lb_times, "" + bean.sendNum)
                .setText(R.id.tv_message_content,bean.context != null ? bean.context : "")
                .itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the bean captured when the row was bound.
                listener.onMessageClick(bean);
            }
        });
    }


    public void setListener(MessageClickListener listener) {
        this.listener = listener;
    }
    /**
     * Receives the bean of a tapped history row.
     */
    public interface MessageClickListener {
        void onMessageClick(final MessageHisBean refundBean);
    }
}
