package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Serializable patient card. patientAgeStr is not among the JSON keys listed above.
 */
public class AskCard implements Serializable {

    /**
     * "patientId": "string",
     * "patientName": "string",
     * "patientSex": 0,
     * "patientUserId": "string",
     * "remark": "string",
     * "surveyRecordId": 0,
     * "title": "string"
     */

    public int patientId;
    public String patientName;
    public int patientSex;
    public int patientUserId;
    public String remark;
    public int surveyRecordId;
    public String titile;
    public String patientAgeStr;
}
