/*
 * Page of DataBean rows with totals; each row has a creation time, patient names, a float total
 * amount, a status title and a SKU name.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class RxItemBean {

    public int total;
    public int totalPage;
    public List<DataBean> data;

    public static class DataBean {

        public String createTime;
        public String patientName;
        public float totalAmount;
        public String statusTitle;
        public String skuName;
        public String patName;
    }
}
