package com.belvovel.dtpdoctor.model.bean;

/**
 * Clinic fields. id and clinicDirectorId are strings here, whereas ClinicInfo uses an int id and
 * ClinicMainInfo an int clinicDirectorId.
 */
public class ClinicCreat {
    /**
     * "id": "456",
     * "tid": "1F4291EB939F4151990151E4EA4FDB55",
     * "name": "qq",
     * "clinicBrief": "qq",
     * "clinicDirector": "1",
     * "clinicDirectorId": "1",
     * "clinicMobile": "12345678924",
     * "clinicQr": "http",
     * "creator": "user1",
     * "modifier": "user1",
     * "dr": true,
     * "status": 2
     */

    public String id;
    public String tid;
    public String logo;
    public String name;
    public String clinicBrief;
    public String clinicDirector;
    public String clinicDirectorId;
    public String clinicMobile;
    public String clinicQr;
    public String creator;
    public String modifier;
    public boolean dr;
    public int status;

}
