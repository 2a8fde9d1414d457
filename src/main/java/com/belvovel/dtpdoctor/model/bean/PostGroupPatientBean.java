/*
 * Request body with a patient id, a user id and a group remark, all strings.
 */
package com.belvovel.dtpdoctor.model.bean;

public class PostGroupPatientBean {
    public String patientId;
    public String groupRemark;
    public String userId;

}
