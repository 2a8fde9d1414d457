/*
 * Serializable patient summary with age, id, name, sex and user id, all strings.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class PatientItemPost implements Serializable {

    public String patientAgeStr;
    //患者对象的patientId
    public String patientId;
    public String patientName;
    public String patientSex;
    public String patientUserId;
}
