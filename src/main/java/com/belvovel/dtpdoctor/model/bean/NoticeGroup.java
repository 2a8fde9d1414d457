/*
 * Response envelope carrying a code, a message and a list of NoticeItem groups.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class NoticeGroup {
    public int code;
    public String msg;
    public List<NoticeItem> result;
}
