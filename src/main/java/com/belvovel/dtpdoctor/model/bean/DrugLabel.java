/*
 * Splits a drug's labels into a list to show and a grouped list.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class DrugLabel implements Serializable {

    public List<LabelItem> showList;
    public List<LabelItem> groupList;


}
