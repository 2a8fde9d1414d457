/*
 * Binds DurgIcd search results to rows inflated from item_diag_recommend. setData refills the list
 * in place and redraws. The keyword is read only during bind, so setKeyword should come before
 * setData; otherwise its change shows only when rows are bound again.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.model.bean.DurgIcd;
import com.belvovel.dtpdoctor.rx.R;

import java.util.List;

/**
 * Diagnosis search results. Each row shows icdName with every occurrence of the keyword in blue; a
 * tap hands the row's DurgIcd to the listener.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    private final Context context;
    private final List<DurgIcd> icds;
    private String keyword;
    private OnItemClickListener onItemClickListener;

    public RecommendAdapter(Context context, List<DurgIcd> icds) {
        this.context = context;
        this.icds = icds;
    }

    public interface OnItemClickListener {
        void onItemClick(DurgIcd item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Replaces the rows with the given list and redraws.
     */
    public void setData(List<DurgIcd> data) {
        // The list given to the constructor is cleared and refilled, so the caller's list changes
        // too; null data leaves no rows.
        icds.clear();
        if (data != null) {
            icds.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_diag_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DurgIcd icd = icds.get(position);
        // A null icdName becomes an empty row in which the keyword loop finds nothing.
        String name = icd.icdName == null ? "" : icd.icdName;
        SpannableString text = new SpannableString(name);
        if (!TextUtils.isEmpty(keyword)) {
            int color = context.getResources().getColor(R.color.color_blue);
            // Matching is case-sensitive and goes left to right, resuming after each match's end,
            // so matches never overlap: in "aaa" the keyword "aa" is marked once, from 0 to 2.
            int start = name.indexOf(keyword);
            while (start >= 0) {
                // Each match needs a new ForegroundColorSpan, since setting one span object again
                // would move it instead of adding a second.
                text.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = name.indexOf(keyword, start + keyword.length());
            }
        }
        holder.tvName.setText(text);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(icd);
            }
        });
    }

    @Override
    public int getItemCount() {
        return icds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
