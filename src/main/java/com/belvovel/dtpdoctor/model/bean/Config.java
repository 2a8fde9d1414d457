package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Response envelope. A missing isSubmit leaves the Java default of false.
 */
public class Config implements Serializable {


    /**
     * result : {"isSubmit":false}
     * code : 0
     * msg : 操作成功
     * success : true
     */

    public ResultBean result;
    public int code;
    public String msg;
    public boolean success;

    public static class ResultBean {
        /**
         * isSubmit : false
         */

        public boolean isSubmit;
    }

}
