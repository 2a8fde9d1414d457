/*
 * Shows one saved prescription per row from the list given to the constructor. Each row shows the
 * diagnosis as its title, a drug count and a comma-joined "name x amount" summary. Rows are
 * inflated from item_my_prescription, and the ViewHolder gets its views through ButterKnife. Taps
 * on the row, the edit icon and the delete button go to OnPrescriptionActionListener with the
 * bound position and item. setSwipeDisabled turns off the swipe that reveals the delete button.
 * The adapter reads the list it was given, so changes to that list appear only after a notify
 * call.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.UsedRxListBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.widget.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class MyPrescriptionAdapter extends RecyclerView.Adapter<MyPrescriptionAdapter.ViewHolder>{

    private List<UsedRxListBean.DataBean> dataList;
    private Context context;
    private OnPrescriptionActionListener listener;
    private boolean swipeDisabled;

    public MyPrescriptionAdapter(Context context, List<UsedRxListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row RecyclerView layout params without attaching
        // it twice.
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_prescription, parent, false);
        return new MyPrescriptionAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        UsedRxListBean.DataBean item = dataList.get(position);
        // A null entry skips every step below, including the listeners, so the holder keeps
        // whatever its previous bind set.
        if (item != null) {
            if (item.diagnosis != null) {
                holder.tvPrescripName.setText(item.diagnosis);
            } else {
                // The text is cleared explicitly so a recycled row never shows the previous
                // diagnosis.
                holder.tvPrescripName.setText("");
            }
            if(item.drugList != null && item.drugList.size() > 0) {
                List<DrugBean> drugList;
                drugList = item.drugList;
                // The count comes from the list size. For example, three drugs give "（3种药品）".
                holder.tvPrescripNum.setText("（" + item.drugList.size() + "种药品）");
                StringBuilder builder = new StringBuilder();
                for (int i = 0;i < drugList.size(); i++) {
                    DrugBean bean = drugList.get(i);
                    // The separator goes only between entries, so drugs A with amount 2 and B with
                    // amount 1 give "Ax2，Bx1" with no trailing comma.
                    if (i == drugList.size() - 1) {
                        builder.append(bean.skuName).append("x").append(bean.amount);
                    } else {
                        builder.append(bean.skuName).append("x").append(bean.amount).append("，");
                    }

                }
                holder.tvPrescripContent.setText(builder);
            } else {
                holder.tvPrescripContent.setText("");
                holder.tvPrescripNum.setText("");
            }

            // Each handler passes the position and item captured in this bind. The null check lets
            // rows be tapped before setListener is called.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, item);
                    }
                }
            });

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDelete(position, item);
                    }
                }
            });

            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEdit(position, item);
                    }
                }
            });

            // The flag is applied in both directions because holders are reused. A holder last
            // bound with swipe off would otherwise stay off.
            if (swipeDisabled) {
                holder.swipeMenuLayout.setSwipeEnable(false);
            } else {
                holder.swipeMenuLayout.setSwipeEnable(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Only rows bound after this call see the new value, so the caller needs a notify for rows
     * already on screen.
     */
    public void setSwipeDisabled(boolean disabled) {
        this.swipeDisabled = disabled;
    }

    public void setListener(OnPrescriptionActionListener listener) {
        this.listener = listener;
    }

    public interface OnPrescriptionActionListener {
        void onEdit(int p, UsedRxListBean.DataBean bean);

        void onDelete(int p, UsedRxListBean.DataBean bean);

        void onItemClick(int p, UsedRxListBean.DataBean bean);
    }

    /**
     * The fields are not private because the ViewHolder binding class in this package assigns them
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_prescrip_num)
        TextView tvPrescripNum;
        @BindView(R.id.tv_prescrip_name)
        TextView tvPrescripName;
        @BindView(R.id.tv_prescrip_content)
        TextView tvPrescripContent;
        @BindView(R.id.tv_edit)
        ImageView tvEdit;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipLayout)
        SwipeMenuLayout swipeMenuLayout;

        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
