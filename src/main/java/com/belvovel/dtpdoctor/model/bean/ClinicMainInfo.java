/*
 * Describes a clinic from the current doctor's side: the clinic record, an int hasJoin flag and an
 * int isClinicDirector flag, with the clinic's doctors nested inside. The nested ClinicBean and
 * ClinicDoctor also implement Serializable, which Java serialization of the outer object needs for
 * its clinic field to be written.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class ClinicMainInfo implements Serializable {
    public ClinicBean clinic;
    public int hasJoin;
    public int isClinicDirector;

    public static class ClinicBean implements Serializable{
        public String id;
        public String tid;
        public String logo;
        public String name;
        public String clinicBrief;
        public String clinicDirector;
        public int clinicDirectorId;
        public String clinicMobile;
        public String creator;
        public String modifier;
        public String createTime;
        public String modifyTime;
        public boolean dr;
        public int status;
        public int pageStart;
        public int rows;
        public List<ClinicDoctor> doctorVoList;

    }
}
