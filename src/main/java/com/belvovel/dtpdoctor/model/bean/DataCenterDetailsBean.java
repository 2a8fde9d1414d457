/*
 * Holds detail statistics: aggregate pictxtCount and userCount plus per-day DataBean rows for a
 * doctor.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class DataCenterDetailsBean {

    /**
     * data : [{"allDoctor":false,"countDate":"2018-12-19","doctorId":163,"id":142,"orderCount":"1.93","orderTotal":"1453.33","pictxtCount":1,"rxCount":1,"telCount":0,"tjFirstCount":0,"tuijianCount":0,"userCount":1,"vedioCount":0}]
     * pictxtCount : 5
     * userCount : 3
     */

    public int pictxtCount;
    public int userCount;
    public List<DataBean> data;

    /**
     * One day's record, keyed by the countDate string. orderCount and orderTotal stay strings, as
     * in the sample values 1.93 and 1453.33, so arithmetic on them first needs parsing.
     */
    public static class DataBean {
        /**
         * allDoctor : false
         * countDate : 2018-12-19
         * doctorId : 163
         * id : 142
         * orderCount : 1.93
         * orderTotal : 1453.33
         * pictxtCount : 1
         * rxCount : 1
         * telCount : 0
         * tjFirstCount : 0
         * tuijianCount : 0
         * userCount : 1
         * vedioCount : 0
         */

        public boolean allDoctor;
        public String countDate;
        public int doctorId;
        public int id;
        public String orderCount;
        public String orderTotal;
        /**
         * pictxtCount and userCount are floats here, unlike the int totals on the outer bean, so
         * code that combines the two must convert types.
         */
        public float pictxtCount;
        public int rxCount;
        public int telCount;
        public int tjFirstCount;
        public int tuijianCount;
        public float userCount;
        public int vedioCount;
    }
}
