/*
 * Response envelope pairing a code and message with a single NoticeBean result.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class NoticeDetail implements Serializable {
    public int code;
    public String msg;
    public NoticeBean result;
}
