/*
 * Carries a doctor's profile fields: hospital, department and parent department ids, sex, title,
 * name, head image, signature URL and certificate data. license is a fastjson JSONArray, while
 * workPermit is a plain string.
 */
package com.belvovel.dtpdoctor.model.bean;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class DoctorBean implements Serializable {

    /**
     * "askFee": 35,
     * "departmentId": "6",
     * "hospitalId": "1",
     * "parentDepartmentId": "4",
     * "sex": "1",
     * "title": "主任医师"
     * <p>
     * <p>
     * signatureUrl;//医生签名
     * license["执业证"]
     * workPermit["工作证"]
     */
    public String hospitalId;
    public String departmentId;
    public String parentDepartmentId;
    public String sex;
    public String title;
    public String realName;
    public String headImg;
    public String signatureUrl;
    public JSONArray license;
    public String workPermit;
    /**
     * askFee is a string, and the value 0 means no fee has been set.
     */
    public String askFee;//咨询费用，0为没设置
}
