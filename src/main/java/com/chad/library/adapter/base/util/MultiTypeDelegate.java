package com.chad.library.adapter.base.util;

import java.util.List;

/**
 * Neither method returns; every call ends in a NullPointerException.
 */
public abstract class MultiTypeDelegate<T> {

    // always throws a NullPointerException
    public final int getDefItemViewType(List<T> data, int position){
        throw null;
    }

    // always throws a NullPointerException
    public final int getLayoutId(int viewType){
        throw null;
    }
}
