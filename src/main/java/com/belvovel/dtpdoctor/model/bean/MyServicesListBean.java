/*
 * Paged result with total and totalPage counts plus a data list of Myservices rows, each holding
 * patient details, related ids, diagnosis and illness text, status and dates.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class MyServicesListBean {

    public int total;
    public int totalPage;
    public List<Myservices> data;

    /**
     * Non-static inner class, so creating one directly needs an enclosing MyServicesListBean
     * instance.
     */
    public class Myservices {
        public int id;
        public int patientId;
        public String patientName;
        public int patientSex;
        public String patientBirthday;
        public int inquiryId;
        public int doctorId;
        public int userId;
        public String skuIds;
        public String diagnosResult;
        public String illnessDesc;
        public int rxStatus;
        public String createTime;
        public int shopId;
        public String createDate;
        public int inquiryType;
        public String patientSexTitle;
    }
}
