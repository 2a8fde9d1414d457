/*
 * Serializable notice group summary: order, code, icon, name, last message text and time, and
 * message count.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class NoticeItem implements Serializable {
    public int order;
    public String groupCode;
    public String groupIcon;
    public String groupName;
    public long lastMsgTime;
    public int msgNum;
    public String lastMessage;
}
