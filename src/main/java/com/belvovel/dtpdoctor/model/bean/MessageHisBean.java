/*
 * Serializable record of a sent message: id, doctor name, text, send count and creation time as a
 * long.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class MessageHisBean implements Serializable {
    public int sendNum;
    public String doctorName;
    public long createTime;
    public String context;
    public int id;
}
