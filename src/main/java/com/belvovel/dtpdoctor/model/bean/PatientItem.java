/*
 * List item for a multi-type adapter: getItemType returns itemType, so one class serves rows built
 * from a group id, name and count and rows filled with patient fields.
 */
package com.belvovel.dtpdoctor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PatientItem implements MultiItemEntity, Serializable {

    public int itemType;
    public int patientId;
    public int userId;
    public int groupId;
    public String patientName;
    public int sex;
    public String ageStr;
    public int completeStatus;
    /**
     * Like isChecked, defaults to false until a caller sets it.
     */
    public boolean isExpand;

    public int countPatient;
    public String groupRemark;
    public boolean isChecked;
    public String groupName;

    public PatientItem() {

    }

    /**
     * Leaves the patient fields at their defaults, so patientId and userId read 0 and patientName
     * null.
     */
    public PatientItem(int itemType, int groupId, String groupName, int countPatient) {
        this.itemType = itemType;
        this.groupId = groupId;
        this.groupName = groupName;
        this.countPatient = countPatient;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
