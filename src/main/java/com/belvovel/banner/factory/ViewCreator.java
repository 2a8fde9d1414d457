package com.belvovel.banner.factory;

import android.content.Context;
import android.view.View;

/**
 * Builds the view for one banner item; viewType lets one creator return different layouts for
 * different items.
 */
public interface ViewCreator<T> {
    /**
     * 创建view
     *
     * @param context  上下文
     * @param viewType viewType
     * @param data     数据
     * @return get view
     */
    View createView(Context context, int viewType, T data);

}
