/*
 * Shows a list of DrugBean entries as prescription rows in a RecyclerView, one row per list
 * element. onCreateViewHolder picks one of two row layouts from the altLayout flag, and the
 * ViewHolder binds its five views through ButterKnife. onBindViewHolder then fills in the name,
 * specification, usage text, quantity and an out-of-stock marker from the bean at that position.
 * The adapter keeps the caller's list reference, so counts and binding reflect whatever that list
 * holds when RecyclerView asks.
 */
package com.belvovel.dtpdoctor.model.adapter;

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
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DrugUsage;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.util.List;

public class PrescriptionDetailsAdapter extends RecyclerView.Adapter<PrescriptionDetailsAdapter.ViewHolder> {

    private List<DrugBean> drugs;
    private Context context;
    /**
     * Selects the second row layout. It is read only when a holder is created, so set it before
     * rows are first laid out; holders that already exist keep the layout they were inflated with.
     */
    private boolean altLayout;

    public PrescriptionDetailsAdapter(Context context, List<DrugBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is logged and swallowed. The row keeps whatever the earlier
        // steps set, which can include text left over from a recycled row.
        try {
            final DrugBean bean = drugs.get(position);
            if (bean.skuName != null) {
                holder.tvPrescripName.setText(bean.skuName);
            } else {
                // The else branches set empty text because holders are recycled; without it, a row
                // with a null field would show the previous row's value.
                holder.tvPrescripName.setText("");
            }
            if (bean.specification != null) {
                holder.tvPrescripType.setText("规格：" + bean.specification);
            } else {
                holder.tvPrescripType.setText("");
            }

            // When usageBase is present, the usage text is rebuilt from its parts and written back
            // into bean.usageMethod, overwriting the shared bean's value on every bind. For
            // example, dosageNum 2.0 gives 每次2 followed by doseName, then frequencyName and
            // usageName, each separated by a comma.
            if (bean.usageBase != null) {
                if (bean.usageBase != null) {
                    DrugUsage usage = bean.usageBase;
                    // 整数剂量不显示小数部分
                    bean.usageMethod = "每次" + ((usage.dosageNum.floatValue() % 1 == 0) ? (usage.dosageNum.intValue()) + "" : usage.dosageNum + "")
                            + usage.doseName + "," +
                            usage.frequencyName + "," +
                            usage.usageName;
                }
                holder.tvPrescripMethod.setText("用法用量：" + bean.usageMethod);
            } else {

                // Without usageBase, a non-empty useMethod is shown as is; otherwise the rx_useage
                // string resource is shown.
                if (!TextUtils.isEmpty(bean.useMethod)) {
                    holder.tvPrescripMethod.setText("用法用量：" + bean.useMethod);
                } else {
                    holder.tvPrescripMethod.setText("用法用量：" + context.getString(R.string.rx_useage));
                }

            }

            // An amount of -1 means no quantity, so the "x" text is cleared.
            if (bean.amount != -1) {
                holder.tvPrescripNum.setText("x" + bean.amount);
            } else {
                holder.tvPrescripNum.setText("");
            }
            // Visibility is set in both branches so a recycled row does not keep the marker from
            // an earlier out-of-stock drug.
            if (bean.outStock) {
                holder.ivLostff.setVisibility(View.VISIBLE);
            } else {
                holder.ivLostff.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind and captures this bean. A tap shows the
            // long toast only when the drug is out of stock; other taps do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.outStock) {
                        ToastUtil.showLong("当前药品已下架");
                    }
                }
            });
        }catch (Exception e){
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own layout params apply.
        View view = LayoutInflater.from(context).inflate(altLayout ? R.layout.item_prescription_details2 : R.layout.item_prescription_details, parent, false);
        return new ViewHolder(view);
    }

    public void setAltLayout(boolean altLayout) {
        this.altLayout = altLayout;
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_lostff)
        ImageView ivLostff;
        @BindView(R.id.tv_prescrip_name)
        TextView tvPrescripName;
        @BindView(R.id.tv_prescrip_type)
        TextView tvPrescripType;
        @BindView(R.id.tv_prescrip_method)
        TextView tvPrescripMethod;
        @BindView(R.id.tv_prescrip_num)
        TextView tvPrescripNum;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields in the constructor, so they are set
            // before onBindViewHolder runs.
            ButterKnife.bind(this, view);

        }
    }
}
