/*
 * Lets a list data item report its own integer item type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /**
     * item type
     */
    int getItemType();

}
