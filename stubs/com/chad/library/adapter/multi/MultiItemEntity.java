// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (under the package the app imports).
package com.chad.library.adapter.multi;

/**
 * An item of a BaseMultiItemQuickAdapter; its type picks the row layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
