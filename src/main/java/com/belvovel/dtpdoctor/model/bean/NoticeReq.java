/*
 * Request body naming a notice group and the last pull time, both strings, set together through
 * the constructor.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class NoticeReq implements Serializable {
    public String groupCode;
    public String lastPullTime;

    public NoticeReq(String groupCode, String lastPullTime) {
        this.groupCode = groupCode;
        this.lastPullTime = lastPullTime;
    }
}
