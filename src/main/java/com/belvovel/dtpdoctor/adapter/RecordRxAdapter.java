/*
 * Lists prescription records, one DurgRxList.RxResult per row. Each row shows the creation time,
 * diagnosis, status name coloured by status, patient name and price, plus a nested list of the
 * record's drugs. The constructor's mode picks which of the date, name and money blocks are
 * visible. reuseMode picks the label of the choose button. The choose area is hidden when
 * chooseHidden is set or when the status is "3". Row taps and choose taps go to OnRxItemListener
 * with the view, the record and the position.
 */
package com.belvovel.dtpdoctor.adapter;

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

import com.belvovel.dtpdoctor.model.adapter.BaseRecyclerAdapter;
import com.belvovel.dtpdoctor.model.adapter.CommonViewHolder;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.util.DateFormatter;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.List;

public class RecordRxAdapter extends RecyclerView.Adapter<RecordRxAdapter.ViewHolder> {

    private Context context;
    private List<DurgRxList.RxResult> dataList;
    private String mode;
    private boolean reuseMode;
    private boolean chooseHidden;
    private OnRxItemListener<DurgRxList.RxResult> listener;

    /**
     * mode is read on every bind and is expected to be "0", "1" or "2", as handled in
     * onBindViewHolder.
     */
    public RecordRxAdapter( Context context, List<DurgRxList.RxResult> dataList, String mode, boolean reuseMode) {
        this.context = context;
        this.dataList = dataList;
        this.mode = mode;
        this.reuseMode = reuseMode;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_presc_rx, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position) {
        final DurgRxList.RxResult result = dataList.get(position);
        // If any step here throws, for example while parsing createTime, the exception is printed.
        // The texts after the failing step keep whatever the recycled holder last showed.
        try {
            holder.tvTimeStamp.setText(DateFormatter.formatDateTimeMinutes(Long.valueOf(result.createTime)));
            holder.tvSickState.setText(result.diagnosis);
            holder.lbOrderState.setText(result.statusName);
            // The comparison uses "1".equals, so only status "1" is green. Any other status,
            // including null, gets the grey colour.
            holder.lbOrderState.setTextColor(context.getResources().getColor("1".equals(result.prescriptionStatus) ? R.color.color_green : R.color.color_9FA6AD));
            holder.tvPersonName.setText(result.patientName);
            holder.tvSickState.setText(result.diagnosis);
            // Dividing by 100.0f keeps fractions. For example, price 2599 shows as "25.99", and
            // false is passed as the flag.
            UiHelper.setPriceTextWithFlag(holder.tvPrice, "" + result.price / 100.0f, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result.drugList != null && result.drugList.size() > 0) {
            // A fresh drug adapter is built on every bind. Each drug row shows the name and a spec
            // line prefixed with the label.
            BaseRecyclerAdapter<DrugBean> drugAdapter = new BaseRecyclerAdapter<DrugBean>(context, R.layout.list_item_presc_rx, result.drugList) {
                @Override
                public void convertItem( CommonViewHolder commonViewHolder,  DrugBean group, int position) {
                    try {
                        commonViewHolder.setTextString( R.id.tv_drug_name, group.skuName);
                        commonViewHolder.setTextString( R.id.lb_c, "规格："+group.specification);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            holder.mRecyclerView.setAdapter(drugAdapter);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // Records without drugs hide the nested list, so no stale adapter from a recycled row
            // stays visible.
            holder.mRecyclerView.setVisibility(View.GONE);
        }
        // Forward touches on the drug list to the row so the whole item stays clickable
        holder.mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch( View view, MotionEvent event) {
                // The row has a click listener, so its onTouchEvent normally returns true.
                // Returning that value consumes the event here, and the nested list does not
                // handle the touch itself.
                return holder.itemView.onTouchEvent(event);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                if (listener != null) {
                    listener.onItemClick(v, result, position);
                }
            }
        });
        // In reuse mode the label reads "use again"; otherwise it reads "choose".
        if (reuseMode) {
            holder.tvChoose.setText("再次使用");
        } else {
            holder.tvChoose.setText("选择");
        }
        // Status "3" hides the choose area regardless of chooseHidden. Both branches set the
        // visibility because holders are reused.
        if (chooseHidden || "3".equals(result.prescriptionStatus)) {
            holder.llChoose.setVisibility(View.GONE);
        } else {
            holder.llChoose.setVisibility(View.VISIBLE);
        }
        holder.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                listener.onChooseClick(v, result, position);
            }
        });
        // "0" shows the date and money blocks, "1" shows date, name and money, and "2" hides all
        // three. Any other mode leaves them as the recycled holder had them.
        switch (mode) {
            case "0":
                holder.rlDate.setVisibility(View.VISIBLE);
                holder.rlName.setVisibility(View.GONE);
                holder.rlMoney.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.rlDate.setVisibility(View.VISIBLE);
                holder.rlName.setVisibility(View.VISIBLE);
                holder.rlMoney.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.rlDate.setVisibility(View.GONE);
                holder.rlName.setVisibility(View.GONE);
                holder.rlMoney.setVisibility(View.GONE);
                break;
        }
    }

    public void setListener(OnRxItemListener<DurgRxList.RxResult> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Only rows bound after this call see the change, so visible rows need a notify to update.
     */
    public void setChooseHidden(boolean chooseHidden) {
        this.chooseHidden = chooseHidden;
    }

    /**
     * The class is non-static so the constructor can use the adapter's context for the nested
     * list's layout manager.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_person_name)
        TextView tvPersonName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_money)
        View rlMoney;
        @BindView(R.id.rl_date)
        View rlDate;
        @BindView(R.id.rl_name_)
        View rlName;
        @BindView(R.id.tv_choose)
        TextView tvChoose;
        @BindView(R.id.ll_choose)
        View llChoose;
        @BindView(R.id.tv_time)
        TextView tvTimeStamp;
        @BindView(R.id.lb_order_state)
        TextView lbOrderState;
        @BindView(R.id.tv_sick_state)
        TextView tvSickState;
        @BindView(R.id.rv_durgs)
        RecyclerView mRecyclerView;

        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder, not per bind. Nested scrolling is
            // disabled so the outer list does all the scrolling, and fixed size skips size changes
            // caused by adapter contents.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * T is the record type. Both callbacks get the tapped view, the record and the position
     * captured at bind time.
     */
    public interface OnRxItemListener<T> {
        void onItemClick(View v, T t, int position);

        void onChooseClick(View v, T t, int position);
    }
}
