/*
 * Serializable total patient count with a list of groups; each GroupVosBean carries an id, a name,
 * its own patient count and a list of PatientItem members.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class PatientGroup implements Serializable {

    public int patientCount;
    public List<GroupVosBean> groupVos;

    public static class GroupVosBean implements Serializable {

        public int groupId;
        public String groupName;
        public int countPatient;
        public List<PatientItem> userPatients;

    }
}
