/*
 * Holds one page of InquiryStatusBean rows with total and page count.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.util.List;

public class InquiryList {

    /**
     * total : 1
     * totalPage : 1
     */

    public int total;
    public int totalPage;
    public List<InquiryStatusBean> rows;

}
