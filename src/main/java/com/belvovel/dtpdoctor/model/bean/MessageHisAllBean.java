/*
 * Serializable message record with send and read counts, creation time as a long, text, title,
 * author, cover, send type and one PatientItem.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class MessageHisAllBean implements Serializable {
    public int bizId;
    public int sendNum;
    public long createTime;
    public String context;
    public String author;
    public PatientItem patientList;
    public String title;
    public String cover;
    public int sendType;
    public int readNum;
}
