/*
 * Carries a QR code URL and an outTime date-time string.
 */
package com.belvovel.dtpdoctor.model.bean;

public class ClinicQr {
    /**
     * "outTime": "2019-09-24 14:43:47"
     */

    public String qrcodeUrl;
    public String outTime;
}
