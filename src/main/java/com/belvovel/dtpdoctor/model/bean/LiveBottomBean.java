package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Carries article fields and live fields together. Most are strings, but createTime, the ids and
 * the counts are numeric.
 */
public class LiveBottomBean implements Serializable {
    /**
     * bizId :
     * bizTitle :
     * articleId :
     * author :
     * iscollection :
     * url :
     * title :
     * cover :
     * content :
     * readNum :
     * shareUrl :
     * detail :
     * id
     * context
     */
    public String bizId;
    public String bizTitle;
    public String articleId;
    public String author;
    public String iscollection;
    public String url;
    public String title;
    public String cover;
    public String content;
    public long createTime;
    public String shareUrl;//单点直播需要
    public String detail;//单点直播的目录
    public int sendType;//1-默认；2-自定
    public int doctorId;
    public int id;
    public int sendNum;
    public int sendMode;
    public String doctorName;
    public String context;
    public int readNum;
}
