package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;

import com.chad.library.a.a.b_2;
import com.chad.library.a.a.c_2;
import com.belvovel.dtpdoctor.model.bean.MessageHisBean;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.DateFormatter;

import java.util.List;

public class MessageHisAdapter extends b_2<MessageHisBean, c_2> {

    private MessageClickListener listener;
    public MessageHisAdapter(List<MessageHisBean> data) {
        super(R.layout.item_message_his, data);
    }

    @Override
    protected void convert(c_2 helper, final MessageHisBean bean) {
        // sendNum is turned into text by string concatenation, and a null context is shown as an
        // empty string.
        helper.g(R.id.tv_time, DateFormatter.formatDateTimeMinutes(bean.createTime))
                .g(R.id.lb_times, "" + bean.sendNum)
                .g(R.id.tv_message_content,bean.context != null ? bean.context : "")
                .itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not null-checked here, so setListener must be called before any
                // row is clicked.
                listener.onMessageClick(bean);
            }
        });
    }


    public void setListener(MessageClickListener listener) {
        this.listener = listener;
    }
    public interface MessageClickListener {
        void onMessageClick(final MessageHisBean refundBean);
    }
}
