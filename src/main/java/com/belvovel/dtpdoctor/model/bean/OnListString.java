/*
 * Response envelope whose ResultBean holds a list of integer audit types, next to the code,
 * message and success flag.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class OnListString implements Serializable {
    public int code;

    public String msg;

    public boolean success;

    public ResultBean result;

    public static class ResultBean {
        public List<Integer> auditType;
    }
}
