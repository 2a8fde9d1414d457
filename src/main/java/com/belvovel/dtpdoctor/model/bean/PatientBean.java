/*
 * Serializable patient record with identity, group, status, tag and verification fields, plus a
 * nested PatientProfile. getGender returns sex when gender is zero or negative and sex is
 * positive, so callers get one value whether the data filled gender or sex.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class PatientBean implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    public String patientId;
    public String patientName;
    public String headCase = "#";//排序"#""字母""其他"
    public int gender;
    public String city;
    public String imAccount;
    public String ageStr;
    public String age;
    public String userId;
    public long bindTime;
    public PatientProfile profile;
    public String id;
    /**
     * Defaults to an empty string, so it is not null unless set to null.
     */
    public String groupRemark = "";
    public String groupName;
    // 所在分组id (0 未分组, -1 全部)
    public int groupId;
    public List<GroupBean> groupList;
    // 接诊状态
    public int inviteStatus;
    //关注状态
    public int focusStatus;
    public String bizId;
    public int completeStatus;

    public String tagName;
    public String tagColor;
    public String tagCode;
    public String ts;
    public boolean isFromHis;

    public int sex;
    //处方行动key
    public String prescriptionCode;
    //认证状态
    public int verifyStatus;
    //变更申请单号
    public String applyCode;

    /**
     * Example: gender 0 and sex 2 returns 2; gender 1 and sex 2 returns 1; both 0 returns 0.
     */
    public int getGender() {
        if (gender <= 0 && sex > 0) {
            return sex;
        }
        return gender;
    }
}
