/*
 * Serializable patient summary with name, id, age string, integer sex and an ask text.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class PatientCard implements Serializable {
    public String patientName;
    public String patientId;
    public String age;
    public int sex;
    public String askCtx;
}
