/*
 * Holds one page of DrugBean rows with overall total and page count.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

public class DurgList implements Serializable {
    /**
     * total : 3
     * totalPage : 1
     */
    public int total;
    public int totalPage;
    public List<DrugBean> rows;

}
