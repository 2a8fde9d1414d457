/*
 * Page of PatientBean rows with total and totalPage counts.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class PatientListBean implements Serializable {

    public int total;
    public int totalPage;
    public List<PatientBean> rows;
}
