/*
 * Prescription counts and amounts held as strings, plus two integer counts and a QR URL.
 */
package com.belvovel.dtpdoctor.model.bean;

public class RxCountBean {
    public String createCnt;
    public String payCnt;
    public String drugTotalAmount;
    /**
     * Defaults to 0.00 rather than null when left unfilled.
     */
    public String totalPayAmount = "0.00";

    public String id;
    public int getDrug;
    public int noGetDrug;
    public String qrUrl;
}
