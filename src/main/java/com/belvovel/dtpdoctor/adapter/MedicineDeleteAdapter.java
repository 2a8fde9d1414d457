/*
 * Shows a list of drugs with image, name, maker, spec, price, an out-of-stock mark and a row of
 * hot icons. It reports taps on a row, or on the row's list button, to an optional listener. Each
 * bind reads one DrugBean from the shared list, which is held by reference. Taps do nothing while
 * no listener is set. The listener receives the position captured at bind time together with the
 * bean.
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

import androidx.annotation.NonNull;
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

public class MedicineDeleteAdapter extends RecyclerView.Adapter<MedicineDeleteAdapter.ViewHolder> {

    private List<DrugBean> drugs;
    private OnMedicineDeleteListener listener;
    private Context context;

    public MedicineDeleteAdapter(Context context, List<DrugBean> drugBeanList) {
        this.context = context;
        this.drugs = drugBeanList;
    }

    /**
     * onItemClick fires for a tap anywhere on the row; onAddToList fires for the tv_add_list view.
     */
    public interface OnMedicineDeleteListener {
        void onItemClick(int position, DrugBean drug);
        void onAddToList(int position, DrugBean drug);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            final DrugBean drug = drugs.get(position);
            // A null imgUrl is passed as an empty string, so the loader is still called for every
            // row.
            if (drug.imgUrl != null) {
                ImageLoader2.loadImage(context, drug.imgUrl, holder.ivMedicineImg);
            } else {
                ImageLoader2.loadImage(context, "", holder.ivMedicineImg);
            }
            // Falls back to commonName and writes it into skuName, which changes the bean in the
            // shared list. If both names are empty, the name view is cleared.
            if (!TextUtils.isEmpty(drug.skuName)) {
                holder.tvMedicineName.setText(drug.skuName);
            } else if (!TextUtils.isEmpty(drug.commonName)) {
                holder.tvMedicineName.setText(drug.commonName);
                drug.skuName = drug.commonName;
            } else {
                holder.tvMedicineName.setText("");
            }
            holder.tvMedicineSpec.setText("规格：" + drug.specification);
            // The price is ourPrice divided by 100 as a float, so 990 shows as "9.9".
            UiHelper.setPriceTextColored(holder.tvMedicinePrice, drug.ourPrice / 100f + "");
            // Handlers are replaced on each bind, so a recycled holder reports its current drug
            // and the position from this bind.
            holder.tvDeleteList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddToList(position, drug);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position, drug);
                    }
                }
            });
            // Out-of-stock rows show the mark in place of the price.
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
            // one hot icon per commission level
            if (drug.commissionRatio != 0) {
                // Old icons are removed first because the holder may be recycled; with
                // commissionRatio 3 the loop adds three item_hot views.
                holder.llHot.removeAllViews();
                for (int i = 0; i < drug.commissionRatio; i++) {
                    // With a null parent, the root layout params of item_hot are not applied when
                    // the view is added.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_hot,null);

                    holder.llHot.addView(view);
                }
                holder.llHot.setVisibility(View.VISIBLE);
            } else {
                holder.llHot.removeAllViews();
                holder.llHot.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // A failure while binding is logged and leaves the row filled only as far as it got.
            Logs.error(Logs.LogType.OTHER,e);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_medicine_common_delete, viewGroup,false));
    }

    /**
     * Bound click handlers read this field when tapped, so replacing the listener takes effect
     * without rebinding.
     */
    public void setListener(OnMedicineDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, using
     * MedicineDeleteAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_medicine_img)
        ImageView ivMedicineImg;
        @BindView(R2.id.iv_lostff)
        ImageView ivLost;
        @BindView(R2.id.tv_medicine_name)
        TextView tvMedicineName;

        @BindView(R2.id.tv_medicine_desc)
        TextView tvMedicineDesc;

        @BindView(R2.id.tv_medicine_spec)
        TextView tvMedicineSpec;
        @BindView(R2.id.tv_medicine_price)
        TextView tvMedicinePrice;

        @BindView(R2.id.tv_add_list)
        TextView tvDeleteList;
        @BindView(R2.id.ll_hot)
        LinearLayout llHot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
