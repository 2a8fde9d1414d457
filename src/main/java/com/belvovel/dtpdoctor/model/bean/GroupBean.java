/*
 * A patient group with id, name and patient count, plus a local isChecked selection flag.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class GroupBean implements Serializable {


    /**
     * id : 17
     * groupName : 1年1月1日
     * countPatient : 0
     */

    public int id;
    public String groupName;
    public int countPatient;

    public boolean isChecked;
}
