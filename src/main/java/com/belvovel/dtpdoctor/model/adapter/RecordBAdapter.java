/*
 * Lists prescription records, each row showing a creation time, diagnosis, a coloured status label
 * and a nested list of its drugs. onBindViewHolder builds a fresh inner BaseRecyclerAdapter from
 * the record's drugList on every bind. Touches on that inner list are routed to the outer row, so
 * the whole row acts as one tap target. Row clicks go to the listener set through setListener,
 * which receives the clicked view, the record and its position.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.DateFormatter;

import java.util.List;

public class RecordBAdapter extends RecyclerView.Adapter<RecordBAdapter.ViewHolder> {

    private Context context;
    private List<DurgRxList.RxResult> items;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private ItemChildClickListener<DurgRxList.RxResult> listener;

    public RecordBAdapter(Context context, List<DurgRxList.RxResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DurgRxList.RxResult result = items.get(position);
        holder.tvTimeStamp.setText(DateFormatter.formatDateTimeMinutes(Long.valueOf(result.createTime)));
        holder.tvSickState.setText(result.diagnosis);
        holder.lbOrderState.setText(result.statusName);

        // The literal is compared first, so a null prescriptionStatus picks color_9FA6AD instead
        // of throwing; only status "1" is shown in color_green.
        holder.lbOrderState.setTextColor(context.getResources().getColor("1".equals(result.prescriptionStatus) ? R.color.color_green : R.color.color_9FA6AD));

        final List<DrugBean> drugs = result.drugList;

        // A null or empty drugList hides the inner list, so a recycled row's previous drugs are
        // not shown.
        if (drugs != null && drugs.size() > 0) {
            BaseRecyclerAdapter<DrugBean> mPrescriptionBaseAdapter;
            // Inner items are numbered from 1 by their inner position, so the first drug shows 1、
            // followed by skuName. The specification goes in its own view after 规格：
            // ("specification:").
            mPrescriptionBaseAdapter = new BaseRecyclerAdapter<DrugBean>(context, R.layout.list_item_presc, result.drugList) {
                @Override
                public void convertItem(CommonViewHolder holder, DrugBean item, int position) {
                    try {
                        holder.setTextString(R.id.tv_drug_name, (position + 1) + "、" + item.skuName);
                        holder.setTextString(R.id.lb_c, "规格：" + item.specification);
                    }catch (Exception e){
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }
            };
            holder.mRecyclerView.setAdapter(mPrescriptionBaseAdapter);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.mRecyclerView.setVisibility(View.GONE);
        }

        // 将子列表的触摸事件交给整个item处理，使整个item都可点击
        holder.mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The row's own result is returned, so when the row consumes the touch, the inner
                // list's own handling is skipped. The row's click listener below then fires even
                // for taps over the drug names.
                return holder.itemView.onTouchEvent(event);
            }
        });

        // position is the value captured when this row was bound, and it is passed to the listener
        // along with the record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemChildClick(v, result, position);
                }
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_record_presc, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public void setListener(ItemChildClickListener<DurgRxList.RxResult> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class so it can use the adapter's context for the LinearLayoutManager.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTimeStamp;
        @BindView(R.id.rv_durgs)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_sick_state)
        TextView tvSickState;
        @BindView(R.id.tv_is_lose)
        TextView lbOrderState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The inner list is set up once per holder here rather than on every bind. Nested
            // scrolling is turned off so the inner list does not scroll on its own inside the
            // outer one.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);

        }
    }
}
