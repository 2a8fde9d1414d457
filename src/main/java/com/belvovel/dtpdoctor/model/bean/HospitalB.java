/*
 * Wraps a paged hospital search response with code, msg, success, and a result that holds
 * totalPage and the rows.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class HospitalB implements Serializable {

    /**
     * result : {"rows":[{"id":"1956763518868100038","hospitalName":"黑龙江中医药大学附属第二医院","value":"14","shortName":"尚志市中医医院"},{"id":"1956762656363433989","hospitalName":"疃里回族乡卫生院","value":"16","shortName":"疃里卫生院"},{"id":"1956762656363897349","hospitalName":"海南省第一医院","value":"81","shortName":"海南省人民医院"},{"id":"1956762655789351946","hospitalName":"黑龙江佳东慈航医院","value":"13","shortName":"佳东慈航"}],"totalPage":4}
     * code : 0
     * msg : 操作成功
     * success : true
     */

    public ResultBean result;
    public int code;
    public String msg;
    public boolean success;


    /**
     * Rows map to Hospital, which has id, value-less hospitalName and hospitalId fields but no
     * value or shortName field, so those sample keys find no field. The sample ids are 19-digit
     * strings kept in a String id, so no numeric range limits them.
     */
    public static class ResultBean {
        /**
         * rows : [{"id":"1956763518868100038","hospitalName":"黑龙江中医药大学附属第二医院","value":"14","shortName":"尚志市中医医院"},{"id":"1956762656363433989","hospitalName":"疃里回族乡卫生院","value":"16","shortName":"疃里卫生院"},{"id":"1956762656363897349","hospitalName":"海南省第一医院","value":"81","shortName":"海南省人民医院"},{"id":"1956762655789351946","hospitalName":"黑龙江佳东慈航医院","value":"13","shortName":"佳东慈航"}]
         * totalPage : 4
         */

        public int totalPage;
        public List<Hospital> rows;

    }
}
