package com.chad.library.a.a.e;

import androidx.recyclerview.widget.e_2;

import java.util.List;

/**
 * Subclasses hold the item list: g stores the new one and f returns it.
 */
public abstract class b_2<T> extends e_2.b_2 {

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
