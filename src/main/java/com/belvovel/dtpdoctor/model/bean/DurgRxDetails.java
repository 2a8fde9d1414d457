/*
 * Extends the prescription with a QR code URL, an outTime long timestamp, a QR status and a share
 * URL.
 */
package com.belvovel.dtpdoctor.model.bean;

public class DurgRxDetails extends DurgRxBase {

    /**
     * outTime : 1547190518000
     */

    public String qrcodeUrl;
    public long outTime;
    public int qrStatus;
    public String toShareUrl;
}
