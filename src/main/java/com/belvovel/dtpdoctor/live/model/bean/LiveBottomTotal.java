/*
 * Holds one page of bottom live-list results: the total count, the page count and the
 * LiveBottomBean rows.
 */
package com.belvovel.dtpdoctor.live.model.bean;

import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;

import java.io.Serializable;
import java.util.List;

/**
 * 底部直播列表
 */
public class LiveBottomTotal implements Serializable {
    public int total;
    public int totalPage;
    public List<LiveBottomBean> rows;
}
