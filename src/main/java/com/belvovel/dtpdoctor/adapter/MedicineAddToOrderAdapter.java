/*
 * Binds a caller-owned DrugBean list to add-to-order rows showing image, name, spec, manufacturer,
 * the price or an out-of-stock mark, hot icons and an optional drug-label step view. A tap on the
 * row goes to OnItemActionListener.onItemAction. The add, plus and minus taps go through onCart to
 * the DrugAddListener. Both listeners are read at bind or tap time, so they can be set after the
 * adapter is attached.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.widget.RxStepView;

import java.util.List;

/**
 * Drugs that can be put into a prescription draft. Each row has an add button and a -/amount/+
 * stepper; which of the two shows is decided by the listener's updateItemState, and the taps go to
 * the cart handler. The list is kept by reference.
 */
public class MedicineAddToOrderAdapter extends RecyclerView.Adapter<MedicineAddToOrderAdapter.ViewHolder> {

    private final Context context;
    private final List<DrugBean> drugs;
    private OnItemActionListener listener;
    private DrugAddListener cartHandler;
    /**
     * Read only during bind; changing it affects rows already on screen only after they are bound
     * again.
     */
    private boolean rxHidden;

    public MedicineAddToOrderAdapter(Context context, List<DrugBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    public interface OnItemActionListener {
        void onItemAction(int position, DrugBean bean);

        /**
         * Called on every bind after all other row state is set, so the caller's choice between
         * add button and stepper, and its amount text, are the last word for the row.
         */
        void updateItemState(DrugBean drug, View addButton, TextView amountTextView, View stepper);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setCartHandler(DrugAddListener cartHandler) {
        this.cartHandler = cartHandler;
    }

    /**
     * True for online patients: the drug-label step view is not shown.
     */
    public void setRxHidden(boolean rxHidden) {
        this.rxHidden = rxHidden;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_medicine_add_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DrugBean drug = drugs.get(position);
        ImageLoader2.loadImage(context, drug.imgUrl == null ? "" : drug.imgUrl, holder.ivMedicineImg);
        if (!TextUtils.isEmpty(drug.skuName)) {
            holder.tvMedicineName.setText(drug.skuName);
        } else if (!TextUtils.isEmpty(drug.commonName)) {
            holder.tvMedicineName.setText(drug.commonName);
            // When skuName is empty the common name is shown and also written back into the bean,
            // so code that later reads this DrugBean's skuName gets the common name.
            drug.skuName = drug.commonName;
        } else {
            holder.tvMedicineName.setText("");
        }
        holder.tvMedicineSpec.setText("规格：" + drug.specification);
        holder.tvMedicineDesc.setText(TextUtils.isEmpty(drug.manufactureName) ? "" : "生产企业：" + drug.manufactureName);
        // ourPrice is divided by 100 as a float before it becomes text, e.g. 1250 gives "12.5";
        // UiHelper then colors that price string.
        UiHelper.setPriceTextColored(holder.tvMedicinePrice, drug.ourPrice / 100f + "");
        // An out-of-stock drug shows the lost mark instead of the price, and its add button is
        // disabled.
        holder.ivLost.setVisibility(drug.outStock ? View.VISIBLE : View.GONE);
        holder.tvMedicinePrice.setVisibility(drug.outStock ? View.GONE : View.VISIBLE);
        holder.tvAdd.setEnabled(!drug.outStock);

        // Recycled rows keep their old children, so the hot icons are cleared before adding one
        // per loop step up to commissionRatio, e.g. 3 gives three icons; 0 or less adds none and
        // hides the container.
        holder.llHot.removeAllViews();
        for (int i = 0; i < drug.commissionRatio; i++) {
            holder.llHot.addView(LayoutInflater.from(context).inflate(R.layout.item_hot, holder.llHot, false));
        }
        holder.llHot.setVisibility(drug.commissionRatio > 0 ? View.VISIBLE : View.GONE);

        // The label slot is emptied for the same reason; a new RxStepView is built on each bind
        // only when labels are allowed and showList has entries.
        holder.rxStepView.removeAllViews();
        if (!rxHidden && drug.drugLabel != null && drug.drugLabel.showList != null && drug.drugLabel.showList.size() > 0) {
            RxStepView stepView = new RxStepView(context);
            stepView.setData(drug.drugLabel);
            holder.rxStepView.addView(stepView);
            holder.rxStepView.setVisibility(View.VISIBLE);
        } else {
            holder.rxStepView.setVisibility(View.GONE);
        }

        if (listener != null) {
            listener.updateItemState(drug, holder.tvAdd, holder.tvAmount, holder.llStepper);
        }
        // The position is read at tap time, so it follows moves in the list, while the drug is the
        // one captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemAction(holder.getAdapterPosition(), drug);
            }
        });
        // Each tap is handed to onCart with its AddType; the adapter itself never changes the drug
        // or the amount.
        holder.tvAdd.setOnClickListener(v -> onCart(drug, AddType.JION, holder));
        holder.btnPlus.setOnClickListener(v -> onCart(drug, AddType.UP, holder));
        holder.btnSub.setOnClickListener(v -> onCart(drug, AddType.DOWN, holder));
    }

    /**
     * A null cartHandler drops the tap. The views go out in the interface's order, amount text
     * first, then add button, then stepper, which differs from the order updateItemState receives
     * them in.
     */
    private void onCart(DrugBean drug, AddType type, ViewHolder holder) {
        if (cartHandler != null) {
            cartHandler.onAddDrugClick(drug, type, holder.tvAmount, holder.tvAdd, holder.llStepper);
        }
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivMedicineImg;
        final ImageView ivLost;
        final TextView tvMedicineName;
        final TextView tvMedicineDesc;
        final TextView tvMedicineSpec;
        final TextView tvMedicinePrice;
        final LinearLayout llHot;
        final FrameLayout rxStepView;
        final TextView tvAdd;
        final View llStepper;
        final View btnSub;
        final View btnPlus;
        final TextView tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            ivMedicineImg = itemView.findViewById(R.id.iv_medicine_img);
            ivLost = itemView.findViewById(R.id.iv_lostff);
            tvMedicineName = itemView.findViewById(R.id.tv_medicine_name);
            tvMedicineDesc = itemView.findViewById(R.id.tv_medicine_desc);
            tvMedicineSpec = itemView.findViewById(R.id.tv_medicine_spec);
            tvMedicinePrice = itemView.findViewById(R.id.tv_medicine_price);
            llHot = itemView.findViewById(R.id.ll_hot);
            rxStepView = itemView.findViewById(R.id.rx_step_view);
            tvAdd = itemView.findViewById(R.id.tv_add_medicine);
            llStepper = itemView.findViewById(R.id.ll_choose);
            btnSub = itemView.findViewById(R.id.btn_sub);
            btnPlus = itemView.findViewById(R.id.btn_plus);
            tvAmount = itemView.findViewById(R.id.tv_num);
        }
    }
}
