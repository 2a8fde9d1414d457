/*
 * Holds one page of top live-list results: the total count, the page count and the LiveTopBean
 * rows.
 */
package com.belvovel.dtpdoctor.live.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 顶部直播列表
 */
public class LiveTopTotal implements Serializable {
    public int total;
    public int totalPage;
    public List<LiveTopBean> rows;
}
