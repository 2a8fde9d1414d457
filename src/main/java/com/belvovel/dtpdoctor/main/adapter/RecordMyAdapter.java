/*
 * Lists prescription records in a RecyclerView. Each row shows the creation time, the status text
 * coloured by status code, the patient, the diagnosis, the price converted from hundredths, and
 * the drugs joined into one line. A click on a row passes the clicked view, the record and its
 * position to an optional listener. All binding work runs inside one try block, so an error is
 * logged and the row keeps whatever it had already been given.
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

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.model.adapter.ItemChildClickListener;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.util.DateFormatter;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.List;

public class RecordMyAdapter extends RecyclerView.Adapter<RecordMyAdapter.ViewHolder> {

    private Context context;
    private List<DurgRxList.RxResult> items;
    /**
     * Set through setOnRxItemClickListener; when it is null, row clicks do nothing.
     */
    private ItemChildClickListener<DurgRxList.RxResult> itemChildClickListener;

    public RecordMyAdapter(Context context, List<DurgRxList.RxResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An exception partway through leaves the earlier fields set and the later ones, including
        // the click listener, unchanged from the row's previous binding.
        try {
            DurgRxList.RxResult rxResult = items.get(position);
            String dateStr = DateFormatter.formatDateTimeMinutes(rxResult.createTime);
            holder.tvTimeStamp.setText(dateStr);
            holder.lbOrderState.setText(rxResult.statusName);
            holder.lbOrderState.setTextColor(
                    context.getResources().getColor("1".equals(rxResult.prescriptionStatus) ? R.color.color_green : R.color.color_9FA6AD));
            holder.tvPersonName.setText(rxResult.patientName);
            holder.tvSickState.setText(rxResult.diagnosis);
            // The price is divided by 100 as a float, so 1250 becomes the text "12.5".
            UiHelper.setPriceTextWithFlag(holder.tvPrice, rxResult.price / 100f + "", false);
            StringBuilder drugName = new StringBuilder();
            // Entries are written as name x amount and joined with a full-width comma, so drugs
            // A×2 and B×1 give "Ax2，Bx1". A null or empty list gives an empty string.
            if (rxResult.drugList != null && rxResult.drugList.size() > 0) {
                for (int i = 0; i < rxResult.drugList.size(); i++) {
                    DrugBean drugBean = rxResult.drugList.get(i);
                    if (i < rxResult.drugList.size() - 1) {
                        drugName.append(drugBean.skuName).append("x").append(drugBean.amount).append("，");
                    } else {
                        drugName.append(drugBean.skuName).append("x").append(drugBean.amount);
                    }
                }
            }
            holder.tvDrugName.setText(drugName.toString());
            // The listener captures this bind's record and position, and it is set again each time
            // a recycled row is bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemChildClickListener != null) {
                        itemChildClickListener.onItemChildClick(view, rxResult, position);
                    }
                }
            });

        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false keeps the row layout's size attributes and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_presc_my, parent, false);
        return new ViewHolder(view);
    }

    public void setOnRxItemClickListener(ItemChildClickListener<DurgRxList.RxResult> itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    @Override
    public int getItemCount() {
        // The adapter reads the caller's list directly, so the caller must notify the adapter
        // after changing it.
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_time)
        TextView tvTimeStamp;
        @BindView(R2.id.tv_sick_state)
        TextView tvSickState;
        @BindView(R2.id.tv_drug_name)
        TextView tvDrugName;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.lb_order_state)
        TextView lbOrderState;
        @BindView(R2.id.tv_person_name)
        TextView tvPersonName;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the six annotated fields and fails if any id is missing from
            // the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
