/*
 * Shows a list of drugs as swipeable rows and reports edit and delete actions on them to the
 * listener set through setActionListener. Each row shows a number and name, spec, usage, quantity,
 * price and an optional step view. The editable flag, fixed at construction, decides whether rows
 * can be swiped and edited. It also decides whether the out-of-stock mark can show. A delete tap
 * first goes through a confirmation dialog, via DeleteClickListener and ConfirmDeleteListener,
 * before onDelete is called.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.widget.RxStepView;
import com.belvovel.dtpdoctor.widget.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class MedicineCreatAdapter extends RecyclerView.Adapter<MedicineCreatAdapter.ViewHolder> {


    /**
     * Held by reference; size and items are read at every bind, so the caller's changes show once
     * the adapter is notified.
     */
    private List<DrugBean> drugs;
    private boolean editable = true;
    OnMedicineActionListener actionListener;
    private boolean stepHidden;

    Context context;
    public MedicineCreatAdapter(Context context, List<DrugBean> drugBeanList,boolean editable) {
        this.context = context;
        this.drugs = drugBeanList;
        this.editable = editable;
    }

    /**
     * onEdit receives the row's quantity and usage views so the listener can update them in place.
     */
    public interface OnMedicineActionListener {
        void onEdit(DrugBean drug, int position, EditText etAmount,TextView tvUseMethod);
        void onDelete(DrugBean drug, int position);
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            final int pos = position;
            final DrugBean drug = drugs.get(position);
            if (!TextUtils.isEmpty(drug.skuName)) {
                // position + 1 is added as integers before joining the string, so position 0 shows
                // "1、" followed by the name.
                holder.medicineName.setText(position + 1 + "、" + drug.skuName);
            } else {
                holder.medicineName.setText("");
            }
            // Usage text prefers usageMethod, then useMethod, then the default usage string
            // resource.
            if (!TextUtils.isEmpty(drug.usageMethod)) {
                holder.usage.setText(drug.usageMethod);
            } else if (!TextUtils.isEmpty(drug.useMethod)){
                holder.usage.setText(drug.useMethod);
            } else {
                holder.usage.setText(context.getString(R.string.rx_useage));
            }
            holder.tvEditNum.setText("x" + drug.amount);
            holder.ivGuige.setText("规格：" + drug.specification);
            // ourPrice is divided by 100 as a float, so 1250 becomes "12.5".
            UiHelper.setPriceTextWithFlag(holder.tvMedPrice, drug.ourPrice / 100f + "", editable);
            if(drug.outStock && editable){
                holder.ivLost.setVisibility(View.VISIBLE);
            } else {
                holder.ivLost.setVisibility(View.GONE);
            }
            // Read-only rows turn off swiping and hide the edit button; no click listeners or step
            // view are set for them here.
            if (!editable) {
                holder.swipeMenuLayout.setSwipeEnable(false);
                holder.btnEdit.setVisibility(View.GONE);
            } else {
                holder.swipeMenuLayout.setSwipeEnable(true);
                holder.btnEdit.setVisibility(View.VISIBLE);
                holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onEdit(drug, pos, holder.tvEditNum,holder.usage);
                    }
                });
                // A new listener on each bind carries this row's drug and position into the
                // confirmation dialog.
                holder.btnDelete.setOnClickListener(new DeleteClickListener(this, drug, pos));

                //步骤图ui
                if (!stepHidden && drug != null && drug.drugLabel != null &&
                        drug.drugLabel.showList != null && drug.drugLabel.showList.size() > 0) {
                    // Holders are recycled, so the previous step view is removed before the new
                    // one is added.
                    holder.rxStepView.removeAllViews();
                    RxStepView rxStepView = new RxStepView(context);
                    rxStepView.setData(drug.drugLabel);
                    holder.rxStepView.addView(rxStepView);
                    holder.rxStepView.setVisibility(View.VISIBLE);
                } else {
                    holder.rxStepView.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            // A failure while binding is logged and leaves the row filled only as far as it got.
            Logs.error(Logs.LogType.OTHER,e);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but the row is not attached because RecyclerView adds
        // it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_medicine_creat, viewGroup,false);
        return new ViewHolder(view);
    }

    public void setActionListener(OnMedicineActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, using
     * MedicineCreatAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.medicine_name)
        TextView medicineName;
        @BindView(R2.id.iv_guige)
        TextView ivGuige;
        @BindView(R2.id.edit_sikeness)
        TextView usage;
        @BindView(R2.id.btn_delete)
        View btnDelete;
        @BindView(R2.id.tv_edit_num)
        EditText tvEditNum;
        @BindView(R2.id.tv_med_price)
        TextView tvMedPrice;
        @BindView(R2.id.iv_lostff)
        ImageView ivLost;
        @BindView(R2.id.btn_edit)
        ImageView btnEdit;
        @BindView(R2.id.swipe_layout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R2.id.rx_step_view)
        FrameLayout rxStepView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Read only during binding, so it affects rows bound after this call.
     */
    public void setStepHidden(boolean stepHidden){
        this.stepHidden = stepHidden;
    }
}
