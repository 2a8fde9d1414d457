/*
 * Holds one page of past prescriptions: the total count, the page count and rows, each with a
 * diagnosis, a prescription type, a drug list and an id.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class UsedRxListBean implements Serializable {
    public int total;
    public int totalPage;
    public List<DataBean> rows;

    public static class DataBean implements Serializable {
        public String diagnosis;
        public int prescriptionType;
        public List<DrugBean> drugList;
        public int id;
    }
}
