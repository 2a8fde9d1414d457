/*
 * Response envelope carrying a code, a message and a list of UrlBean entries.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class OperatePlatformBean implements Serializable {
    public int code;
    public String msg;
    public List<UrlBean> result;
}
