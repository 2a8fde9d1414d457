/*
 * Forwards DiffUtil list updates to a BaseQuickAdapter after shifting every position by the
 * adapter's current header count, read at each call. Diff positions count data items only, while
 * the adapter also holds header rows. Example: with 2 headers, onInserted(0, 3) becomes
 * notifyItemRangeInserted(2, 3). Counts and payloads pass through unchanged.
 */
package com.chad.library.adapter.base.diff;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 为更新数据效果，去除偏移影响
 */
public final class BaseQuickAdapterListUpdateCallback implements ListUpdateCallback {

    private final BaseQuickAdapter mAdapter;

    public BaseQuickAdapterListUpdateCallback(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void onMoved(int from, int to) {
        mAdapter.notifyItemMoved(from + mAdapter.getHeaderLayoutCount(), to + mAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onInserted(int position, int count) {
        mAdapter.notifyItemRangeInserted(position + mAdapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(position + mAdapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        mAdapter.notifyItemRangeChanged(position + mAdapter.getHeaderLayoutCount(), count, payload);
    }
}
