/*
 * Serializable notice with id, title, subtitle, content, link URL and jump type, plus effective
 * and system times held as longs.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    public long effectiveTime;
    public int id;
    public String title;
    public String subhead;
    public String content;
    public String url;
    public int jumpType;
    public long sysTime;
}
