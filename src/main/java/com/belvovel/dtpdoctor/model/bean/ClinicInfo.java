package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Serializable clinic record covering both sample shapes above: clinicDescribe comes from one,
 * clinicBrief and clinicMobile from the other.
 */
public class ClinicInfo implements Serializable {
    /*
{
  "id": 5,
  "logo": "http://image.baidu.com/rmi/icons",
  "name": "诊所名称",
  "clinicDescribe": "诊所简介",
  "clinicDirectorId": 255,
  "status": "1",
  "doctorNum": "1",
  "clinicQr": "clinicqr",
  "createTime": "2019-09-09 17:55:10",
  "modifyTime": "2019-09-09 17:55:10"
}

     "id": "456",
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

     * */

    public int id;
    public String tid;
    public String logo;
    public String name;
    public String clinicDescribe;
    public String clinicBrief;
    public String clinicDirector;
    public String clinicDirectorId;
    public String clinicMobile;
    /**
     * status and doctorNum are strings, matching the quoted values in the first sample.
     */
    public String status;
    public String doctorNum;
    public String clinicQr;
    public String creator;
    public String modifier;
    public boolean dr;
    public String createTime;
    public String modifyTime;

    /**
     * clinicId is separate from id, and neither sample above includes it.
     */
    public int clinicId;


}
