package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;

import java.util.List;

/**
 * BaseRecyclerAdapter for rows that need only their item, not the position.
 */
public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseListAdapter(Context context, int layoutId, List<T> data) {
        super(context, layoutId, data);
    }

    public abstract void convertItem(CommonViewHolder holder, T item);

    @Override
    public void convertItem(CommonViewHolder holder, T item, int position) {
        convertItem(holder, item);
    }
}
