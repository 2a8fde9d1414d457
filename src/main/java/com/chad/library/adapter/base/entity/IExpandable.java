package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * The implementing item keeps its own expand state, sub items and level.
 */
public interface IExpandable<T> {

    /**
     * expand status
     */
    boolean isExpanded();

    /**
     * set expand status
     */
    void setExpanded(boolean expanded);

    /**
     * sub items
     */
    List<T> getSubItems();

    /**
     * level
     */
    int getLevel();

}
