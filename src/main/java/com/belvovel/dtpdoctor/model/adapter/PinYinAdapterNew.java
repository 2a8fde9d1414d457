/*
 * Lists pinyin strings in a RecyclerView, one row each. A tap is forwarded with the string and its
 * position to an optional OnPinyinClickListener. One row, chosen by selectedPosition, is drawn in
 * white on a blue circle, and all others in grey on a transparent background. A tap does not move
 * the highlight; the caller moves it with setSelectedPosition, which redraws all rows.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;

import java.util.List;

public class PinYinAdapterNew extends RecyclerView.Adapter<PinYinAdapterNew.ViewHolder> {

    private Context context;
    private List<String> pinyinList;
    private OnPinyinClickListener listener;

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called. A value
     * outside the list highlights no row.
     */
    private int selectedPosition;

    public PinYinAdapterNew(Context context, List<String> pinyinList) {
        this.context = context;
        this.pinyinList = pinyinList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_patient_pinyin, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final String pinyin = pinyinList.get(position);
        viewHolder.tvPinyin.setText(pinyin);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Gives the string and the position captured at bind. The highlight stays
                    // where it is unless the listener calls setSelectedPosition.
                    listener.onPinyinClick(pinyin,position);
                }
            }
        });
        // Both branches set color and background, because a recycled holder would otherwise keep
        // the highlight from another row.
        if (viewHolder.getAdapterPosition() == getSelectedPosition()) {
            viewHolder.tvPinyin.setTextColor(context.getResources().getColor(R.color.color_white));
            viewHolder.tvPinyin.setBackgroundResource(R.drawable.shape_circle_blue);
        } else {
            viewHolder.tvPinyin.setTextColor(context.getResources().getColor(R.color.color_6F7985));
            viewHolder.tvPinyin.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    public void setOnPinyinClickListener(OnPinyinClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return pinyinList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_pinyin)
        TextView tvPinyin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPinyinClickListener {
        void onPinyinClick(String pinyin,int position);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old row loses the highlight and the new one
     * gains it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
