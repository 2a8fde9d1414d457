/*
 * Serializable prescription with code, total price string, doctor name, a DurgIcd diagnosis list
 * and two DrugBean lists.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class RxBean implements Serializable {

    public String prescriptionCode;
    public String rxTotalPrice;
    public String doctorName;
    public List<DurgIcd> diagnosisList;
    public List<DrugBean> drugList;
    public List<DrugBean> suggestList;
}
