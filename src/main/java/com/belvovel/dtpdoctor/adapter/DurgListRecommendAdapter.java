/*
 * Shows each DrugBean as one row of item_medicine_recommend, and BaseQuickAdapter calls convert
 * for every position it binds. convert fills in the name, spec, price, a rounded image and a row
 * of hot icons. The number of icons equals commissionRatio. Taps on the add area and on the whole
 * row go to the OnDrugItemListener stored by setListener. Both click handlers call that listener
 * directly, so setListener is meant to run before rows can be tapped.
 */
package com.belvovel.dtpdoctor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.List;

public class DurgListRecommendAdapter extends BaseQuickAdapter<DrugBean, BaseViewHolder> {

    private OnDrugItemListener listener;

    public DurgListRecommendAdapter(List<DrugBean> data) {
        super(R.layout.item_medicine_recommend, data);
    }

    @Override
    protected void convert( BaseViewHolder holder,  DrugBean item) {
        // A null or empty skuName shows as an empty name. The spec text is always prefixed with
        // the label, even when specification is absent.
        holder.setText(R.id.tv_medicine_name, TextUtils.isEmpty(item.skuName) ? "" : item.skuName)
                .setText(R.id.tv_medicine_spec, "规格："+item.specification);
        // Dividing by 100f makes the division floating-point. For example, ourPrice 1250 becomes
        // the text "12.5" rather than the integer 12.
        UiHelper.setPriceTextColored((TextView) holder.getView( R.id.tv_medicine_price), "" + item.ourPrice / 100f);
        ImageLoader2.loadRoundedImage(mContext, item.imgUrl, (ImageView) holder.getView( R.id.iv_medicine_img),4);
        LinearLayout hot_layout = (LinearLayout) holder.getView(R.id.ll_hot);
        if (item.commissionRatio != 0) {
            // Holders are recycled, so the strip is emptied before refilling. Without this, icons
            // from the previously bound item would add to the new count. For example,
            // commissionRatio 3 inflates exactly three item_hot views.
            hot_layout.removeAllViews();
            for (int i = 0; i < item.commissionRatio; i++) {
                hot_layout.addView(LayoutInflater.from(mContext).inflate(R.layout.item_hot, null));
            }
            hot_layout.setVisibility(View.VISIBLE);
        } else {
            // The strip is also cleared when the ratio is zero, so a reused row does not keep
            // icons from an earlier item.
            hot_layout.removeAllViews();
            hot_layout.setVisibility(View.GONE);
        }
        // Both handlers are replaced on every bind so that they capture the item now shown in this
        // holder, not a recycled one.
        holder.setOnClickListener(R.id.ll_add, new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                listener.onAddClick(item);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                listener.onItemClick(item);
            }
        });
    }

    public void setListener( OnDrugItemListener listener) {
        this.listener = listener;
    }

    public interface OnDrugItemListener {
        void onItemClick(DrugBean bean);

        void onAddClick(DrugBean bean);
    }
}
