/*
 * Callback for a tap on a child view inside a list item.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;

public interface ItemChildClickListener<T> {
    void onItemChildClick(View view,  T entity, int position);
}
