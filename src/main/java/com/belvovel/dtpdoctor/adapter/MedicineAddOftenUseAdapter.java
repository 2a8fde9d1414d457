/*
 * Shows drugs as RecyclerView rows with an image, name, specification, price, maker, a strip of
 * commissionRatio inflated item_hot views, and an add button. The button's state depends on which
 * of two modes the adapter is in. The caller's list is held directly and read on each bind.
 * setSelectedPosition switches the mode but does not refresh, so the caller must trigger a redraw.
 * Row and button clicks go to an optional OnDrugActionListener with the position and drug, and any
 * exception while binding is logged, leaving that row partly filled.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.List;

public class MedicineAddOftenUseAdapter extends RecyclerView.Adapter<MedicineAddOftenUseAdapter.ViewHolder> {
    private Context context;
    private List<DrugBean> drugs;
    private OnDrugActionListener drugActionListener;
    //选中位置  0 常用药 1 续方药
    private int selectedPosition;

    public MedicineAddOftenUseAdapter(Context context, List<DrugBean> drugs) {
        this.context = context;
        this.drugs = drugs;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final DrugBean drug = drugs.get(position);
            // A missing URL is passed as an empty string, so the loader always gets a non-null
            // string.
            if (drug.imgUrl != null) {
                ImageLoader2.loadImage(context, drug.imgUrl, holder.ivMedicineImg);
            } else {
                ImageLoader2.loadImage(context, "", holder.ivMedicineImg);
            }
            // skuName wins. Otherwise commonName is shown and written into skuName, so the drug
            // handed to the listeners carries a name. If both are empty the name view is
            // cleared.
            if (!(TextUtils.isEmpty(drug.skuName))) {
                holder.tvMedicineName.setText(drug.skuName);
            } else if (!(TextUtils.isEmpty(drug.commonName))) {
                holder.tvMedicineName.setText(drug.commonName);
                drug.skuName = drug.commonName;
            } else {
                holder.tvMedicineName.setText("");
            }
            holder.tvMedicineSpec.setText("规格：" + drug.specification);
            // ourPrice is divided by 100f and turned into a string: for example 1250 gives "12.5"
            // and 1200 gives "12.0".
            UiHelper.setPriceTextColored(holder.tvMedicinePrice, drug.ourPrice / 100f + "");
            // While the button is disabled below, touches on it do not trigger this listener.
            holder.tvAddToList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (drugActionListener != null)
                        drugActionListener.onAddClick(position, drug);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (drugActionListener != null) {
                        drugActionListener.onItemClick(position, drug);
                    }
                }
            });
            // Mode 0 checks isJoined and any other mode checks isJoinedAuto; an out-of-stock drug
            // is shown as already joined and disabled in both. Example: mode 1, isJoinedAuto 0,
            // outStock false gives an enabled "加入续方药" button.
            if (selectedPosition == 0) {
                if (1 == drug.isJoined || drug.outStock) {
                    holder.tvAddToList.setEnabled(false);
                    holder.tvAddToList.setText("已加入");
                    holder.tvAddToList.setBackgroundResource(R.drawable.shape_rectangle_blue_radius4_light);
                } else {
                    holder.tvAddToList.setEnabled(true);
                    holder.tvAddToList.setText("加入常用药");
                    holder.tvAddToList.setBackgroundResource(R.drawable.shape_rectangle_blue_radius4);
                }
            } else {
                if (1 == drug.isJoinedAuto || drug.outStock) {
                    holder.tvAddToList.setEnabled(false);
                    holder.tvAddToList.setText("已加入");
                    holder.tvAddToList.setBackgroundResource(R.drawable.shape_rectangle_blue_radius4_light);
                } else {
                    holder.tvAddToList.setEnabled(true);
                    holder.tvAddToList.setText("加入续方药");
                    holder.tvAddToList.setBackgroundResource(R.drawable.shape_rectangle_blue_radius4);
                }
            }
            // For an out-of-stock drug the ivLost image replaces the price.
            if (drug.outStock) {
                holder.ivLost.setVisibility(View.VISIBLE);
                holder.tvMedicinePrice.setVisibility(View.GONE);
            } else {
                holder.ivLost.setVisibility(View.GONE);
                holder.tvMedicinePrice.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(drug.manufactureName)) {
                holder.tvMedicineDesc.setText("生产企业：" + drug.manufactureName);
            } else {
                holder.tvMedicineDesc.setText("");
            }
            // The strip holds one inflated item_hot view per unit of commissionRatio, so 3 adds
            // three. Old children are removed first because a recycled holder still has the
            // previous row's views. A negative ratio leaves the strip empty but visible.
            if (drug.commissionRatio != 0) {
                holder.llHot.removeAllViews();
                for (int i = 0; i < drug.commissionRatio; i++) {
                    View v = LayoutInflater.from(context).inflate(R.layout.item_hot, null);
                    holder.llHot.addView(v);
                }
                holder.llHot.setVisibility(View.VISIBLE);
            } else {
                holder.llHot.removeAllViews();
                holder.llHot.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout must contain all eight ids bound by ViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_medicine_common, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 设置选中位置：0 常用药，1 续方药
     */
    public void setSelectedPosition(int selectedPosition) {
        // Rows already on screen keep their old button state until they are bound again.
        this.selectedPosition = selectedPosition;
    }

    /**
     * 设置药品选中监听
     */
    public void setOnDrugActionListener(OnDrugActionListener drugActionListener) {
        this.drugActionListener = drugActionListener;
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_medicine_img)
        ImageView ivMedicineImg;
        @BindView(R2.id.tv_medicine_name)
        TextView tvMedicineName;
        @BindView(R2.id.tv_medicine_desc)
        TextView tvMedicineDesc;
        @BindView(R2.id.tv_medicine_spec)
        TextView tvMedicineSpec;
        @BindView(R2.id.tv_medicine_price)
        TextView tvMedicinePrice;
        @BindView(R2.id.tv_add_list)
        TextView tvAddToList;
        @BindView(R2.id.iv_lostff)
        ImageView ivLost;
        @BindView(R2.id.ll_hot)
        LinearLayout llHot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks get the bind-time position and the same DrugBean object from the list, whose
     * skuName may have been filled from commonName during binding.
     */
    public interface OnDrugActionListener {

        void onItemClick(int position, DrugBean drug);

        void onAddClick(int position, DrugBean drug);
    }
}
