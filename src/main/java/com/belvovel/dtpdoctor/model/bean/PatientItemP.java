/*
 * Serializable user id, patient id and patient name, all strings.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class PatientItemP implements Serializable {
    public String userId;
    //患者对象的patientId
    public String patientId;
    public String patientName;
}
