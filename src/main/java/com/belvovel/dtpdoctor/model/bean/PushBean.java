package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * sendTime is kept as a String, while type and jumpType are ints.
 */
public class PushBean implements Serializable {
    /**
     * sendTime : 1535504993896
     * content : ok
     * pushTitle : 测试ok
     * type : 100
     * contentType : text
     * messageUrl :
     */

    public String sendTime;
    public String content;
    public String pushTitle;
    public int type;
    public String contentType;
    public String messageUrl;
    // 内容 正常json
    public String bizContent;
    public int jumpType;
}
