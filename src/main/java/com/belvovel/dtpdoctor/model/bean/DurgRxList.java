/*
 * Holds one page of prescription summaries with total and page count.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class DurgRxList {

    /**
     * total : 11
     * totalPage : 1
     */
    public int total;
    public int totalPage;
    public List<RxResult> rows;

    /**
     * RxResult is a non-static inner class, so each instance is tied to an enclosing DurgRxList
     * and cannot be created without one.
     */
    public class RxResult {
        public long createTime;
        public String diagnosis;
        public float price;
        public String id;
        public String patientName;
        public String prescriptionCode;
        public String prescriptionStatus;
        public String statusName;
        public List<DrugBean> drugList;
    }
}
