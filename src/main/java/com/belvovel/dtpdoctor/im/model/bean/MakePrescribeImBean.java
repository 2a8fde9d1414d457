/*
 * Holds the patient, doctor, inquiry and prescription details of one consultation as public
 * fields; Serializable lets it travel as an Intent or Bundle extra. Sex appears twice, as a
 * display title and as an int code.
 */
package com.belvovel.dtpdoctor.im.model.bean;

import java.io.Serializable;

public class MakePrescribeImBean implements Serializable {

    public String doctorId;
    public String userId;
    public String shopId;
    public String patientId;
    public String patientName;
    public String ccInquiryId;
    public String createDate;
    public String inquiryId;
    public String patientSexTitle;
    public int patientSex;
    public boolean isOfflineVis;
    public String illnessDesc;
    public String diagnosResult;
    public String prescribeid;
    public boolean isAllergy;
    public String drugNames;
    public int rxStatus;

}
