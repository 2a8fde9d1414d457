/*
 * Fills one item_record_history row per InquiryStatusBean, showing the creation time to the
 * minute, a fixed consultation-type label, the complaint text and the diagnosis. A tap on a row
 * passes that record's id to the listener from setListener, so setListener must be called before
 * rows can be tapped.
 */
package com.belvovel.dtpdoctor.im.model.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.util.DateFormatter;

import java.util.List;

/**
 * 类描述 ： 病历问诊记录adapter
 */

public class RecordAAdapter extends BaseQuickAdapter<InquiryStatusBean, BaseViewHolder> {

    /**
     * Receives the id of a tapped record; null until setListener is called.
     */
    private OnItemClickListener listener;

    public RecordAAdapter(List<InquiryStatusBean> listBeans) {
        super(R.layout.item_record_history,listBeans);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the base adapter for each bound row; item is final so the click handler keeps the
     * record shown in that row.
     */
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final InquiryStatusBean item) {

        baseViewHolder.setText(R.id.tv_time, DateFormatter.formatDateTimeMinutes(item.createTime));
        baseViewHolder.setText(R.id.tv_ask_type, "图文咨询");
        // Only null falls back to "无"; an empty string is shown as an empty field.
        baseViewHolder.setText(R.id.tv_sick_advice, item.askCtx == null? "无" : item.askCtx);
        baseViewHolder.setText(R.id.tv_sick_result, item.diagnosis == null? "无" : item.diagnosis);

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item.id);
            }
        });

    }


    public interface OnItemClickListener{

        void onItemClick(String id);
    }
}
