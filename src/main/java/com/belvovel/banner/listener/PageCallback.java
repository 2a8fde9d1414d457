package com.belvovel.banner.listener;

import java.util.List;

/**
 * Receives the whole banner list, untyped, together with a page position.
 */
public interface PageCallback {
    /**
     * 更新banner数据
     *
     * @param data banner data
     */
    void update(List data, int position);

}
