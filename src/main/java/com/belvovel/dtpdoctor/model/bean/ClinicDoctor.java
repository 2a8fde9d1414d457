package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Serializable member entry. doctorId is a String even though the sample sends a number.
 */
public class ClinicDoctor implements Serializable {
    /**
     * "clinicId": 12,
     * "departmentName": "stringstr",
     * "doctorId": 2,
     * "doctorName": "stringstr",
     * "headImg": "stringstr",
     * "hospitalName": "stringstr",
     * "imAccount": "stringstr",
     * "isClinicDirector": 1,
     * "patientNum": 123
     */
    public int clinicId;
    public String departmentName;
    public String doctorId;
    public String doctorName;
    public String headImg;
    public String hospitalName;
    public String imAccount;
    /**
     * isClinicDirector is an int flag rather than a boolean. The sample shows 1.
     */
    public int isClinicDirector;
    public int patientNum;

    public String creator;

    public boolean dr;

    public String modifier;
}
