/*
 * Holds the group rows, each a GroupBean with name and patient count.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorGroupBean implements Serializable {


    public List<GroupBean> rows;

}
