package com.chad.library.adapter.base.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Subclasses hold the item list: g stores the new one and f returns it.
 */
public abstract class BaseQuickDiffCallback<T> extends DiffUtil.Callback {

    /**
     * set data
     */
    public abstract void g(List<T> newItems);

    /**
     * get current data
     * @return data
     */
    public abstract List<T> f();

}
