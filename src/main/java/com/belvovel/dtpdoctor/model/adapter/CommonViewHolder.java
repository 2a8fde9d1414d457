/*
 * Backs BaseRecyclerAdapter rows. Every setter goes through getView, which finds an id in the row
 * once and then reuses that lookup. Each setter returns the holder, so calls can be chained.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter / BaseListAdapter: finds child views by id (cached) and sets
 * their text, colour, background and click listener.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and kept for the holder's life, so a recycled row skips findViewById on
     * later binds.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // findViewById gives null for an id that is not in the row. That null is stored, but it
        // reads back as a miss, so the search runs again on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return (V) view;
    }

    public CommonViewHolder setTextString(int viewId, String text) {
        // setTextString and setTextColor work only on ids whose view is a TextView.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public CommonViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public CommonViewHolder setOnClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
