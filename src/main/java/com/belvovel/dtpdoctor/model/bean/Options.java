/*
 * Response envelope whose Result holds two Option lists, one under days and one under frequncy.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class Options implements Serializable {

    public int code;

    public String msg;

    public Result result;

    public static class Result implements Serializable {
        public List<Option> days;

        public List<Option> frequncy;
    }


}
