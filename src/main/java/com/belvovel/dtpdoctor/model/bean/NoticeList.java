/*
 * Response envelope whose ResultBean holds a list of NoticeBean entries and the system time as a
 * string.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeList {

    public int code;
    public String msg;
    public ResultBean result;

    public static class ResultBean implements Serializable {

        public String sysTime;//系统当前时间
        public List<NoticeBean> infoList;
    }
}
