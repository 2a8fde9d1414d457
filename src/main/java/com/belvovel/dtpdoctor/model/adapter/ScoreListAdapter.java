/*
 * Lists billing rows from ScoreList.RowsBean, each showing a formatted time, a name built from the
 * parent title and title, and an amount signed and coloured by accountType. All binding runs in
 * one try block that logs any failure and leaves the row partly filled. Clicks are forwarded to
 * the listener field when it is non-null, with the row and its bound position.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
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
import com.belvovel.dtpdoctor.model.bean.ScoreList;
import com.belvovel.dtpdoctor.util.DateFormatter;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.List;

public class ScoreListAdapter extends RecyclerView.Adapter<ScoreListAdapter.ViewHolder> {

    private Context context;
    private List<ScoreList.RowsBean> items;
    private ItemChildClickListener<ScoreList.RowsBean> listener;

    public ScoreListAdapter(Context context, List<ScoreList.RowsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final ScoreList.RowsBean row = items.get(position);
            String dateTime = DateFormatter.formatDateTimeMinutes(row.createTime);
            holder.tvTimeStamp.setText(dateTime);
            // Both parts are optional. parentTitle "A" with title "B" gives "A (B)", a title alone
            // gives " (B)" with a leading space, and neither gives empty text.
            String parentText = !TextUtils.isEmpty(row.parentTitle) ? row.parentTitle : "";
            String titleText = !TextUtils.isEmpty(row.title) ? " (" + row.title + ")" : "";
            holder.tvName.setText(parentText + titleText);
            // bizMoney is divided by 100.0f and turned into text as a floating-point value, so
            // 1250 becomes "12.5" and 100 becomes "1.0". accountType 1 passes "+" to setPriceText
            // and uses color_FF4C4C; any other type passes an empty string and uses color_3F4D5C.
            if (row.accountType == 1) {
                UiHelper.setPriceText(holder.tvMoney, (row.bizMoney / 100.0f) + "", "+");
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.color_FF4C4C));
            } else {
                UiHelper.setPriceText(holder.tvMoney, (row.bizMoney / 100.0f) + "", "");
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.color_3F4D5C));
            }
            // Each bind replaces the previous listener with one that captures this row and this
            // bind's position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemChildClick(v, row, position);
                    }
                }
            });
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_billing_details, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_p_time)
        TextView tvTimeStamp;
        @BindView(R.id.tv_p_name)
        TextView tvName;
        @BindView(R.id.tv_p_money)
        TextView tvMoney;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the three annotated fields here, before any bind reads them.
            ButterKnife.bind(this, view);

        }
    }
}
