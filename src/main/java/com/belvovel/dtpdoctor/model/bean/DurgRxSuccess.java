/*
 * Extends the shared prescription body with patient details, status and code fields, a stamp URL,
 * a long remainTime and an extra drug list. age and ageStr are both strings, and ageStr holds the
 * display form, as in the sample value 40岁.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class DurgRxSuccess extends DurgRxBase {
    /**
     * age : 40
     * snapshotStatus : 1
     * sex : 1
     * ageStr : 40岁
     * verifyStatus : 3
     */
    public String age;
    public String snapshotStatus;
    public String patientName;
    public String patientId;
    public int sex;
    public String ageStr;
    public int verifyStatus;


    public String applyCode;
    public String prescriptionCode;
    public String userId;
    public String stampUrl;
    public String doctorName;
    public String status;
    public String prescriptionStatus;
    public long remainTime;

    public List<DrugBean> list;
}
