/*
 * Shows a row of category tabs in a RecyclerView, with one tab drawn as selected. addData replaces
 * the whole list and setSelectedPosition moves the highlight, and both redraw every row through
 * notifyDataSetChanged. Each bind compares the holder's adapter position with the stored
 * selection. A match gets bold 18dp text with a visible underline; any other row gets plain 16dp
 * text with the line hidden. Clicks go to the optional listener with the category and the
 * bind-time position.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DurgCategory> categories = new ArrayList<>();
    /**
     * Starts at 0, so the first tab is highlighted until set otherwise; it is not checked against
     * the list size.
     */
    private int selectedPosition;
    private OnCategoryClickListener categoryClickListener;


    public CategoryTabAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before copying, so the adapter keeps its own list and later changes to the caller's
     * list are not seen; a null argument throws from addAll after the old data is already gone.
     */
    public void addData(List<DurgCategory> categorys) {
        categories.clear();
        categories.addAll(categorys);
        notifyDataSetChanged();//刷新布局
    }

    /**
     * 获取选中项
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置点击监听
     */
    public void setOnCategoryClickListener(OnCategoryClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }

    /**
     * 设置选中分类
     */
    public void setSelectedPosition(int selectedPosition) {
        // The data does not change, but the full refresh is what repaints both the old and the new
        // selected tab.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DurgCategory category = categories.get(position);
        // A null category or null name clears the row's listener, text and styling, then returns.
        if (category == null || category.text == null) {
            holder.itemView.setOnClickListener(null);
            ((ViewHolder) holder).tvTabname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            ((ViewHolder) holder).tvTabname.setText(null);
            ((ViewHolder) holder).tvBottomLine.setVisibility(View.GONE);
            return;
        }
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks; position is the value captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryClickListener != null) {
                    categoryClickListener.onCategoryClick(category, position);
                }
            }
        });
        // Example: with selection 2, the row at adapter position 2 gets the bold markup, 18dp text
        // and the underline; rows 0, 1 and 3 get plain 16dp text.
        if (holder.getAdapterPosition() == getSelectedPosition()) {
            ((ViewHolder) holder).tvTabname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            ((ViewHolder) holder).tvTabname.setText(Html.fromHtml("<b><tt>" + category.text + "</tt></b>"));
            ((ViewHolder) holder).tvBottomLine.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).tvTabname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            ((ViewHolder) holder).tvTabname.setText(category.text);
            ((ViewHolder) holder).tvBottomLine.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout must hold tv_top and tv_bottom, or the ViewHolder's ButterKnife bind fails.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tab_text_shop, parent, false));

        return viewHolder;
    }

    public interface OnCategoryClickListener {

        void onCategoryClick(DurgCategory category, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top)
        TextView tvTabname;//分类名称
        @BindView(R.id.tv_bottom)
        View tvBottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
