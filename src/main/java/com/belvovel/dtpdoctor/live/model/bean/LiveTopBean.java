/*
 * Carries one top live-stream entry as LiveTopAdapter reads it: images, status, title, start and
 * end times, and doctor text. The four text fields joined for display default to empty strings, so
 * the trimmed joins stay blank when those fields are never set.
 */
package com.belvovel.dtpdoctor.live.model.bean;

import java.io.Serializable;

/**
 * 顶部直播列表数据Bean
 */
public class LiveTopBean implements Serializable {

    public String applicationCode;
    public int channelId;
    public int clsId;
    public String cover;
    public long createTime;
    public String doctorName = "";
    public String headImg;
    public String hospitalName = "";
    public int delFlag;
    public int id;
    public int isrecommend;
    /**
     * LiveTopAdapter treats 0 in either time field as having no schedule.
     */
    public long liveEndTime;
    public long liveStartTime;
    public int liveStatus;
    public String liveTitle;
    public int loadingStatus;
    public long refreshTime;
    public String deptName = "";
    public String title = "";
    public Object updateTime;
    public String url;
}
