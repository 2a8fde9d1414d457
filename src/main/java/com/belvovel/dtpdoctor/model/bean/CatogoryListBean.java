/*
 * Wraps a response envelope of code, msg and success whose result holds one page of diagnosis
 * entries as DurgIcd rows.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class CatogoryListBean {


    /**
     * result : {"rows":[],"totalPage":0,"total":0}
     * code : 0
     * msg : 操作成功
     * success : true
     */

    public ResultBean result;
    public int code;
    public String msg;
    public boolean success;

    /**
     * The rows list may be empty, as in the sample where total and totalPage are both 0.
     */
    public static class ResultBean {
        /**
         * rows : []
         * totalPage : 0
         * total : 0
         */

        public List<DurgIcd> rows;
        public int totalPage;
        public int total;
    }

}
