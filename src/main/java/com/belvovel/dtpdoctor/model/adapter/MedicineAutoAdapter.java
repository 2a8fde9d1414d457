/*
 * Lists DrugBean entries in a RecyclerView, one row per drug with its skuName and a check box. The
 * adapter keeps the list it was given and reads it on every bind. Ticking or unticking a box
 * writes isChoosed back into that row's DrugBean, so callers read the user's choices back through
 * getDrugs(). Each tick redraws all rows from the beans.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.common.R2;
import com.belvovel.dtpdoctor.model.bean.DrugBean;

import java.util.List;

public class MedicineAutoAdapter extends RecyclerView.Adapter<MedicineAutoAdapter.ViewHolder> {

    private Context context;
    private List<DrugBean> drugs;

    public MedicineAutoAdapter(Context context, List<DrugBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    public List<DrugBean> getDrugs() {
        return drugs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_auto, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding, such as a position past the end of the list, is logged, and
        // the row keeps whatever it showed before.
        try {
            final DrugBean drug = drugs.get(position);
            holder.tvName.setText(drug.skuName);
            // The old listener is removed first. Otherwise setChecked on a recycled holder would
            // fire the previous row's listener and overwrite that other drug's isChoosed.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (drug.isChoosed) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The listener captures this row's bean, so a tick changes exactly the drug shown
            // here.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        drug.isChoosed = true;
                    } else {
                        drug.isChoosed = false;
                    }
                    // Rebinds every visible row. That rebinding is why the listener is detached
                    // before setChecked above.
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public int getItemCount() {
        return drugs.size();
    }

    /**
     * Non-static, so each holder belongs to an adapter instance. ButterKnife.bind fills the two
     * fields by the R2 ids below.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.cb_medicine)
        CheckBox checkBox;
        @BindView(R2.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
